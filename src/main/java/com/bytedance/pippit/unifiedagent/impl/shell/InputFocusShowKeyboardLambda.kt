/*
 * Puts the input box into keyboard input mode and asks the UI to show the keyboard.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 切换到键盘输入模式，并立即弹出键盘。
 */
class InputFocusShowKeyboardLambda(private val fragment: UnifiedAgentInputBoxFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The mode is switched first, so the show event is sent only after KeyBoard mode is set.
        fragment.getViewModel().keyboardController.switchInputMode(InputMode.KeyBoard)
        // A delay of 0 asks for the keyboard without waiting.
        fragment.getViewModel().sendUiEvent(InputBoxEvent.ShowKeyBoardDelayed(0))
    }
}
