/*
 * Declares the settings interface for the quick-entries config;
 * PippitProfileQuickEntriesSettings$$Impl implements it.
 */
package com.bytedance.pippit.profileimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitProfileQuickEntriesSettings : IConfigSetting<PippitProfileQuickEntriesConfig>
