/*
 * Holds strings in one in-memory map; defaultMMKV works without MMKV.initialize, unlike the
 * library, which then throws IllegalStateException.
 */
package com.tencent.mmkv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Tencent's MMKV: the published one is an Android AAR that loads a native
 * libmmkv.so built for Android, which cannot run on the JVM. This one keeps strings in memory,
 * for the life of the process.
 */
public class MMKV {
    private static final MMKV sDefault = new MMKV();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    /**
     * The process-wide store.
     */
    public static MMKV defaultMMKV() {
        return sDefault;
    }

    /**
     * Stores the value under the key.
     */
    public boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    /**
     * The stored value, or null when none is stored.
     */
    public String decodeString(String key) {
        return decodeString(key, null);
    }

    /**
     * The stored value, or defaultValue when none is stored.
     */
    public String decodeString(String key, String defaultValue) {
        return values.getOrDefault(key, defaultValue);
    }
}
