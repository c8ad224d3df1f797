/*
 * When run, moves the edit text's caret to the end of its text, and does nothing unless the shared
 * cursorPinned flag is set at that moment.
 */
package com.bytedance.pippit.inputbox.richtext

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 标记生效时把光标移到末尾的 Runnable。
 */
internal class SelectionEndRunnable(
    private val cursorPinned: AtomicBoolean,
    private val editText: RichInputEditText
) : Runnable {
    override fun run() {
        if (cursorPinned.get()) {
            editText.setSelection(editText.length())
        }
    }
}
