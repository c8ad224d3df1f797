/*
 * Hides or shows the soft keyboard through the system InputMethodManager, and showKeyboard first
 * makes the EditText visible and focusable so the input method can attach to it.
 */
package com.mimenix.ug_picker.utils

import android.content.Context
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

@Suppress("UNCHECKED_CAST")
object KeyboardUtils {
    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Works through the view's window token, so the hide depends on the view being attached to
        // a window, and flags 0 passes no hide options.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(editText: EditText, flags: Int, requestFocus: Boolean, moveCursorToEnd: Boolean = true, resultReceiver: ResultReceiver? = null) {
        editText.visibility = View.VISIBLE
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        if(requestFocus) {
            editText.requestFocus()
        }
        val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, flags, resultReceiver)
        if(moveCursorToEnd) {
            // Places the cursor after the last character, so text "abc" gives selection 3.
            editText.setSelection(editText.text.toString().length)
        }
    }
}
