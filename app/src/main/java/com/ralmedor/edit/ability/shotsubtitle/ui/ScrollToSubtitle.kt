package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel
import kotlin.jvm.internal.Ref

// Flags the scroll as programmatic while it runs; on any failure or cancellation
// the flag is reset and the error is passed on.
suspend fun scrollToSubtitle(
    isManualScroll: Ref.BooleanRef,
    targetIndex: Int,
    listState: LazyListState,
    selectedIndex: MutableIntState,
    subtitlesState: State<List<ShotSubtitle>>,
    model: ShotSubtitleViewModel
) {
    try {
        isManualScroll.element = true
        // Selection is updated before the scroll starts, so the highlight does not wait for the
        // animation.
        setSelectedIndex(selectedIndex, targetIndex)
        // An index past the end of the list still scrolls, but no subtitle is selected in the
        // model.
        getSubtitleList(subtitlesState).getOrNull(targetIndex)?.let {
            model.selectSubtitle(it, false)
        }
        listState.animateScrollToItem(targetIndex)
    } finally {
        // Reset only once the animated scroll has finished or failed, so the flag stays set for
        // the whole animation.
        isManualScroll.element = false
    }
}
