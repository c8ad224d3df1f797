/*
 * Keeps one shared lazy-grid item lambda that draws only an empty spacer 12 dp tall, so it works
 * as a fixed vertical gap between grid items.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsMarketingCreativePanelKt {
    @JvmField
    val spacerContent: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(12.dp),
        )
    }
}
