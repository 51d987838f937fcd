/*
 * Checks that ShareConfig returns the stored QQ app id, and falls back to a placeholder when the
 * stored id is empty.
 */
package com.lanlatra;

import static org.junit.Assert.assertEquals;

import com.lanlatra.bean2.ShareConfig;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareConfigTest {
    @Test
    public void storedQqAppId() {
        MMKV.defaultMMKV().encode("qq_appid", "101");
        assertEquals("101", ShareConfig.getInstance().getQqAppId());
    }

    @Test
    public void emptyIdGivesPlaceholderCachedAfterFirstRead() {
        MMKV.defaultMMKV().encode("qq_appid", "");
        // A fresh instance rather than the singleton, so a value the singleton read in another
        // test cannot affect this one.
        ShareConfig config = new ShareConfig();
        assertEquals("YOUR_QQ_APP_ID", config.getQqAppId());
        MMKV.defaultMMKV().encode("qq_appid", "102");
        assertEquals("YOUR_QQ_APP_ID", config.getQqAppId());
    }
}
