/*
 * Carries one flag, enable, read from the JSON field of that name and true by default; create()
 * goes through resolveDefaults to IConfig's own create.
 */
package com.bytedance.dreamina.settings.host

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class NotificationPermissionGuideConfig(@SerializedName("enable") val enable: Boolean = true):
    IConfig<NotificationPermissionGuideConfig> {
    override fun create(): NotificationPermissionGuideConfig {
        return resolveDefaults()
    }

    fun resolveDefaults(): NotificationPermissionGuideConfig {
        // The explicit super call runs IConfig's create rather than the override above, so the two
        // methods never call each other in a loop.
        return super.create() as NotificationPermissionGuideConfig
    }
}
