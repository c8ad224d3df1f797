/*
 * Shows a region-limit confirm dialog whose texts can be set before or after it is created. Each
 * setter stores its value and also pushes it into the view if the layout is already inflated,
 * while onCreate applies every stored value once the layout exists. Confirm dismisses, optionally
 * opens this app's market page, then calls onSuccess; the cancel button calls onCancel then
 * dismisses; a system cancel goes through onDialogCancel. When the base class reports auto-test
 * skipping, show() reports success and dismisses without displaying anything.
 */
package com.mimenix.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lm.components.utils.AppMarketUtils
import com.mimenix.infrastructure.base.getString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.ContentTextView
import com.mimenix.ui.StrongButton
import com.mimenix.ui.state.pressed.PressedStateTextView
import com.mimenix.util.showToast

class BrandLimitDialog constructor(
    context: Context,
    private var onSuccess: (() -> Unit)? = null,
    private var onCancel: (() -> Unit)? = null
) : BaseDialog(context, 0) {

    /**
     * Stored texts and styling read by onCreate; an empty text hides its view, and a null style
     * value leaves the layout's default.
     */
    private var titleText = ""
    private var contentText: CharSequence = ""
    private var buttonText = ""
    private var cancelText = ""
    /**
     * Set only by applyAltTexts, so only that preset makes confirm open the market.
     */
    private var openMarketOnConfirm = false
    /**
     * Both flags steer onDialogCancel only; the button handlers ignore them.
     */
    private var callbackEnabled = true
    private var cancelUsesSuccess = false
    private var contentAlignment: Int = View.TEXT_ALIGNMENT_CENTER
    private var titleAlignment: Int = View.TEXT_ALIGNMENT_CENTER
    private var titleGravity: Int? = null
    private var containerBackgroundRes: Int? = null
    private var buttonBackgroundRes: Int? = null

    /**
     * Skips displaying in auto-test mode but still hands the caller onSuccess; dismiss() still
     * runs BaseDialog's token and PopCenter cleanup.
     */
    override fun show() {
        if (super.isAutoTestSkipped()) {
            onSuccess?.invoke()
            dismiss()
        } else {
            super.show()
        }
    }

    fun applyDefaultTexts() {
        setTitleText(getString(R.string.limit_region_content))
        setContentText(getString(R.string.limit_region_tip_alert_new1))
        setButtonText(getString(R.string.pls_ok))
    }

    /**
     * After this preset the cancel button shows the pls_ok text, and confirm opens the market
     * before onSuccess runs.
     */
    fun applyAltTexts() {
        openMarketOnConfirm = true
        setTitleText(getString(R.string.limit_region_content))
        setContentText(getString(R.string.limit_region_tip_alert_original2))
        setButtonText(getString(R.string.reach_out))
        setCancelText(getString(R.string.pls_ok))
    }

    /**
     * Before onCreate the lookup finds no view, so only the field changes and onCreate applies it
     * later; afterwards the view updates at once, as in the other setters.
     */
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

    fun setCancelText(text: String) {
        cancelText = text
        findViewById<PressedStateTextView>(R.id.tvCancel)?.text = cancelText
        findViewById<PressedStateTextView>(R.id.tvCancel)?.setVisible(cancelText.isNotEmpty())
    }

    /**
     * dismiss() does not fire the cancel listener, so onDialogCancel never runs for a button
     * click.
     */
    private fun onConfirmClicked() {
        dismiss()
        if (openMarketOnConfirm) {
            openAppStore(context)
        }
        onSuccess?.invoke()
    }

    private fun onCancelClicked() {
        onCancel?.invoke()
        dismiss()
    }

    /**
     * Runs on back press or outside touch; cancelUsesSuccess routes such a cancel to onSuccess
     * instead of onCancel.
     */
    private fun onDialogCancel() {
        if (!callbackEnabled) return
        if (cancelUsesSuccess) {
            onSuccess?.invoke()
        } else {
            onCancel?.invoke()
        }
    }

    /**
     * Any Exception from the market launch becomes an app_not_found toast instead of propagating.
     */
    fun openAppStore(context: Context) {
        try {
            val packageName = context.packageName
            launchAppMarket(context, packageName, "")
        } catch (e: Exception) {
            showToast(R.string.app_not_found)
        }
    }

    private fun launchAppMarket(context: Context, packageName: String, reason: String) {
        AppMarketUtils.openMarket(context, packageName, reason)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_confirm)

        // The layout must hold every id looked up with !! here, or onCreate throws
        // NullPointerException.
        findViewById<ContentTextView>(R.id.no_author_alert)!!.apply {
            textAlignment = contentAlignment
        }

        findViewById<StrongButton>(R.id.tvConfirm)!!.setOnClickListener { onConfirmClicked() }
        findViewById<PressedStateTextView>(R.id.tvCancel)!!.setOnClickListener { onCancelClicked() }
        // Hidden here, but the cancelText check below decides its final visibility.
        findViewById<PressedStateTextView>(R.id.tvCancel)?.gone()

        setOnCancelListener { onDialogCancel() }

        findViewById<VegaTextView>(R.id.noAuthorText)!!.run {
            setVisible(titleText.isNotEmpty())
            text = titleText
            textAlignment = titleAlignment
        }

        findViewById<ContentTextView>(R.id.no_author_alert)!!.run {
            setVisible(contentText.isNotEmpty())
            text = contentText
        }

        findViewById<StrongButton>(R.id.tvConfirm)!!.text = buttonText
        findViewById<PressedStateTextView>(R.id.tvCancel)!!.run {
            setVisible(cancelText.isNotEmpty())
            text = cancelText
        }
        // Lets link spans in the content text respond to taps.
        findViewById<ContentTextView>(R.id.no_author_alert)!!.movementMethod = LinkMovementMethod.getInstance()

        // Each override applies only when set; null keeps the layout's own value.
        titleGravity?.let { findViewById<VegaTextView>(R.id.noAuthorText)!!.gravity = it }
        buttonBackgroundRes?.let { findViewById<StrongButton>(R.id.tvConfirm)!!.setBackgroundResource(it) }
        containerBackgroundRes?.let { findViewById<ConstraintLayout>(R.id.rlVideo)!!.setBackgroundResource(it) }
    }
}
