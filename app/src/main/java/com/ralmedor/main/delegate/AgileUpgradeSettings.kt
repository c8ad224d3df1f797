/*
 * Declares AgileUpgradeSettings, an IConfigSetting of AgileUpgradeConfig annotated with @Settings.
 */
package com.ralmedor.main.delegate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a="common_settings")
interface AgileUpgradeSettings: IConfigSetting<AgileUpgradeConfig>
