/*
 * Removes the observer from the owner's lifecycle when a Compose disposable effect leaves
 * composition, so its callbacks stop firing.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
