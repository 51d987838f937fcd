/*
 * Lazily created singleton that supplies the QQ share app id, cached after the first read from the
 * default MMKV store. getInstance uses double-checked locking on the volatile sInstance.
 */
package com.lanlatra.bean2;

import com.tencent.mmkv.MMKV;

/**
 * desc   :分享设置
 */

public class ShareConfig {
    private static volatile ShareConfig sInstance;
    private volatile String currentQQAppId;
    private volatile String currentWxAppId;

    public static ShareConfig getInstance() {
        if (sInstance == null) {
            synchronized (ShareConfig.class) {
                if (sInstance == null) {
                    sInstance = new ShareConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * A missing or empty stored "qq_appid" falls back to the constant. Once cached, later MMKV
     * changes are ignored.
     */
    public synchronized String getQqAppId() {
        if (currentQQAppId == null) {
            String id = MMKV.defaultMMKV().decodeString("qq_appid", null);
            if (id == null || id.isEmpty()) {
                id = "YOUR_QQ_APP_ID";
            }
            currentQQAppId = id;
        }
        return currentQQAppId;
    }
}
