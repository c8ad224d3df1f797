/*
 * A single-button dialog that shows a title, content and a confirm button, running the required
 * onConfirm callback and then dismissing when the button is tapped. The setters must be called
 * before the dialog is first created, because onCreate reads the stored values only once.
 */
package com.mimenix.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.R
import com.mimenix.ui.state.pressed.PressedStateButton

open class ConfirmOnlyDialog constructor(
    context: Context,
    private val onConfirm: () -> Unit
) : BaseDialog(context) {

    private var title: String = ""
    private var content: String = ""
    private var confirmText: String = ""
    /**
     * Applied to the confirm text every time, so the text is white unless this field changes.
     */
    private var confirmTextColor: Int = Color.WHITE
    private var buttonBackgroundColor: Int? = null
    private var buttonBackgroundResource: Int? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setConfirmText(text: String) {
        this.confirmText = text
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setButtonBackgroundColor(buttonBackgroundColor: Int) {
        this.buttonBackgroundColor = buttonBackgroundColor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_only)

        findViewById<PressedStateButton>(R.id.btn_confirm).setOnClickListener {
            onConfirm()
            dismiss()
        }
        // Empty strings are assigned as they are, so nothing is hidden when the title or content
        // is left unset.
        findViewById<VegaTextView>(R.id.tv_title).text = title
        findViewById<VegaTextView>(R.id.tv_content).text = content
        findViewById<PressedStateButton>(R.id.btn_confirm).text = confirmText
        // A background colour takes priority; the resource branch runs only when no colour was
        // set.
        buttonBackgroundColor?.let {
            findViewById<PressedStateButton?>(R.id.btn_confirm)?.setBackgroundColor(it)
        } ?: buttonBackgroundResource?.let {
            findViewById<PressedStateButton?>(R.id.btn_confirm)?.setBackgroundResource(buttonBackgroundResource!!)
        }
        findViewById<PressedStateButton>(R.id.btn_confirm).setTextColor(confirmTextColor)
    }
}
