/*
 * Checks, under Robolectric, how ServerUrls resolves its API and static addresses: a non-empty
 * stored API address replaces the built-in one, an empty stored static one keeps it, and the
 * backup server outranks the custom switches, which outrank the default. resetSwitches clears all
 * three after each test so no test inherits another's switches.
 */
package com.lanlatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanlatra.basic.config.ServerUrls;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ServerUrls reads MMKV once, when the class loads: the stored addresses are set before that.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerUrlsTest {
    @Before
    public void store() {
        MMKV.defaultMMKV().encode("oss_api_url", "https://api.stored.example");
        // An empty string is stored rather than left unset, so the static test checks that empty
        // counts as no address.
        MMKV.defaultMMKV().encode("oss_static_url", "");
    }

    @After
    public void resetSwitches() {
        ServerUrls.useCustomApi = false;
        ServerUrls.useBackupStatic = false;
        ServerUrls.setBackupServer(false);
    }

    @Test
    public void storedApiAddressReplacesBuiltIn() {
        assertEquals("https://api.stored.example", ServerUrls.getApiUrl());
        assertEquals("https://api.stored.example", ServerUrls.getDefaultApiUrl());
        assertEquals("https://api.first.example", ServerUrls.customApiUrl);
    }

    @Test
    public void emptyStoredStaticAddressKeepsBuiltIn() {
        assertEquals("http://static.second.example", ServerUrls.getStaticUrl());
        assertEquals("http://static.second.example", ServerUrls.getDefaultStaticUrl());
        assertNull(ServerUrls.customStaticUrl);
    }

    @Test
    public void backupOverCustomOverDefault() {
        ServerUrls.useCustomApi = true;
        ServerUrls.useBackupStatic = true;
        assertEquals("https://api.first.example", ServerUrls.getApiUrl());
        // useBackupStatic alone already yields the backup static address, while the API stays
        // custom until setBackupServer.
        assertEquals("http://static.third.example", ServerUrls.getStaticUrl());
        ServerUrls.setBackupServer(true);
        assertEquals("https://api.third.example", ServerUrls.getApiUrl());
        assertEquals("http://static.third.example", ServerUrls.getStaticUrl());
    }
}
