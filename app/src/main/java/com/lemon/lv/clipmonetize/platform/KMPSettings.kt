/*
 * Acts as an ISettings that forwards removals, string reads and registrations to the settings
 * instance that KMPInfraDependencyService's dependency creates on the first call to any method.
 * That dependency must be available by the first call, because creation happens then and any
 * failure reaches that caller.
 */
package com.lemon.lv.clipmonetize.platform

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettings

internal object KMPSettings : ISettings() {
    // Resolved on first use from KMPInfraDependencyService.
    private val settingsLazy: Lazy<ISettings> = lazy { createSettings() }

    /**
     * A failed creation is not cached, so the next call tries again.
     */
    private fun resolveSettings(): ISettings = settingsLazy.value

    private fun createSettings(): ISettings {
        return KMPInfraDependencyService.getDependency().createSettings()
    }

    override fun removeSetting(key: String) {
        resolveSettings().removeSetting(key)
    }

    override fun getStringOrEmpty(key: String): String {
        return resolveSettings().getStringOrEmpty(key)
    }

    override fun getString(key: String): String {
        return resolveSettings().getString(key)
    }

    /**
     * This signature registers only Boolean settings, and all six arguments pass through
     * unchanged.
     */
    override fun registerSetting(
        key: String,
        owner: String,
        description: String,
        defaultValue: Boolean,
        exposeTime: ExposeTime,
        isUser: Boolean
    ) {
        resolveSettings().registerSetting(key, owner, description, defaultValue, exposeTime, isUser)
    }
}
