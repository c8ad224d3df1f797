/*
 * Tracks cancelables by type so that all tracked toasts of one type can be cancelled together.
 */
package com.bytedance.dreamina.ui.toast.core

import java.lang.ref.WeakReference

object ToastCache {

    /**
     * Only these two types get groups; cancelables of any other type are silently neither tracked
     * nor cancelled.
     */
    private val groupsByType = mapOf(
        ToastType.ON_TOP to CacheGroup(),
        ToastType.SIMPLE_TEXT to CacheGroup()
    )

    private class CacheGroup {
        // Weak references let toasts be garbage-collected while they are still registered.
        private val references: HashSet<WeakReference<Cancelable>> = HashSet()

        fun add(t: Cancelable) {
            references.add(WeakReference(t))
        }

        fun cancelAll() {
            references.forEach {
                it.get()?.cancel2()
            }
            references.clear()
        }
    }

    fun addToGroup(cancelable: Cancelable) {
        groupsByType[cancelable.getType()]?.add(cancelable)
    }

    fun cancelGroup(cancelable: Cancelable) {
        groupsByType[cancelable.getType()]?.cancelAll()
    }


}
