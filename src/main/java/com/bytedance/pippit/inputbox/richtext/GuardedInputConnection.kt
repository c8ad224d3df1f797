/*
 * Wraps the IME's InputConnection so that each overridden editing call first goes through
 * consumeBlockedInput with the shared imeSuppressed and pendingFlag flags and the current action
 * from onActionState. When that returns true, the call is swallowed: true goes back to the IME and
 * the wrapped connection never sees it. Calls that pass are forwarded unchanged, except for a
 * single-character backspace. Whether it arrives as deleteSurroundingText(1, 0) or as a DEL
 * key-down, the edit text first gets a chance to remove a whole chip before the cursor. The
 * wrapper is created mutable, so its target connection can be swapped later with setTarget.
 */
package com.bytedance.pippit.inputbox.richtext

import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import androidx.compose.runtime.State

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 受保护的 InputConnection。
 *
 * 作用：
 * - 在禁用/同步期间拦截系统输入，避免键盘输入污染状态。
 * - 处理删除键与 chip 删除逻辑。
 */
internal class GuardedInputConnection(
    connection: InputConnection,
    private val imeSuppressed: AtomicBoolean,
    private val pendingFlag: AtomicBoolean,
    private val onActionState: State<() -> Unit>,
    private val editText: RichInputEditText
) : InputConnectionWrapper(connection, true) {
    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        if (consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)) {
            // Returning true tells the IME the commit was handled, so the blocked text is dropped
            // silently instead of being reported as a failure.
            return true
        }
        return super.commitText(text, newCursorPosition)
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        if (consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)) {
            return true
        }
        // Only the plain one-character backspace is offered to chip deletion; when
        // deleteChipBeforeCursor returns false, normal deletion proceeds, so (1, 0) with no chip
        // before the cursor still removes one character.
        if (beforeLength == 1 && afterLength == 0) {
            if (editText.deleteChipBeforeCursor()) {
                return true
            }
        }
        return super.deleteSurroundingText(beforeLength, afterLength)
    }

    override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean {
        if (consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)) {
            return true
        }
        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength)
    }

    override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean {
        if (consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)) {
            return true
        }
        return super.setComposingText(text, newCursorPosition)
    }

    override fun performEditorAction(actionCode: Int): Boolean {
        if (consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)) {
            return true
        }
        return super.performEditorAction(actionCode)
    }

    override fun performContextMenuAction(id: Int): Boolean {
        if (consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)) {
            return true
        }
        return super.performContextMenuAction(id)
    }

    override fun commitCompletion(text: CompletionInfo?): Boolean {
        if (consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)) {
            return true
        }
        return super.commitCompletion(text)
    }

    override fun commitCorrection(correctionInfo: CorrectionInfo?): Boolean {
        if (consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)) {
            return true
        }
        return super.commitCorrection(correctionInfo)
    }

    override fun sendKeyEvent(event: KeyEvent?): Boolean {
        // While imeSuppressed is set, every key event is swallowed, but consumeBlockedInput runs
        // only for a key-down or a null event, so a press that arrives as a down/up pair triggers
        // it once.
        if (imeSuppressed.get()) {
            if (event?.action == KeyEvent.ACTION_DOWN || event == null) {
                consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)
            }
            return true
        }
        if (consumeBlockedInput(imeSuppressed, pendingFlag, onActionState)) {
            return true
        }
        // A DEL key-down gets the same chip check as deleteSurroundingText(1, 0); DEL key-up and
        // all other keys go straight to the wrapped connection.
        if (event?.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (editText.deleteChipBeforeCursor()) {
                return true
            }
        }
        return super.sendKeyEvent(event)
    }
}
