/*
 * Writes false to the shared boolean state first, then calls onDismiss.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.runtime.MutableState

internal class DismissAction(
    private val onDismiss: () -> Unit,
    private val state: MutableState<Boolean>,
) {
    operator fun invoke() {
        state.write(false)
        onDismiss()
    }
}
