/*
 * Keeps a lock-guarded list of credit listeners and gives each the new balance, looping over a
 * copy so callbacks run without holding the lock.
 */
package com.lemon.lv.clipmonetize.user

class DefaultCreditsChangeListenerManager {
    private val lock = Any()
    private val listeners = mutableListOf<OnCreditsChangedListener>()

    fun notifyCreditsChanged(newCreditsBalance: Long) {
        val snapshot = synchronized(lock) { listeners.toList() }
        snapshot.forEach { it.onCreditsChanged(newCreditsBalance) }
    }

    fun removeListener(listener: OnCreditsChangedListener) {
        synchronized(lock) { listeners.remove(listener) }
    }

    fun addListener(listener: OnCreditsChangedListener) {
        synchronized(lock) { listeners.add(listener) }
    }
}
