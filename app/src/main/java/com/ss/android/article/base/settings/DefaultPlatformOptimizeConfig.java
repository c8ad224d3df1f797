/*
 * Supplies the default PlatformOptimizeConfig for the settings library, with both optimization
 * flags switched off.
 */
package com.ss.android.article.base.settings;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

public class DefaultPlatformOptimizeConfig implements IDefaultValueProvider<PlatformOptimizeConfig> {

    @Override
    public PlatformOptimizeConfig create() {
        // Each call builds a new object, so a caller changing it does not affect later defaults.
        PlatformOptimizeConfig platformOptimizeConfig = new PlatformOptimizeConfig();
        platformOptimizeConfig.enableTouchDelegateHelperOptimize = false;
        platformOptimizeConfig.enableGetNetworkTypeOptimize = false;
        return platformOptimizeConfig;
    }
}
