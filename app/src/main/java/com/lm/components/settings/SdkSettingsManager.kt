package com.lm.components.settings

import android.content.Context
import com.lm.components.settings.depends.ISettingsUrlProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Settings of one business (a settings id) on top of [SettingsManager]: each id keeps its url
 * provider, an enabled flag and its own listeners. While an id is enabled, every update that
 * SettingsManager delivers is handed on to that id's listeners.
 */
object SdkSettingsManager {

    private class Entry : ISettingsUpdateListener {
        @Volatile var context: Context? = null
        @Volatile var urlProvider: ISettingsUrlProvider? = null
        @Volatile var enabled = false
        @Volatile var lastValues: SettingsValues? = null
        val listeners = CopyOnWriteArrayList<ISettingsUpdateListener>()

        override fun onSettingsUpdate(newValue: SettingsValues?) {
            if (!enabled) return
            lastValues = newValue
            listeners.forEach { it.onSettingsUpdate(newValue) }
        }
    }

    private val entries = ConcurrentHashMap<String, Entry>()

    // An id gets its entry, listening on SettingsManager, the first time it is named.
    private fun entryOf(settingsId: String): Entry =
        entries[settingsId] ?: synchronized(entries) {
            entries.getOrPut(settingsId) { Entry().also { SettingsManager.addListenerWithFlag(it) } }
        }

    fun initialize(settingsId: String, context: Context, provider: ISettingsUrlProvider) {
        entryOf(settingsId).apply {
            this.context = context.applicationContext ?: context
            urlProvider = provider
        }
    }

    /** Turns the id's updates on or off; turning them on asks for fresh settings. */
    fun initSettings(settingsId: String, enabled: Boolean) {
        val entry = entryOf(settingsId)
        entry.enabled = enabled
        if (enabled) SettingsManager.updateSettings2(true)
    }

    fun getUrl(settingsId: String): String? = entries[settingsId]?.urlProvider?.url

    /**
     * With [isForceUpdate] the listener at once gets the id's last values, when there are any.
     */
    fun registerListener(settingsId: String, listener: ISettingsUpdateListener, isForceUpdate: Boolean) {
        val entry = entryOf(settingsId)
        entry.listeners.addIfAbsent(listener)
        if (isForceUpdate) entry.lastValues?.let { listener.onSettingsUpdate(it) }
    }

    fun unregisterListener(settingsId: String, listener: ISettingsUpdateListener) {
        entries[settingsId]?.listeners?.remove(listener)
    }
}
