/*
 * Keeps one lazily created PlatformOptimizeSettingsManager per process and remembers the first
 * PlatformOptimizeConfig fetched from the settings interface, so later reads skip the settings
 * lookup. The JVM initializes LazyHolder once, on the first inst() call.
 */
package com.ss.android.article.base.settings;

import com.bytedance.android.standard.tools.logging.Logger;
import com.bytedance.news.common.settings.SettingsManager;

public class PlatformOptimizeSettingsManager {


    private PlatformOptimizeSettings platformOptimizeSettings;
    private PlatformOptimizeConfig platformOptimizeConfig;

    public static PlatformOptimizeSettingsManager inst(){
        return PlatformOptimizeSettingsManager.LazyHolder.INSTANCE;
    }

    private PlatformOptimizeSettingsManager() {
        platformOptimizeSettings = SettingsManager.a(PlatformOptimizeSettings.class);
    }

    /**
     * Returns the remembered config and never refreshes it, so later settings updates are not
     * seen. If the fetch throws, the error is logged, the field stays null and null is returned,
     * and the next call tries again.
     */
    public PlatformOptimizeConfig getPlatformOptimizeConfig(){
        if (platformOptimizeConfig == null){
            try {
                platformOptimizeConfig = platformOptimizeSettings.getTouchDelegateHelperConfig();
                Logger.c("PlatformOptimizeSettingsManager",
                        "enableTouchDelegateHelperOptimize: "
                                +platformOptimizeConfig.isEnableTouchDelegateHelperOptimize());
            } catch (Exception e) {
                Logger.e("PlatformOptimizeSettingsManager",
                        "getTouchDelegateHelperConfig error",e);
            }
        }
        return platformOptimizeConfig;
    }

    private static class LazyHolder{
        static final PlatformOptimizeSettingsManager
                INSTANCE = new PlatformOptimizeSettingsManager();
    }
}
