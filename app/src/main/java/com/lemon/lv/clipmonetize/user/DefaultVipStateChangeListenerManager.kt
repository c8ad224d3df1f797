package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.VipState

class DefaultVipStateChangeListenerManager {
    private val lock = Any()
    private val listeners = mutableListOf<VipStateChangeListener>()

    /** The teams flags only decide, in the view model, whether to notify; listeners get the two states. */
    fun notifyVipStateChanged(previous: VipState, now: VipState, preTeamsVip: Boolean, nowTeamsVip: Boolean) {
        val snapshot = synchronized(lock) { listeners.toList() }
        snapshot.forEach { it.onVipStateChanged(previous, now) }
    }

    fun removeListener(listener: VipStateChangeListener) {
        synchronized(lock) { listeners.remove(listener) }
    }

    fun addListener(listener: VipStateChangeListener) {
        synchronized(lock) { listeners.add(listener) }
    }
}
