/*
 * Renders one recent-work card for a character inside a lazy row, at the same 105 by 140 dp size
 * as the see-more tile.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import com.bytedance.pippit.profileimpl.data.ProfileCharacter

private class CharacterListCardItem(
    private val character: ProfileCharacter,
    private val onClick: (Int) -> Unit,
    private val itemIndex: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index picks the entry in character.recentWorks, so it must be below that list's size
        // or the lookup throws. The same index, not itemIndex, is what onClick receives.
        RecentWorkCard(
            recentTitle = getRecentWorkTitle(character.recentWorks[index]),
            modifier = Modifier
                .width(105.dp)
                .height(140.dp),
            onClick = { onClick(index) },
        )
    }
}
