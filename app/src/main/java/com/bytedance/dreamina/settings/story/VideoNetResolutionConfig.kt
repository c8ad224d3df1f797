/*
 * Declares a settings interface in the "common_settings" group that exposes one optional
 * network-resolution mapping.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface VideoNetResolutionConfig : ISettings {

    fun getResolutionMapping(): NetResolutionMapping?
}
