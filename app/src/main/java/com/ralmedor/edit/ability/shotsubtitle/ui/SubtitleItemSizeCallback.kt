/*
 * Receives a row's measured size and forwards its height. The last row's height goes to
 * setMeasuredDp with measuredDp, and the editing row's height goes to setHeightDp with heightDp,
 * so one row can feed both.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.ralmedor.edit.ability.shotscript.ShotSubtitle

class SubtitleItemSizeCallback(
    private val index: Int,
    private val isSelectedText: Boolean,
    private val subtitlesState: State<List<ShotSubtitle>>,
    private val measuredDp: MutableState<Dp>,
    private val heightDp: MutableState<Dp>
) : (DpSize) -> Unit {
    override fun invoke(size: DpSize) {
        onSizeChanged(size)
    }

    fun onSizeChanged(size: DpSize) {
        // The last index is taken from the list current at measure time; with 5 subtitles, only
        // index 4 passes.
        if (index == getSubtitleList(subtitlesState).size - 1) {
            setMeasuredDp(measuredDp, size.height)
        }
        if (isSelectedText) {
            setHeightDp(heightDp, size.height)
        }
    }
}
