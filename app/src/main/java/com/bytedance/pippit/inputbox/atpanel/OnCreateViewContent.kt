/*
 * Composable wrapper that renders the fragment's HalfAtPanelShell when invoked.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.runtime.Composable

internal class OnCreateViewContent(private val fragment: HalfAtPanelFragment) {

    @Composable
    operator fun invoke() {
        fragment.HalfAtPanelShell()
    }
}
