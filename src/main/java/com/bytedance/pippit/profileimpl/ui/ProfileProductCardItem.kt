/*
 * Draws one grid cell as a square card for the product at a list index, with its body drawn by
 * profileProductCardContent from that product and the state. Clicking the card sends a
 * ClickProduct intent carrying the product through onIntent.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState

/**
 * Square, clickable card for the product at the given grid index.
 */
class ProfileProductCardItem(
    private val items: List<ProfileProduct>,
    val onIntent: (ProfileProductIntent) -> Unit,
    val state: ProfileProductState
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index is outside items, so the grid's item count
        // must match items.size.
        val item = items[index]

        // aspectRatio(1f) sets the height equal to the column width, so a 120dp column gives a
        // 120x120 card.
        BoxWithConstraints(
            modifier = Modifier
                .a()
                .aspectRatio(1f)
                .clipToBounds()
                .throttledClickable {
                    onIntent(ProfileProductIntent.ClickProduct(item))
                }
        ) {
            profileProductCardContent(item, state)
        }
    }
}
