package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Composable list item lambdas used by the list in HalfAtPanelJsbContent.kt.
 */
internal object ComposableSingletonsHalfAtPanelJsbContentKt {
    /**
     * This loading row reads no state, so one shared instance serves every use.
     */
    val item1Content: @Composable LazyItemScope.() -> Unit = {
        HalfAtPanelJsbLoadingRow()
    }
}
