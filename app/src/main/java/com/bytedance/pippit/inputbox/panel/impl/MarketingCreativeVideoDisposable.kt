/*
 * Undoes a video effect when it leaves composition by unregistering its lifecycle observer and
 * resetting the shared visibility flag.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class MarketingCreativeVideoDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val flag: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        // Removing the observer first stops a later lifecycle event from setting the flag back to
        // true after it is written false.
        owner.lifecycle.removeObserver(observer)
        writeFlag(flag, false)
    }
}
