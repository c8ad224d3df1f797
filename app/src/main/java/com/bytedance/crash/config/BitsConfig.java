/*
 * Loads key-value settings once from the slardar.properties asset into a shared map and exposes
 * them, plus a release-build value that is checked for length. The single instance is built on
 * first access, and its constructor needs Global's context to load anything; without it the map
 * stays empty.
 */
package com.bytedance.crash.config;

import android.content.Context;

import com.bytedance.crash.Global;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class BitsConfig {
    private static volatile BitsConfig instance;
    private final Map<String, Object> configMap = new HashMap<>();

    public static Map<String, Object> getConfigMap() {
        return getInstance().configMap;
    }

    /**
     * Creates the instance on first call and keeps it, so a map built while the context was still
     * null stays empty afterwards.
     */
    private static BitsConfig getInstance() {
        if (instance == null) {
            instance = new BitsConfig();
        }
        return instance;
    }

    /**
     * Values shorter than 16 characters count as absent: a 10-character value yields "invalid",
     * while a 16-character one is returned unchanged.
     */
    public static String getReleaseBuild() {
        Object releaseBuild = getConfigMap().get("release_build");
        if (
             releaseBuild != null) {
            String _releaseBuild = String.valueOf(releaseBuild);
            if (_releaseBuild.length() >= 16) {
                return _releaseBuild;
            }
        }
        return "invalid";
    }

    BitsConfig() {
        Context context = Global.getContext();
        if (context == null) {
            return;
        }
        Properties properties = new Properties();
        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open("slardar.properties");
            properties.load(inputStream);
            for (Map.Entry<Object, Object> objectObjectEntry : properties.entrySet()) {
                configMap.put(String.valueOf(objectObjectEntry.getKey()), objectObjectEntry.getValue());
            }
        } catch (Exception ignored) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
