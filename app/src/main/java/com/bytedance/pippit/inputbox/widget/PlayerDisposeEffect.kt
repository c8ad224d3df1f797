/*
 * Serves as a Compose disposable-effect result that stops the player first and then releases it
 * when the effect leaves composition.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.DisposableEffectResult

import com.mimenix.libmedia.player.DreaminaPlayer

class PlayerDisposeEffect(
    private val player: DreaminaPlayer
) : DisposableEffectResult {

    override fun dispose() {
        player.stop2()
        player.release()
    }
}
