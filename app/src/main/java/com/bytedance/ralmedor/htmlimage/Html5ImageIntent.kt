/*
 * Defines the MVI intents: a stateless initialize, a save that needs an activity plus share
 * delegate, and a share needing only the delegate.
 */
package com.bytedance.ralmedor.htmlimage

import androidx.fragment.app.FragmentActivity

import com.bytedance.ralmedor.delegate.ProducerShareDelegate
import com.mimenix.ui.mvi.MviUiIntent

sealed interface Html5ImageIntent : MviUiIntent {
    object Initialize : Html5ImageIntent

    /**
     * A plain class rather than a data class, so two intents compare by identity.
     */
    class SaveImage(
        val activity: FragmentActivity,
        val shareDelegate: ProducerShareDelegate
    ) : Html5ImageIntent

    class Share(
        val shareDelegate: ProducerShareDelegate
    ) : Html5ImageIntent
}
