/*
 * Hides a bottom sheet and then runs a dismiss callback, packaged as a no-argument function object
 * that can be passed wherever a plain callback is expected.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UserCenterHomeDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The onDismiss callback is attached to the launched job's completion, so it runs after
        // the hide finishes, and also if that job is cancelled or fails.
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }
}
