/*
 * Hides the menu, then shows the dialog, by writing both Compose states so their readers recompose
 * with the dialog visible.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.MutableState

private class ProfileProductDetailDismissAction(
    private val menuExpanded: MutableState<Boolean>,
    private val dialogShown: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        dialogShown.value = true
    }
}
