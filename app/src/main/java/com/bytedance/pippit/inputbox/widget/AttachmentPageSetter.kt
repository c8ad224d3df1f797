/*
 * Writes the selected page index into the given Compose state, so anything reading that state
 * recomposes.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState

internal class AttachmentPageSetter(
    private val state: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        state.value = page
    }
}
