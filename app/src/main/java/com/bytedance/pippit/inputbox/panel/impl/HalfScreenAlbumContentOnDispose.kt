/*
 * Used as the result of a DisposableEffect. When the effect is disposed, it removes the given
 * observer from the owner's lifecycle, so the observer receives no further events.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class HalfScreenAlbumContentOnDispose(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
