/*
 * Declares, under the common_settings name, the contract through which
 * UserCenterConfigSettings$$Impl supplies the current UserCenterConfig.
 */
package com.bytedance.ralmedor.usercenter.feature.center.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings("common_settings")
interface UserCenterConfigSettings : IConfigSetting<UserCenterConfig> {

    override val config: UserCenterConfig
}
