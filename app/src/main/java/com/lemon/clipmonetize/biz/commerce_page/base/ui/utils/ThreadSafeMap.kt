package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeMap<K, V> {
    var map: MutableMap<K, V>
        private set
    private var mutex: Mutex

    init {
        map = LinkedHashMap()
        mutex = Mutex()
    }

    suspend fun putAll(values: Map<K, V>) {
        mutex.withLock {
            map.putAll(values)
        }
    }
}
