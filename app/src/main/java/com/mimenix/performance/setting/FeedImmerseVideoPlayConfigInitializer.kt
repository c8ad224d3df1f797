/*
 * Acts as a lazy source of FeedImmerseVideoPlayConfig, reading the key-value storage of
 * SettingsObtainer by class name and returning parsed JSON when present.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson
import com.mimenix.core.settings.obtain.SettingsObtainer

object FeedImmerseVideoPlayConfigInitializer : () -> FeedImmerseVideoPlayConfig {
    override fun invoke(): FeedImmerseVideoPlayConfig {
        val obtainer = SettingsObtainer
        try {
            val json = obtainer.kvStorage.getString(FeedImmerseVideoPlayConfig::class.java.name, null)
            if (json != null) {
                return json.fromJson(FeedImmerseVideoPlayConfig::class.java)
            }
        } catch (t: Throwable) {
            // stored value unreadable: fall back to the default below
        }
        // Reached both when the key is missing and when parsing failed; the created instance only
        // supplies create(), and its result is what gets returned.
        return (FeedImmerseVideoPlayConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as FeedImmerseVideoPlayConfig
    }
}
