/*
 * When the observed AndroidX lifecycle reaches ON_DESTROY, every compat observer in the list is
 * told that this owner was destroyed, and then the list is emptied.
 */
package com.bytedance.otis.ultimate.inflater.compat.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class AndroidXLifecycleOwner : CompatLifecycleOwner, LifecycleObserver {
    private var observers: MutableList<CompatLifecycleObserver> = mutableListOf()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        observers.forEach { it.onOwnerDestroy(this) }
        observers.clear()
    }
}
