/*
 * Renders one row of the subtitle list. It looks up the subtitle by position and treats it as
 * editing when its text equals the value from getSelectedText. It treats it as highlighted when
 * its position equals the value from getSelectedIndex. It then gives SubtitleItemUI a remembered
 * SubtitleItemSizeCallback that passes the row's measured height on to the shared Dp states.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel

class SubtitleItemContent(
    private val items: List<ShotSubtitle>,
    private val model: ShotSubtitleViewModel,
    private val subtitlesState: State<List<ShotSubtitle>>,
    private val measuredDp: MutableState<Dp>,
    private val heightDp: MutableState<Dp>,
    private val selectedText: State<String>,
    private val selectedIndex: MutableIntState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val subtitle = items[index]
        // Matching is by text, so if two rows have equal text, both count as editing.
        val isSelectedText = subtitle.text == getSelectedText(selectedText)
        val isSelectedIndex = getSelectedIndex(selectedIndex) == index
        // The keys cover every input of the callback, so a new callback is built only when one of
        // them changes rather than on every recomposition.
        val onSizeChanged = remember(index, subtitlesState, measuredDp, isSelectedText, heightDp) {
            SubtitleItemSizeCallback(index, isSelectedText, subtitlesState, measuredDp, heightDp)
        }
        SubtitleItemUI(
            subtitleItem = subtitle,
            isEditing = isSelectedText,
            index = index,
            viewModel = model,
            isHighlighted = isSelectedIndex,
            onSizeChanged = onSizeChanged
        )
    }
}
