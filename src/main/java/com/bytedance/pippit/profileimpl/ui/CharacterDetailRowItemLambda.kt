/*
 * Draws one row of work thumbnails as a lazy list item: rows maps each row index to indexes into
 * state.works, and each index becomes a cover thumbnail whose click goes through ClickWorkLambda.
 * Thumbnails share the width equally with 1 dp gaps at a 0.75 width-to-height ratio.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailUiState

class CharacterDetailRowItemLambda(
    private val rows: List<List<Int>>,
    private val state: ProfileCharacterDetailUiState,
    private val onIntent: (ProfileCharacterDetailIntent) -> Unit,
    private val changed: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, rowIndex: Int) {
        // rowIndex must lie within rows, and every work index in that row within state.works, or
        // the lookups throw.
        val rowIndexes = rows[rowIndex]
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each click callback is remembered per onIntent and workIndex, keeping stable
            // handlers across recompositions.
            rowIndexes.forEach { workIndex ->
                ProfileCharacterWorkThumbnail(
                    coverUrl = workCoverUrl(state.works[workIndex]),
                    modifier = Modifier.weight(1f).aspectRatio(0.75f),
                    0,
                    onClick = remember(onIntent, workIndex) { ClickWorkLambda(onIntent, workIndex) },
                )
            }
            // Pads a short row so every row keeps three equal columns.
            repeat(3 - rowIndexes.size) {
                // For example, a row holding two works gets one spacer of weight 1, so each
                // thumbnail stays a third of the width; a row of three or more gets none.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
