/*
 * Shows or hides the soft keyboard for an EditText through the system InputMethodManager.
 */
package com.mimenix.infrastructure.util

import android.content.Context
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    fun showKeyboard(text: EditText, flags: Int,
                     requestFocus: Boolean,
                     selectAll: Boolean = true,
                     resultReceiver: ResultReceiver? = null) {
        // showSoftInput acts on the focused view, so the field is made visible and focusable
        // first. When requestFocus is false, this relies on the field already holding focus.
        text.visibility = View.VISIBLE
        text.isFocusable = true
        text.isFocusableInTouchMode = true
        if (requestFocus) text.requestFocus()

        val imm = text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Any flags and resultReceiver go straight to the system call, and the receiver reports
        // whether the keyboard was shown.
        imm?.showSoftInput(text, flags, resultReceiver)

        // Move the cursor to the end of the text
        if (selectAll) {
            // A single index gives an empty selection there, so with "abc" the cursor sits at
            // index 3.
            text.setSelection(text.text.toString().length)
        }
    }

    fun hideKeyboard(text: EditText) {
        val imm = text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token identifies the window whose keyboard is closed. Passing 0 means no hide
        // flags.
        imm.hideSoftInputFromWindow(text.windowToken, 0)
    }
}
