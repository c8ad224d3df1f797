package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The state reads and writes that the panels' callback classes make.
 */
internal fun MutableState<Any?>.setActivePanelConfig(config: Any?) {
    value = config
}

internal fun setEnabledState(state: MutableState<Boolean>, enabled: Boolean) {
    state.value = enabled
}

internal fun MutableState<Boolean>.setTooltipVisible(visible: Boolean) {
    value = visible
}

internal fun writeFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

internal fun readFlag(flag: MutableState<Boolean>): Boolean = flag.value

internal fun readCallback(callback: State<() -> Unit>): () -> Unit = callback.value
