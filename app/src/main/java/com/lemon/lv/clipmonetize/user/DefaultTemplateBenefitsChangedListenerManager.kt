package com.lemon.lv.clipmonetize.user

class DefaultTemplateBenefitsChangedListenerManager {
    private val lock = Any()
    private val listeners = mutableListOf<OnTemplateBenefitsChangedListener>()

    fun notifyTemplateBenefitsChanged() {
        val snapshot = synchronized(lock) { listeners.toList() }
        snapshot.forEach { it.refresh() }
    }

    fun removeListener(listener: OnTemplateBenefitsChangedListener) {
        synchronized(lock) { listeners.remove(listener) }
    }

    fun addListener(listener: OnTemplateBenefitsChangedListener) {
        synchronized(lock) { listeners.add(listener) }
    }
}
