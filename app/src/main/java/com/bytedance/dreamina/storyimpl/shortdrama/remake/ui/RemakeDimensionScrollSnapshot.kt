/*
 * Bundles the interaction state's scroll fields in one immutable value, with nullable indexes.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

internal data class RemakeDimensionScrollSnapshot(
    val isScrolling: Boolean,
    val centeredIndex: Int?,
    val visualIndex: Float?,
    val programmaticTargetIndex: Int,
    val isProgrammaticScrollAwaitingIdle: Boolean
)
