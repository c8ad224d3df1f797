/*
 * Turns a button-style config into a row that opens a text-input dialog when clicked, and passes
 * non-empty typed text to onInputConfirmed.
 */
package com.mimenix.libdeveloper.nativesettings.config

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import com.mimenix.infrastructure.base.getString3

interface EditInputConfig: ButtonConfig {

    override val subtitle: String get() {
        return ""
    }

    val placeholder: String get() {
        return ""
    }

    val dialogTitle: String

    val isDismissOnTouch: Boolean get() {
        return false
    }

    fun onInputConfirmed(context: Context, value: String)

    /**
     * Clicking the row opens the dialog instead of acting directly, so the setting changes only
     * through the positive button.
     */
    override fun onClick(context: Context) = showInputDialog(context)

    // 显示输入弹窗逻辑
    fun showInputDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val editText = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT
        }

        builder.setView(editText)
        builder.setTitle(dialogTitle)

        builder.setPositiveButton(getString3(2130905367)) { di, i ->
            val content = editText.text.toString()
            // Empty input is ignored, so onInputConfirmed never receives "", but whitespace such
            // as "  " still passes.
            if(content.isNotEmpty()) {
                onInputConfirmed(context, content)
            }
        }

        // The negative button has no action of its own, so pressing it only closes the dialog.
        builder.setNegativeButton(getString3(2130903532)) { di, i ->
        }

        builder.show()
    }
}
