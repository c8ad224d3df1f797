package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

// Reads and writes of the progress bar's drag state, as the seek callbacks call them.
internal fun getIntState(state: MutableState<Int>): Int = state.value

internal fun getLongState(state: MutableLongState): Long = state.longValue

internal fun setLongState(state: MutableLongState, value: Long) {
    state.longValue = value
}
