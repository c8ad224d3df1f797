package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThreadSafeSet<T> {
    private var set: MutableSet<T>
    private var mutex: Mutex

    init {
        set = LinkedHashSet()
        mutex = Mutex()
    }

    suspend fun add(element: T): Boolean {
        return mutex.withLock {
            set.add(element)
        }
    }
}
