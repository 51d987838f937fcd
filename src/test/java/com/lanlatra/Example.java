/*
 * Writes up to three command-line arguments into the default MMKV store under the API, static and
 * QQ app id keys, then prints the addresses ServerUrls resolves in three modes and the QQ app id
 * ShareConfig reports.
 */
package com.lanlatra;

import com.lanlatra.basic.config.ServerUrls;
import com.lanlatra.bean2.ShareConfig;
import com.tencent.mmkv.MMKV;

/**
 * Example: stores the API address, static address and QQ app id given as arguments, in that
 * order, then prints what the two classes resolve.
 */
public class Example {
    public static void main(String[] args) {
        String[] keys = {"oss_api_url", "oss_static_url", "qq_appid"};
        // Arguments past the third are ignored, and fewer than three leave the later keys unset.
        for (int i = 0; i < args.length && i < keys.length; i++) {
            MMKV.defaultMMKV().encode(keys[i], args[i]);
        }
        print("default");
        ServerUrls.useCustomApi = true;
        ServerUrls.useBackupStatic = true;
        print("custom");
        // Backup is switched on last, so the final line shows it with both custom switches still
        // on.
        ServerUrls.setBackupServer(true);
        print("backup");
        System.out.println("QQ app id: " + ShareConfig.getInstance().getQqAppId());
    }

    private static void print(String mode) {
        System.out.println(mode + ": api " + ServerUrls.getApiUrl() + ", static " + ServerUrls.getStaticUrl());
    }
}
