/*
 * Defines the one-off outcomes of a save: success, or failure carrying a message.
 */
package com.bytedance.ralmedor.htmlimage

import com.mimenix.ui.mvi.MviUiEvent

sealed interface Html5ImageEvent : MviUiEvent {
    object SaveSuccess : Html5ImageEvent

    data class SaveError(
        val message: String
    ) : Html5ImageEvent
}
