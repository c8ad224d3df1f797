/*
 * One-off MVI UI events: PickImage carries no data, and Use carries string pairs plus an integer
 * generation.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.ui.mvi.MviUiEvent

sealed class ProfileProductEvent : MviUiEvent {
    object PickImage : ProfileProductEvent()
    data class Use(
        val products: List<Pair<String, String>>,
        val generation: Int,
    ) : ProfileProductEvent()
}
