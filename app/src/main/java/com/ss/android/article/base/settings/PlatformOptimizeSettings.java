/*
 * Declares the settings group platform_optimize_settings, whose single getter returns the whole
 * PlatformOptimizeConfig with both flags, not only the touch-delegate flag.
 */
package com.ss.android.article.base.settings;

import com.bytedance.news.common.settings.api.annotation.ISettings;
import com.bytedance.news.common.settings.api.annotation.Settings;

@Settings(a = "platform_optimize_settings")
public interface PlatformOptimizeSettings extends ISettings {

    PlatformOptimizeConfig getTouchDelegateHelperConfig();
}
