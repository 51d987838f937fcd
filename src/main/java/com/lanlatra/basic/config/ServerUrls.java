/*
 * Resolves the API and static-resource base addresses once, in the static initializer, from
 * built-in values that the default MMKV store can override under "oss_api_url" and
 * "oss_static_url". At read time, callers choose among the resolved, backup and displaced built-in
 * addresses through the static flags useBackupServer, useCustomApi and useBackupStatic. These
 * flags are plain fields with no synchronization. MMKV must be initialized before this class is
 * first used, because the initializer reads it.
 */
package com.lanlatra.basic.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * 服务器地址
 */
public final class ServerUrls {

    /**
     * 默认的接口地址
     */
    private static final String apiUrl;

    /**
     * 默认的静态资源地址
     */
    private static final String staticUrl;

    /**
     * 备用配置的接口地址
     */
    private static final String backupApiUrl;

    /**
     * 备用的静态资源地址
     */
    private static final String backupStaticUrl;

    /**
     * 被本地配置覆盖前的内置接口地址，未被覆盖时为 null
     */
    public static String customApiUrl = null;

    /**
     * 被本地配置覆盖前的内置静态资源地址，未被覆盖时为 null
     */
    public static String customStaticUrl = null;

    static {
        String defaultApi = "https://api.first.example";
        if (TextUtils.isEmpty(defaultApi)) {
            defaultApi = "https://api.second.example";
        }
        String defaultStatic = "http://static.second.example";
        if (TextUtils.isEmpty(defaultStatic)) {
            defaultStatic = "http://static.second.example";
        }
        String backupApi = "https://api.third.example";
        if (TextUtils.isEmpty(backupApi)) {
            backupApi = "https://api.third.example";
        }
        String backupStatic = "http://static.third.example";
        if (TextUtils.isEmpty(backupStatic)) {
            backupStatic = "http://static.third.example";
        }

        // Read only once, when the class loads, so later writes to these keys do not change the
        // final fields.
        MMKV mmkv = MMKV.defaultMMKV();
        String configApiUrl = mmkv.decodeString("oss_api_url");
        // A stored value wins only if it is non-empty and differs from the built-in value, and the
        // displaced built-in value is kept in customApiUrl. If the stored value is missing, empty
        // or equal to the built-in value, customApiUrl stays null.
        if (!TextUtils.isEmpty(configApiUrl) && !configApiUrl.equals(defaultApi)) {
            customApiUrl = defaultApi;
            defaultApi = configApiUrl;
        } else {
            customApiUrl = null;
        }
        String configStaticUrl = mmkv.decodeString("oss_static_url");
        if (!TextUtils.isEmpty(configStaticUrl) && !configStaticUrl.equals(defaultStatic)) {
            customStaticUrl = defaultStatic;
            defaultStatic = configStaticUrl;
        } else {
            customStaticUrl = null;
        }

        apiUrl = defaultApi;
        staticUrl = defaultStatic;
        backupApiUrl = backupApi;
        backupStaticUrl = backupStatic;
    }

    /**
     * When true and the backup server is off, getApiUrl returns customApiUrl, the built-in address
     * that a stored override displaced.
     */
    public static boolean useCustomApi = false;

    /**
     * 是否启用备用静态地址
     */
    public static boolean useBackupStatic = false;

    /**
     * 是否启用备用服务器
     */
    private static boolean useBackupServer = false;

    /**
     * 设置使用备用服务器
     */
    public static void setBackupServer(boolean useBackupServer) {
        ServerUrls.useBackupServer = useBackupServer;
    }

    /**
     * 获取api地址
     */
    public static String getApiUrl() {
        // The backup server takes precedence over useCustomApi. If useCustomApi is true and no
        // override applied, customApiUrl is null and so is the result.
        return useBackupServer ? backupApiUrl : useCustomApi ? customApiUrl : apiUrl;
    }

    /**
     * 存储资源地址
     */
    public static String getStaticUrl() {
        // The backup server or useBackupStatic gives the backup static address.
        return useBackupServer || useBackupStatic ? backupStaticUrl : staticUrl;
    }

    /**
     * Returns the resolved address, including any MMKV override, ignoring every flag.
     */
    public static String getDefaultApiUrl() {
        return apiUrl;
    }

    public static String getDefaultStaticUrl() {
        return staticUrl;
    }
}
