/*
 * Serves as a Compose disposable-effect result that detaches a lifecycle event observer from its
 * owner's lifecycle when the effect leaves composition.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposeEffect(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
