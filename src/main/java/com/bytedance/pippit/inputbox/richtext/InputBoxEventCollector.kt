/*
 * Collects InputBoxEvent values from a flow. For ShowKeyBoardDelayed, it suspends for the event's
 * delay and then hands showKeyboardIfAllowed the focus requester, keyboard controller, flags and
 * states it was built with. The delay runs inside emit, so the collecting coroutine takes no
 * further events until the wait ends. If that coroutine is cancelled during the wait, the delay
 * throws and no keyboard request is made.
 */
package com.bytedance.pippit.inputbox.richtext

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

import com.bytedance.pippit.inputbox.keyboard.IKeyboardManager
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.widget.InputBoxEvent

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.FlowCollector

/**
 * InputBox 事件收集器。
 *
 * 作用：
 * - 处理键盘延迟弹出事件：延迟结束后若仍处于键盘模式，则尝试弹出键盘。
 */
internal class InputBoxEventCollector(
    private val keyboardManager: IKeyboardManager,
    private val imeSuppressed: AtomicBoolean,
    private val shouldShowKeyboard: Boolean,
    private val keyboardRequester: SingleKeyboardShowRequester,
    private val editText: RichInputEditText,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val onFocusChangeState: State<(Boolean) -> Unit>,
    private val pendingFlag: AtomicBoolean,
    private val textFieldState: State<TextFieldValue>
) : FlowCollector<InputBoxEvent> {
    override suspend fun emit(value: InputBoxEvent) {
        when (value) {
            is InputBoxEvent.ShowKeyBoardDelayed -> {
                kotlinx.coroutines.delay(value.delayMs)
                // The input mode is read again after the wait because it can change while the
                // delay runs; only InputMode.KeyBoard goes on to request the keyboard.
                if (keyboardManager.getInputModeFlow().value == InputMode.KeyBoard) {
                    // The final checks live in showKeyboardIfAllowed, which receives
                    // imeSuppressed, shouldShowKeyboard and pendingFlag along with the requester
                    // and text state.
                    showKeyboardIfAllowed(
                        imeSuppressed = imeSuppressed,
                        shouldShowKeyboard = shouldShowKeyboard,
                        keyboardRequester = keyboardRequester,
                        editText = editText,
                        keyboardManager = keyboardManager,
                        focusRequester = focusRequester,
                        keyboardController = keyboardController,
                        onFocusChangeState = onFocusChangeState,
                        pendingFlag = pendingFlag,
                        textFieldState = textFieldState
                    )
                }
            }
        }
    }
}
