/*
 * Renders a tappable text row that calls the retry function given at construction, through a
 * HalfAtPanelContentRetry wrapper.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.utils.throttledClickable

class HalfAtPanelContentErrorItem internal constructor(
    private val retry: () -> Unit,
    private val tag: Int
) {
    // Error row of the list; tapping it retries loading.
    @Composable
    fun LazyItemScope.invoke() {
        // Keying remember on retry keeps one wrapper across recompositions and builds a new one
        // only when a different retry function is passed.
        val onClick = remember(retry) { HalfAtPanelContentRetry(retry) }
        Text(
            text = "加载失败，点击重试",
            modifier = Modifier.throttledClickable(
                onClick = onClick
            ).padding(vertical = 12.dp)
        )
    }
}
