/*
 * Pairs the reducer's next state with an optional one-shot effect, null when none.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi

internal data class RemakePanelReduction(
    val state: RemakePanelState,
    val effect: RemakePanelEffect? = null,
)
