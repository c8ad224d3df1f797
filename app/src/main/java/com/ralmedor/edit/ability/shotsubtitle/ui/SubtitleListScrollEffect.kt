/*
 * Records an index as selected, scrolls the list to it at once, and passes the subtitle there to
 * selectSubtitle with true. The shared flag stays true throughout.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel
import kotlin.jvm.internal.Ref

class SubtitleListScrollEffect internal constructor(
    private val ui: Ref.BooleanRef,
    private val index: Int,
    private val listState: LazyListState,
    private val selectedIndex: MutableIntState,
    private val subtitles: State<List<ShotSubtitle>>,
    private val viewModel: ShotSubtitleViewModel
) {

    suspend fun execute() {
        ui.element = true
        setSelectedIndex(selectedIndex, index)
        listState.scrollToItem(index)
        // An index beyond the list yields null, so the view model selection is skipped.
        val subtitle = getSubtitles(subtitles).getOrNull(index)
        if (subtitle != null) {
            viewModel.selectSubtitle(subtitle, true)
        }
        ui.element = false
    }
}
