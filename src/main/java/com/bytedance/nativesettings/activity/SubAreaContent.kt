/*
 * Draws one settings group as a full-width rounded card, stacking its rows in list order. The row
 * composable is chosen by item type. Each row also gets a value from getRowHeight based on whether
 * it is first or last in the group.
 */
package com.bytedance.nativesettings.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.nativesettings.data.BaseAreaItem
import com.bytedance.nativesettings.data.NormalAreaItem
import com.bytedance.nativesettings.data.ToggleAreaItem

@Composable
internal fun SettingsActivity.subAreaContent(items: List<BaseAreaItem>) {
    // The padding comes before the background in the modifier chain, so the 2 dp gap below each
    // card stays outside the card's fill.
    Column(
        modifier = Modifier
            .padding(
                bottom = 2.dp
            )
            .fillMaxWidth()
            .background(DreaminaTheme.colors.background.card, RoundedCornerShape(16.dp))
    ) {
        items.forEachIndexed { index: Int, item ->
            val isFirst = index == 0
            // In a single-item group, index 0 is both first and last, so both flags are true. An
            // empty list draws an empty card.
            val isLast = index == items.size - 1
            // The result is passed on to each row composable as its shape argument.
            val shape = getRowHeight(isFirst, isLast)
            // Items of any other BaseAreaItem subtype are skipped without drawing anything.
            when (item) {
                is NormalAreaItem -> normalAreaItem(item, shape)
                is ToggleAreaItem -> toggleAreaItem(item, shape)
                else -> {
                }
            }
        }
    }
}
