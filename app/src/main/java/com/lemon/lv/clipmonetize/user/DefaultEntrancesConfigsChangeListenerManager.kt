/*
 * Gives each registered entrances-config listener the new configs, looping over a copy taken under
 * the lock.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.EntrancesConfigs

class DefaultEntrancesConfigsChangeListenerManager {
    private val lock = Any()
    private val listeners = mutableListOf<EntrancesConfigsChangeListener>()

    fun notifyConfigsChanged(configs: EntrancesConfigs) {
        val snapshot = synchronized(lock) { listeners.toList() }
        snapshot.forEach { it.onEntrancesConfigsChanged(configs) }
    }
}
