package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.ralmedor.edit.ability.shotscript.ShotSubtitle

// Reads and writes of the subtitle list's states, under the names its item, size and scroll
// callbacks call them.
internal fun getSubtitleList(state: State<List<ShotSubtitle>>): List<ShotSubtitle> = state.value

internal fun getSubtitles(state: State<List<ShotSubtitle>>): List<ShotSubtitle> = state.value

internal fun getSelectedText(state: State<String>): String = state.value

internal fun getSelectedIndex(state: MutableIntState): Int = state.intValue

internal fun setSelectedIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

internal fun setMeasuredDp(state: MutableState<Dp>, value: Dp) {
    state.value = value
}

internal fun setHeightDp(state: MutableState<Dp>, value: Dp) {
    state.value = value
}
