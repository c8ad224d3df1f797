/*
 * Draws a full-width row, 44 dp tall, with a small spinner centered in it. The LazyItemScope
 * receiver means it can only be called from a lazy list item's content.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.loadingItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The 24 dp spinner leaves 10 dp of space above and below inside the 44 dp row, since (44
        // − 24) / 2 = 10.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = secondaryTextColor,
            strokeWidth = 2.dp,
        )
    }
}
