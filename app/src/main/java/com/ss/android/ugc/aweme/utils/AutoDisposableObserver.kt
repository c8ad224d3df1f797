/*
 * On ON_DESTROY, detaches itself from lifecycleOwner's lifecycle, runs onClear once and drops it
 * so it cannot run again.
 */
package com.ss.android.ugc.aweme.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class AutoDisposableObserver(
    private val lifecycleOwner: LifecycleOwner
) : LifecycleObserver {
    var onClear: (() -> Unit)? = null
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
        onClear?.invoke()
        onClear = null
    }
}
