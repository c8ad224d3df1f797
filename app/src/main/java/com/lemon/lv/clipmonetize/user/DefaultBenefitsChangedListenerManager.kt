/*
 * Keeps a lock-guarded list of benefit listeners and calls each one on notify, looping over a copy
 * so callbacks run without the lock.
 */
package com.lemon.lv.clipmonetize.user

class DefaultBenefitsChangedListenerManager {
    private val lock = Any()
    private val listeners = mutableListOf<OnBenefitsChangedListener>()

    fun notifyBenefitsChanged() {
        val snapshot = synchronized(lock) { listeners.toList() }
        snapshot.forEach { it.onBenefitsChanged() }
    }

    fun removeListener(listener: OnBenefitsChangedListener) {
        synchronized(lock) { listeners.remove(listener) }
    }

    fun addListener(listener: OnBenefitsChangedListener) {
        synchronized(lock) { listeners.add(listener) }
    }
}
