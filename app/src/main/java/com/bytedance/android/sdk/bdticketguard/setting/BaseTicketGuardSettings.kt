/*
 * Holds the latest settings JSON and notifies registered listeners when it changes. It also builds
 * typed setting delegates. Each typed setting reads `currentSettings` lazily, so when a provider
 * is installed, every setting read first polls that provider and may fire listeners before the
 * value is parsed. Listeners run on whatever thread triggers the update.
 */
package com.bytedance.android.sdk.bdticketguard.setting

import android.os.Build
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

abstract class BaseTicketGuardSettings {
    @Volatile
    private var latestSettings: JSONObject? = null
    private var settingsProvider: (() -> JSONObject?)? = null

    /**
     * Each read invokes the installed provider and pushes its result through `updateSettings`. A
     * provider that builds a new `JSONObject` on every call therefore notifies listeners on every
     * read.
     */
    val currentSettings: JSONObject?
        get() {
            settingsProvider?.let {
                updateSettings(it.invoke())
            }
            return latestSettings
        }

    /**
     * Both branches give a thread-safe set, so listeners can be added or removed while
     * `updateSettings` iterates. The `N` check only picks which factory is available. Adding the
     * same lambda instance twice stores it once.
     */
    private val listeners = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        ConcurrentHashMap.newKeySet<(JSONObject?) -> Unit>()
    else
        Collections.newSetFromMap(ConcurrentHashMap<(JSONObject?) -> Unit, Boolean>())


    fun setSettingsProvider(provider: (() -> JSONObject?)?) {
        this.settingsProvider = provider
    }


    fun removeListener(listener: ((JSONObject?) -> Unit)?) {
        if (listener == null) return
        listeners.remove(listener)
    }

    fun addListener(listener: (JSONObject?) -> Unit) {
        listeners.add(listener)
    }

    fun updateSettings(settings: JSONObject?) {
        // Compares by reference, not content: setting an equal but distinct object still replaces
        // it and notifies listeners, while passing the same instance again does nothing.
        if (latestSettings === settings) return
        latestSettings = settings
        listeners.forEach { it.invoke(settings) }
    }

    fun <T> externalSetting(defaultValue: T): ExternalSettingDelegate<T> {
        return ExternalSettingDelegate(defaultValue)
    }

    /**
     * Wraps an arbitrary getter whose value is recomputed on every `current` read.
     */
    fun <T> createSettingProvider(settingGetter: () -> T): ISettingProvider<T> {
        return SettingProvider(settingGetter)
    }

    /**
     * For example, `ticketSettingInt("k", 5)` yields 5 when no settings exist or "k" is absent,
     * and the stored number otherwise.
     */
    fun ticketSettingInt(key: String, defaultValue: Int): TicketSettingDelegate<Int> {
        return TicketSettingDelegate(
            JsonSettingProviderInt(
                key,
                defaultValue
            ) { currentSettings }
        )
    }

    fun ticketSettingLong(key: String, defaultValue: Long): TicketSettingDelegate<Long> {
        return TicketSettingDelegate(
            JsonSettingProviderLong(
                key,
                defaultValue
            ) { currentSettings }
        )
    }

    fun ticketSettingString(key: String, defaultValue: String): TicketSettingDelegate<String> {
        return TicketSettingDelegate(
            JsonSettingProviderString(
                key,
                defaultValue
            ) { currentSettings }
        )
    }

    fun ticketSettingBoolean(key: String, defaultValue: Boolean): TicketSettingDelegate<Boolean> {
        return TicketSettingDelegate(
            JsonSettingProviderBoolean(
                key,
                defaultValue
            ) { currentSettings }
        )
    }
}
