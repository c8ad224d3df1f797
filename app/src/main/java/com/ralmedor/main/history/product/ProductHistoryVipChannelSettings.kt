/*
 * Declares the settings contract for ProductHistoryVipChannelConfig in the common_settings group.
 */
package com.ralmedor.main.history.product

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ProductHistoryVipChannelSettings : IConfigSetting<ProductHistoryVipChannelConfig> {

}
