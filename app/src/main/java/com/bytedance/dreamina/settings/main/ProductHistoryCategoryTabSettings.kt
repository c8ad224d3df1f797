/*
 * Declares the common_settings-annotated contract whose config property supplies the product
 * history category tab configuration.
 */
package com.bytedance.dreamina.settings.main

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ProductHistoryCategoryTabSettings : IConfigSetting<ProductHistoryCategoryTabConfig> {
    override val config: ProductHistoryCategoryTabConfig
}
