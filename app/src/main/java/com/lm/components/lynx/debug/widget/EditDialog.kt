/*
 * Builds an alert dialog holding one text field, with a confirm button that closes the dialog only
 * when the supplied check accepts the text, and a clear button that empties the field but leaves
 * the dialog open. Builder stores the content, the cursor position and the confirm check. create
 * builds the field and delays focus and keyboard. Once the dialog is shown, it replaces both
 * buttons' click handling, since the buttons exist only from then on.
 */
package com.lm.components.lynx.debug.widget

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

class EditDialog protected constructor(context: Context) : AlertDialog(context, 0) {
    class Builder(context: Context) : AlertDialog.Builder(context) {
        private var content: String = ""
        private var confirmAction: (String) -> Boolean = { true }
        private var selectionPosition: Int = 0
        /**
         * The button is added with no listener, and its real handler is bound in bindButtons;
         * without a call to setOnConfirm the dialog shows no confirm button.
         */
        fun setOnConfirm(action: (String) -> Boolean): Builder {
            confirmAction = action
            // 确认按钮
            setPositiveButton("确定", null)
            return this
        }


        /**
         * The selection must lie within 0..content.length, because setSelection rejects other
         * positions; by default the cursor goes after the last character, e.g. 5 for "hello".
         */
        fun setContent(content: String, selection: Int = content.length): Builder {
            this.content = content
            selectionPosition = selection // 保存光标位置
            return this
        }

        private fun onConfirmClick(
            builder: Builder,
            editText: EditText,
            dialog: DialogInterface,
            v: View?
        ) {
            val action = builder.confirmAction
            val inputText = editText.text?.toString().orEmpty()
            // A false result keeps the dialog open so the user can correct the text.
            if (action(inputText)) dialog.dismiss()
        }

        override fun setTitle(stringId: Int): AlertDialog.Builder {
            return setTitleResId(stringId)
        }

        override fun setTitle(text: CharSequence?): AlertDialog.Builder {
            return setTitleText(text)
        }

        fun setTitleResId(stringId: Int): Builder {
            super.setTitle(stringId)
            return this
        }

        fun setTitleText(text: CharSequence?): Builder {
            super.setTitle(text)
            return this
        }

        override fun create(): AlertDialog {
            // 清空按钮
            setNegativeButton("清空", null)

            val editText: EditText = if (candidates.isNotEmpty()) {
                AutoCompleteTextView(context).apply {
                    setAdapter(CandidateAdapter(context, candidates))
                    threshold = 1 // 输入1个字符就触发提示
                }
            } else {
                EditText(context)
            }

            if (content.isNotEmpty()) {
                editText.setText(content)
                editText.setSelection(selectionPosition) // 恢复光标位置
            }

            // Focus and keyboard are requested 200 ms later rather than now, when the field is not
            // yet on screen.
            editText.postDelayed({
                focusAndShowKeyboard(editText, this)
            }, 200)

            // 设置弹出框的视图
            setView(editText)

            // 获取设置过的确认按钮和清空按钮，并修改它们的行为
            val dialog = super.create()
            // getButton returns the buttons only after the dialog has built its layout, so the
            // binding waits for the show event.
            dialog.setOnShowListener {
                bindButtons(dialog, this, editText, it)
            }
            return dialog
        }

        private fun focusAndShowKeyboard(editText: EditText, builder: Builder) {
            editText.requestFocus() // 确保获取焦点

            //显示弹出该对话框时输入法也同时显示
            ContextCompat.getSystemService(builder.context, InputMethodManager::class.java)?.let {
                it.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        private fun bindButtons(
            dialog: AlertDialog,
            builder: Builder,
            editText: EditText,
            d: DialogInterface
        ) {
            // Setting the button's own click listener replaces the dialog's default handling,
            // which would dismiss the dialog on every click.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener { view ->
                onConfirmClick(builder, editText, d, view)
            }
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener { view ->
                clearText(editText, view)
            }
        }

        private var candidates = emptyList<String>() // 默认值
        private fun clearText(editText: EditText, it: View?) {
            editText.setText("")
        }
    }
}
