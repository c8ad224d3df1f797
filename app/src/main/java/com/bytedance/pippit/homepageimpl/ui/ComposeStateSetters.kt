package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// Writes of the card states, as the state-setter callbacks call them.
internal fun MutableState<Boolean>.setBooleanState(value: Boolean) {
    this.value = value
}

internal fun MutableIntState.setIntState(value: Int) {
    intValue = value
}
