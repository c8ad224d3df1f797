/*
 * Builds a full-screen input dialog with an optional text field, a hint and up to two buttons
 * whose callbacks receive the dialog and the field's current text. All wiring happens in the init
 * block. Views are looked up, the mask fades in over 400 ms, and the hint or a button with empty
 * text is hidden, as is the field when showEditText is false. Tapping the mask hides the soft
 * keyboard and dismisses the dialog. Button clicks only run their callbacks and leave the dialog
 * open.
 */
package com.mimenix.libdeveloper.nativesettings

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.ui.util.DisplayUtils

class CommonInputDialog(
    context: Context,
    leftButtonText: String = "",
    rightButtonText: String = "",
    hint: String = "",
    showEditText: Boolean = false,
    private var onLeftClickListener: ((CommonInputDialog, String) -> Unit)? = null,
    private var onRightClickListener: ((CommonInputDialog, String) -> Unit)? = null
) :
    Dialog(context, R.style.FullScreenDialog) {
    private lateinit var rootLayout: RelativeLayout
    private var cornerRadius: Int = 12
    private lateinit var editText: EditText
    private var editable: Boolean = true
    val isEditable get() = editable
    private lateinit var leftButton: TextView
    lateinit var rightButton: TextView
    private lateinit var maskView: View
    private lateinit var hintText: TextView

    companion object {
        /**
         * The field's text is passed even when showEditText has hidden the field.
         */
        private fun onRightButtonClick(dialog: CommonInputDialog, view: View) {
            dialog.onRightClickListener?.invoke(dialog, dialog.editText.text.toString())
        }

        private fun onLeftButtonClick(dialog: CommonInputDialog, view: View) {
            dialog.onLeftClickListener?.invoke(dialog, dialog.editText.text.toString())
        }

        /**
         * The keyboard is hidden through the root layout's window token before dismiss, while the
         * dialog's window still exists.
         */
        private fun hideKeyboardAndDismiss(context: Context, dialog: CommonInputDialog, view: View) {
            dialog.rootLayout.let {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
            dialog.dismiss()
        }

        private fun showKeyboard(context: Context, dialog: CommonInputDialog) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(dialog.editText, 0)
        }
    }

    init {
        setContentView(R.layout.layout_common_input)
        rootLayout = findViewById(R.id.dialog_layout)
        editText = findViewById(R.id.editText)
        ViewUtils.setRoundCorner(editText, DisplayUtils.dpToPxFloatValue(17))
        leftButton = findViewById(R.id.left_button)
        rightButton = findViewById(R.id.right_button)
        maskView = findViewById(R.id.mask_view)
        hintText = findViewById(R.id.hint_text)
        val alphaAnimation = AlphaAnimation(0f, 1f)
        // fillAfter keeps the mask at full opacity once the 400 ms fade ends, instead of it
        // snapping back.
        alphaAnimation.fillAfter = true
        alphaAnimation.duration = 400
        maskView.startAnimation(alphaAnimation)
        maskView.setOnClickListener {
            hideKeyboardAndDismiss(context, this, it)
        }
        leftButton.text = leftButtonText
        rightButton.text = rightButtonText
        hintText.text = hint
        if (hint.isEmpty()) {
            hintText.visibility = View.GONE
        }
        if (leftButtonText.isEmpty()) {
            leftButton.visibility = View.GONE
        }
        if (rightButtonText.isEmpty()) {
            rightButton.visibility = View.GONE
        }
        if (!showEditText) {
            editText.visibility = View.GONE
        }
        leftButton.setOnClickListener { onLeftButtonClick(this, it) }
        rightButton.setOnClickListener { onRightButtonClick(this, it) }
        // Posting defers the request until the field is attached and laid out. A showSoftInput
        // call on an unattached view may be ignored.
        editText.post {
            showKeyboard(context, this)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    return
                }
                // While editable is true, the right button stays enabled. Otherwise it is enabled
                // only if the text has a non-blank character, so "  " disables it and " a" enables
                // it.
                rightButton.isEnabled = isEditable || !s.isBlank()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
}
