package com.bytedance.pippit.inputbox.keyboard

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/**
 * Tracks the soft keyboard and which input mode holds the lower part of the input box.
 */
interface IKeyboardManager {
    fun getInputModeFlow(): StateFlow<InputMode>

    fun isKeyboardShowing(): Boolean

    fun bindView(layout: View)

    fun setInputMode(mode: InputMode)

    fun switchInputMode(mode: InputMode) = setInputMode(mode)

    @Composable
    fun imeShowing(): State<Boolean>

    @Composable
    fun imeHeight(): State<Int>
}
