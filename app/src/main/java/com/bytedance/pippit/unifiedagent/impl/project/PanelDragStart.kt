/*
 * Marks the panel as expanded when a drag begins; onPanelDragEnd clears the same flag when the
 * drag finishes.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.CoroutineScope

suspend fun onPanelDragStart(scope: CoroutineScope, offset: Offset, panelExpanded: MutableState<Boolean>) {
    panelExpanded.value = true
}
