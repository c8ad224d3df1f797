/*
 * Reads hotfix settings for the Application given to setApplication. A per-key map of
 * PatchOfflineConfig entries is stored as JSON in the hotfix_offline_config preferences, and a
 * release_build value comes from the slardar.properties asset. Both are loaded on first use into
 * static fields, so setApplication must come first.
 */
package com.bytedance.hotfix;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Properties;

public class OfflineManager {
    private static Application application;
    public static boolean enabled;
    private static HashMap<String, HashMap<String, PatchOfflineConfig>> offlineConfigMap;
    private static String releaseBuild = "";

    public static class PatchOfflineConfig {
        public boolean enabled;
        public String patchVersion;
    }

    public static HashMap<String, HashMap<String, PatchOfflineConfig>> getOfflineConfigMap() {
        // With no application the load returns null and the field stays null, so a later call
        // tries again.
        if (offlineConfigMap == null) {
            offlineConfigMap = loadOfflineConfigMap(application);
        }
        return offlineConfigMap;
    }

    public static String getReleaseBuild() {
        String build;
        Application app = application;
        if (app == null) {
            return "";
        }
        // An empty string means not loaded. If the asset is missing or lacks release_build, the
        // cache stays empty and the next call reads the file again.
        if (!releaseBuild.equals("")) {
            return releaseBuild;
        }
        Properties properties = new Properties();
        try (InputStream in = app.getAssets().open("slardar.properties")) {
            properties.load(in);
            build = properties.getProperty("release_build", "");
        } catch (Exception ignored) {
            build = "";
        }
        releaseBuild = build;
        return build;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static HashMap<String, HashMap<String, PatchOfflineConfig>> loadOfflineConfigMap(Context context) {
        if (context == null) {
            return null;
        }
        String string = KevaSpAopHook.getSharedPreferences(context, "hotfix_offline_config", 0).getString("offlineConfigMap", (String) null);
        // No stored string gives an empty map, while a null context gives null.
        if (string == null) {
            return new HashMap<>();
        }
        // The anonymous TypeToken subclass keeps the nested generic types, so Gson builds
        // PatchOfflineConfig values instead of plain maps.
        Type type = new TypeToken<HashMap<String, HashMap<String, PatchOfflineConfig>>>() {
        }.getType();
        return (HashMap) new Gson().fromJson(string, type);
    }
}
