/*
 * Holds the app list and two fragment flags read from settings, built lazily as a process-wide
 * singleton. getInstance reads the "open_douyin_config" value once through OpenSettingsManager,
 * replaces null fields, and falls back to three built-in app configs when the list is empty.
 * getAppConfig searches that list by key. fillActivityNames gives every default config a platform
 * config with an activity name for levels 1 to 5.
 */
package com.bytedance.sdk.open.tiktok;

import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.commonbase.settings.OpenSettingsManager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DouyinConfig {

     @SerializedName("open_app_config_list")
    public ArrayList<AppConfig2> apps = new ArrayList<>();

     @SerializedName("auth_open_app_with_fragment_open")
    public int authFragmentOpen = 0;

     @SerializedName("auto_remove_fragment_when_empty")
    public int autoRemoveFragmentWhenEmpty = 1;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile DouyinConfig instance;

 
    /**
     * Returns the first entry whose appKey matches, or null when none does; calling it builds the
     * singleton if needed.
     */
    public static AppConfig2 getAppConfig(String appKey) {
        for (AppConfig2 config : getInstance().apps) {
            if (TextUtils.equals(config.appKey, appKey)) {
                return config;
            }
        }
        return  null;
    }

    
    /**
     * Settings are read only on the first call; the cached instance is returned unchanged
     * afterwards.
     */
    public static DouyinConfig getInstance() {
        if (instance == null) {
            synchronized (DouyinConfig.class) {
                if (instance == null) {
                    DouyinConfig config = OpenSettingsManager.inst()
                        .getValueSafely("open_douyin_config",
                            DouyinConfig.class);

                    if (config == null) {
                        config = new DouyinConfig();
                    }

                    if (config.apps == null) {
                        config.apps = new ArrayList<>();
                    }

                    // Defaults are added only to an empty list, so a settings list with even one
                    // entry replaces all three defaults.
                    if (config.apps.size() == 0) {
                        config.apps.add(createDouyinConfig());
                        config.apps.add(createLiteConfig());
                        config.apps.add(createHotsoonConfig());
                    }

                    instance = config;
                }
            }
        }
        return instance;
    }

    /**
     * Adds a platform config, typed by its level, wherever getPlatformConfig returns null for
     * levels 1 to 5. A null activityName gets the default, while an empty string is kept.
     */
    public static void fillActivityNames(AppConfig2 appConfig) {
        for (int i = 1;
                i <= 5; i++) {
            AppConfig2.AppPlatformConfig config = appConfig.getPlatformConfig(i);
            if (config == null) {
                config = new AppConfig2.AppPlatformConfig();
                config.type = i;
                appConfig.platformConfigs.add(config);
            }
            if (config.activityName == null)
                config.activityName = DouyinAppChecker.getActivityName(i);
        }
    }

    private static AppConfig2 createDouyinConfig() {
        AppConfig2 appConfig = new AppConfig2();
        appConfig.name = "抖音";
        appConfig.enabled = 1;
        appConfig.appKey = "douyin";
        appConfig.priority = 1;
        appConfig.packageName = "com.ss.android.ugc.aweme";
        fillActivityNames(appConfig);
        return appConfig;
    }

    private static AppConfig2 createLiteConfig() {
        AppConfig2 liteConfig = new AppConfig2();
        liteConfig.name = "抖极";
        liteConfig.enabled = 1;
        liteConfig.appKey = "douyinLite";
        liteConfig.priority = 2;
        liteConfig.packageName = "com.ss.android.ugc.aweme.lite";
        fillActivityNames(liteConfig);
        // Runs after fillActivityNames, which guarantees a level-1 config exists; it raises that
        // level's minVersion to 10.
        liteConfig.getPlatformConfig(1).minVersion = 10;
        return liteConfig;
    }

    private static AppConfig2 createHotsoonConfig() {
        AppConfig2 hotsoonConfig = new AppConfig2();
        hotsoonConfig.name = "抖火";
        hotsoonConfig.enabled = 1;
        hotsoonConfig.appKey = "dyhts";
        hotsoonConfig.priority = 3;
        hotsoonConfig.packageName = "com.ss.android.ugc.live";
        fillActivityNames(hotsoonConfig);
        // Disables level 1 for this key, so isApiEnabled(1) returns false for it.
        hotsoonConfig.getPlatformConfig(1).enabled = 0;
        return hotsoonConfig;
    }
}
