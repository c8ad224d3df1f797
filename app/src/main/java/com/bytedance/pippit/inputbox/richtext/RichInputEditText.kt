/*
 * An AppCompatEditText that refuses up and down focus search only while its input connection is
 * being created, a window marked by a flag set around the superclass call.
 */
package com.bytedance.pippit.inputbox.richtext

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

open class RichInputEditText : AppCompatEditText {

    private var inInputConnection = false

    constructor(context: Context) : super(context)

    override fun focusSearch(direction: Int): View? {
        // 创建 InputConnection 期间不向上下方向查找焦点
        if (inInputConnection && (direction == FOCUS_UP || direction == FOCUS_DOWN)) {
            return null
        }
        return super.focusSearch(direction)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        inInputConnection = true
        // The finally clears the flag even if the superclass throws, so vertical focus search is
        // never left blocked.
        return try {
            super.onCreateInputConnection(outAttrs)
        } finally {
            inInputConnection = false
        }
    }
}
