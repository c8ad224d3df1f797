/*
 * Clears the in-progress drag value by setting the shared drag state to null.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.runtime.MutableState

internal class DragProgressReset(private var state: MutableState<Float?>) : () -> Unit {
    override fun invoke() {
        setDragProgress(state, null)
    }
}
