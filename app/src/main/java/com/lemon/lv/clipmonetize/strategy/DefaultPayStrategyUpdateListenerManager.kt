package com.lemon.lv.clipmonetize.strategy

class DefaultPayStrategyUpdateListenerManager {
    private val lock = Any()
    private val listeners = mutableListOf<PayStrategyUpdateListener>()

    fun notifyListeners(source: DataSource) {
        // Listeners are copied under the lock and called outside it.
        val snapshot = synchronized(lock) { listeners.toList() }
        snapshot.forEach { it.onPayStrategyUpdated(source) }
    }

    fun addListener(listener: PayStrategyUpdateListener) {
        synchronized(lock) { listeners.add(listener) }
    }
}
