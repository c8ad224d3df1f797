package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState

// Writes the selected tab index, as the panel's selection callbacks call it.
internal fun setSelectedIndex(state: MutableState<Int>, index: Int) {
    state.value = index
}
