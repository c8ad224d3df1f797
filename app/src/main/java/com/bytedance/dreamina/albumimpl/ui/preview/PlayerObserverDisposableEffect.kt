/*
 * Tears down a preview player when its effect leaves composition, detaching the lifecycle observer
 * first so no later pause or resume reaches the player, then stopping and releasing it.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mimenix.libmedia.player.DreaminaPlayer

internal class PlayerObserverDisposableEffect(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val player: DreaminaPlayer
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        player.stop()
        player.release()
    }
}
