/*
 * Cleans up a video preview effect on disposal: it detaches the lifecycle observer, then stops and
 * releases the player.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mimenix.libmedia.player.DreaminaPlayer

class VideoPreviewObserverDispose(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val player: DreaminaPlayer
) : DisposableEffectResult {
    override fun dispose() {
        // Detaching first means this observer gets no lifecycle callbacks once the player is
        // released.
        owner.lifecycle.removeObserver(observer)
        player.stop()
        player.release()
    }
}
