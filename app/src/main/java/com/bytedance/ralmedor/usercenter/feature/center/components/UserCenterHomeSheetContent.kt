/*
 * A composable callable object that draws LogoutActionSheetContent, passing it a dismiss action
 * built from the stored scope, sheet state and callback. Closing that content hides the sheet
 * before onDismiss runs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

internal class UserCenterHomeSheetContent(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // A new UserCenterHomeDismissAction is built each time this composable runs, always from
        // the same three constructor values.
        LogoutActionSheetContent(
            onDismiss = UserCenterHomeDismissAction(scope, sheetState, onDismiss)
        )
    }
}
