package com.bytedance.pippit.profileimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * The profile page's quick entries, stored under the key pippit_profile_quick_entries.
 */
@Settings(a = "common_settings")
interface PippitProfileQuickEntriesSettings : IConfigSetting<PippitProfileQuickEntriesConfig>
