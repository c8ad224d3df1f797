/*
 * isFeishuSsoEnabled reads feishuSsoEnabled from the obtained config, and returns false if
 * obtaining, casting or reading throws.
 */
@file:JvmName("PippitInternalFeishuSsoSettingsKt")

package com.bytedance.dreamina.settings.account

import com.mimenix.config.obtainConfig

fun isFeishuSsoEnabled(): Boolean {
    return try {
        val config = obtainConfig(PippitInternalFeishuSsoSettings::class) as PippitInternalFeishuSsoConfig
        config.feishuSsoEnabled
    } catch (t: Throwable) {
        false
    }
}
