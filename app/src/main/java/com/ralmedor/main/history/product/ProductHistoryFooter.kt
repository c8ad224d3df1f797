/*
 * Renders the bottom of the product history list from a ProductHistoryState, picking a footer from
 * the list status and the hasMore flag and passing taps to the caller's onLoadMore or onRetry. It
 * keeps no state, so the footer changes only when the caller supplies a new state.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// List footer: a spinner while loading more, a retry prompt on error, or a "load more" prompt.
@Composable
internal fun ProductHistoryFooter(
    state: ProductHistoryState,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit
) {
    // Branches are checked in order, so status wins: during a load-more or after its error the
    // load-more prompt stays hidden even when hasMore is true. If nothing matches, for example an
    // idle status with hasMore false, no footer is drawn.
    when {
        state.status == ProductHistoryListStatus.LOADING_MORE -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp),
                contentAlignment = Alignment.Center
            ) {
                ProductHistoryLoadingIndicator(modifier = Modifier.size(24.dp))
            }
        }

        // clickable comes before padding, so the whole padded, full-width row is the tap target
        // rather than only the glyphs.
        state.status == ProductHistoryListStatus.LOADING_MORE_ERROR -> {
            Text(
                text = "加载失败，点此重试",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onRetry)
                    .padding(vertical = 18.dp),
                color = Color(0xE6000000),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }

        // The prompt stays tappable until the caller moves status to LOADING_MORE, which then
        // swaps it for the spinner.
        state.hasMore -> {
            Text(
                text = "加载更多",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onLoadMore)
                    .padding(vertical = 18.dp),
                color = Color(0xE6000000),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
