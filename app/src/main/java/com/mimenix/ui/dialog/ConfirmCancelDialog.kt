/*
 * Shows a generic confirm/cancel dialog built on a store-then-apply pattern: setters keep each
 * text or style in a field and update the view only if it already exists, while onCreate inflates
 * getLayoutId() and applies all stored values. Confirm dismisses then calls onSuccess. The cancel
 * button calls onCancel and dismisses only when dismissOnConfirm holds. A system cancel goes to
 * onDialogCancel, gated by callbackEnabled. In auto-test skip mode show() reports success and
 * dismisses without displaying.
 */
package com.mimenix.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.ContentTextView
import com.mimenix.ui.R
import com.mimenix.ui.StrongButton
import com.mimenix.ui.state.pressed.PressedStateTextView

open class ConfirmCancelDialog constructor(
    context: Context,
    private var onSuccess: (() -> Unit)? = null,
    private var onCancel: (() -> Unit)? = null
): BaseDialog(context, 0) {

    private var titleText = ""
    private var contentText: CharSequence = ""
    private var buttonText = ""
    private var cancelText = ""
    private var dismissOnConfirm = true
    private var callbackEnabled = true
    private var cancelUsesSuccess = false
    private var contentAlignment: Int = View.TEXT_ALIGNMENT_CENTER
    private var titleAlignment: Int = View.TEXT_ALIGNMENT_CENTER
    private var titleGravity: Int? = null
    private var containerBackgroundRes: Int? = null
    private var buttonBackgroundRes: Int? = null

    /**
     * Same auto-test shortcut: the caller still receives onSuccess though nothing is displayed.
     */
    override fun show() {
        if (super.isAutoTestSkipped()) {
            onSuccess?.invoke()
            dismiss()
        } else {
            super.show()
        }
    }

    /**
     * false silences onDialogCancel only; the button callbacks still run.
     */
    fun setCallbackEnabled(enabled: Boolean) {
        callbackEnabled = enabled
    }

    /**
     * When true, a touch outside cancels the dialog and so reaches onDialogCancel.
     */
    fun setCancelableOnTouchOutside(enabled: Boolean) {
        setCanceledOnTouchOutside(enabled)
    }

    fun setTitleText(text: String) {
        titleText = text
        findViewById<VegaTextView>(R.id.noAuthorText)?.run { this.text = titleText }
        findViewById<VegaTextView>(R.id.noAuthorText)?.setVisible(titleText.isNotEmpty())
    }

    fun setContentText(text: CharSequence) {
        contentText = text
        findViewById<ContentTextView>(R.id.no_author_alert)?.run { this.text = contentText }
        findViewById<ContentTextView>(R.id.no_author_alert)?.setVisible(contentText.isNotEmpty())
    }

    fun setButtonText(text: String) {
        buttonText = text
        findViewById<StrongButton>(R.id.tvConfirm)?.text = buttonText
    }

    /**
     * For example, setCancelText("") hides the cancel button, leaving confirm as the only action.
     */
    fun setCancelText(text: String) {
        cancelText = text
        findViewById<PressedStateTextView>(R.id.tvCancel)?.text = cancelText
        findViewById<PressedStateTextView>(R.id.tvCancel)?.setVisible(cancelText.isNotEmpty())
    }

    /**
     * Stored so onCreate re-applies it if the button did not exist yet.
     */
    fun setButtonBackground(resId: Int) {
        buttonBackgroundRes = resId
        findViewById<StrongButton>(R.id.tvConfirm)?.setBackgroundResource(resId)
    }

    private fun onConfirmClicked() {
        dismiss()
        onSuccess?.invoke()
    }

    /**
     * With dismissOnConfirm false the dialog stays open after onCancel runs.
     */
    private fun onCancelClicked() {
        onCancel?.invoke()
        if (dismissOnConfirm) {
            dismiss()
        }
    }

    private fun onDialogCancel() {
        if (!callbackEnabled) return
        if (cancelUsesSuccess) {
            onSuccess?.invoke()
        } else {
            onCancel?.invoke()
        }
    }

    /**
     * Subclasses may swap the layout, but it must contain the title, content, confirm and cancel
     * ids, plus rlVideo when a container background is set, since onCreate looks them up with !!.
     */
    open fun getLayoutId(): Int = R.layout.dialog_common_confirm

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(getLayoutId())

        val containerId = R.id.rlVideo

        val tvConfirmId = R.id.tvConfirm
        val tvCancelId = R.id.tvCancel
        val contentId = R.id.no_author_alert
        val titleId = R.id.noAuthorText

        findViewById<ContentTextView>(contentId)!!.apply {
            textAlignment = contentAlignment
        }

        findViewById<StrongButton>(tvConfirmId)!!.setOnClickListener { onConfirmClicked() }
        findViewById<PressedStateTextView>(tvCancelId)!!.setOnClickListener { onCancelClicked() }

        // Fires on back press or outside touch, not for the dismiss() calls in the click handlers.
        setOnCancelListener { onDialogCancel() }

        findViewById<VegaTextView>(titleId)!!.run {
            setVisible(titleText.isNotEmpty())
            text = titleText
            textAlignment = titleAlignment
        }

        findViewById<ContentTextView>(contentId)!!.run {
            setVisible(contentText.isNotEmpty())
            text = contentText
        }

        findViewById<StrongButton>(tvConfirmId)!!.text = buttonText
        findViewById<PressedStateTextView>(tvCancelId)!!.run {
            setVisible(cancelText.isNotEmpty())
            text = cancelText
        }
        // Lets link spans inside the content text respond to taps.
        findViewById<ContentTextView>(contentId)!!.movementMethod = LinkMovementMethod.getInstance()

        // A null value leaves the layout's own gravity or background in place.
        titleGravity?.let { findViewById<VegaTextView>(titleId)!!.gravity = it }
        buttonBackgroundRes?.let { findViewById<StrongButton>(tvConfirmId)!!.setBackgroundResource(it) }
        containerBackgroundRes?.let { findViewById<ConstraintLayout>(containerId)!!.setBackgroundResource(it) }
    }
}
