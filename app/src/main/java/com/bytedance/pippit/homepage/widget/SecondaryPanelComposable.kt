/*
 * Wraps the fragment so that invoking this object inside a composition emits the fragment's
 * SecondaryPanelContent.
 */
package com.bytedance.pippit.homepage.widget

import androidx.compose.runtime.Composable

internal class SecondaryPanelComposable(
    private val fragment: HomeInputSecondaryPanelFragment,
) {
    @Composable
    operator fun invoke() {
        fragment.SecondaryPanelContent()
    }
}
