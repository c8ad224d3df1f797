/*
 * Waits 700 ms, then scrolls the list to one index and records it as selected, keeping the shared
 * flag true in the meantime. If cancelled, it still records the index, passes that subtitle to
 * selectSubtitle with false, and lowers the flag.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class SubtitleListDelayedScrollEffect internal constructor(
    private val ui: Ref.BooleanRef,
    private val listState: LazyListState,
    private val index: Int,
    private val selectedIndex: MutableIntState,
    private val subtitles: State<List<ShotSubtitle>>,
    private val viewModel: ShotSubtitleViewModel
) {

    suspend fun execute() {
        // runCatching also captures CancellationException, so a cancellation reaches the check
        // below instead of propagating.
        val e = runCatching {
            ui.element = true
            delay(700L)
            listState.scrollToItem(index)
            setSelectedIndex(selectedIndex, index)
            ui.element = false
        }.exceptionOrNull()
        // When the delayed scroll is cancelled, the selection is still applied.
        if (e is CancellationException) {
            setSelectedIndex(selectedIndex, index)
            // getOrNull skips the selection when the index is past the end of the list.
            val subtitle = getSubtitles(subtitles).getOrNull(index)
            if (subtitle != null) {
                viewModel.selectSubtitle(subtitle, false)
            }
            ui.element = false
        }
    }
}
