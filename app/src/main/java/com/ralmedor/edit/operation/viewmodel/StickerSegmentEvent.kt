/*
 * One-off sticker events: three clicks and the end of a move, rotate or scale gesture, each a
 * stateless singleton.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.ui.mvi.MviUiEvent

sealed class StickerSegmentEvent : MviUiEvent {

    object OnEditClick : StickerSegmentEvent()

    object OnDeleteClick : StickerSegmentEvent()

    object OnHideClick : StickerSegmentEvent()

    object OnMoveEnd : StickerSegmentEvent()

    object OnRotateEnd : StickerSegmentEvent()

    object OnScaleEnd : StickerSegmentEvent()
}
