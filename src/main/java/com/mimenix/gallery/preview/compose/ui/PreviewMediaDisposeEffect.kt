/*
 * When Compose disposes this effect, it sends DisposeItem with this item's index to the model.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.DisposableEffectResult

class PreviewMediaDisposeEffect(private val model: PreviewViewModel, private val index: Int) :
    DisposableEffectResult {
    override fun dispose() {
        model.sendIntent(DisposeItem(index))
    }
}
