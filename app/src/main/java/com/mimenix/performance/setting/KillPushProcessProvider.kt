/*
 * Exposes the killPushProcess flag of PushProcessMergeConfig as a Boolean-returning function,
 * re-reading the stored JSON on each call.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer

object KillPushProcessProvider : () -> Boolean {
    override fun invoke(): Boolean {
        // Missing or unreadable stored JSON falls back to the class's default value.
        val config: PushProcessMergeConfig = try {
            // Stored under PushProcessMergeConfig's qualified name; an absent value fails at `!!`
            // and takes the same default path as malformed JSON.
            fromJson3(
                SettingsObtainer.kvStorage
                    .getString(PushProcessMergeConfig::class.java.name, null)!!,
                PushProcessMergeConfig::class.java
            )
        } catch (e: Throwable) {
            (PushProcessMergeConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as PushProcessMergeConfig
        }
        return config.killPushProcess
    }
}
