/*
 * Declares the deep-link allow list as a setting in the "common_settings" group.
 */
package com.bytedance.dreamina.settings.main

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings("common_settings")
interface IDeepLinkSettings : ISettings {
    /**
     *@description 跳转白名单配置
     */
    val deepLinkAllowList: DeepLinkAllowList
}
