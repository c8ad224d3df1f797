package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.ui.unit.DpSize

/**
 * Shared stateless instance, so every item gets the same callback object.
 */
object SubtitleItemUiSizeLambda : (DpSize) -> Unit {

    override fun invoke(dpSize: DpSize) {
        onSizeChanged(dpSize)
    }

    // Size changes of the item are intentionally ignored.
    fun onSizeChanged(size: DpSize) {
    }
}
