/*
 * A two-button dialog whose cancel button, confirm button, optional close icon and system cancel
 * each lead to one of three optional callbacks. Callers configure text, visibility and styling
 * through the setters before the dialog is first shown, because onCreate reads every stored field
 * once and later changes never reach views that already exist. onCreate inflates the layout, wires
 * the listeners, fills in the texts, hides or repositions the title and content blocks, and then
 * applies colours and backgrounds in a fixed order where later steps override earlier ones.
 */
package com.mimenix.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.constraintlayout.widget.ConstraintSet
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.theme.text.VegaTextStyle
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.R
import com.mimenix.ui.state.pressed.PressedStateButton
import com.mimenix.ui.state.pressed.PressedStateImageButton
import com.mimenix.ui.state.pressed.PressedStateTextView
import com.mimenix.ui.util.click
import com.mimenix.ui.util.setPadding

open class ConfirmCloseDialog(
    context: Context,
    private val onClose: (() -> Unit)? = null,
    private val onConfirm: (() -> Unit)? = null,
    onSilentClose: (() -> Unit)? = null,
    @LayoutRes private val layoutId: Int = R.layout.dialog_confirm_close
) : BaseDialog(context) {

    /**
     * Public and mutable, and read only when an event fires, so replacing it after onCreate still
     * takes effect; when non-null it takes priority over onClose for system cancels and for the
     * close icon.
     */
    var onSilentCloseCallback: (() -> Unit)? = onSilentClose

    private var title: String = ""
    private var content: String = ""
    private var cancelText: String = ""
    /**
     * Null keeps whatever label the layout defines for the confirm button.
     */
    private var confirmText: String? = null
    private var cancelVisible: Boolean = true
    private var cancelDisabled: Boolean = false
    private var showCloseButton: Boolean = false
    /**
     * Null leaves the layout's gravity in place; otherwise the value is assigned to the content
     * view's gravity.
     */
    private var contentGravity: Int? = null
    private var textStyle: VegaTextStyle? = null
    /**
     * When set, it is shown in place of content and makes the content view handle link taps.
     */
    private var spannableContent: SpannableString? = null
    private var backgroundColor: Int? = null
    private var titleColor: Int? = null
    private var contentColor: Int? = null
    private var buttonTextColor: Int? = null
    private var cancelTextColor: Int? = null
    private var disabledCancelColor: Int? = null
    private var buttonBackgroundColor: Int? = null
    private var cancelButtonBackgroundColor: Int? = null
    private var buttonBackgroundResource: Int? = null
    private var buttonBackground: Drawable? = null
    private var backgroundResource: Int? = null
    private var backgroundDrawable: Drawable? = null

    override fun show() {
        // When showing is skipped, confirm right away instead of displaying the dialog
        if (isAutoTestSkipped()) {
            // onCreate never runs on this path, so no layout is inflated and only onConfirm fires,
            // never onClose.
            onConfirm?.invoke()
            dismiss()
            return
        }
        super.show()
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setCancelText(text: String) {
        this.cancelText = text
    }

    fun setConfirmText(text: String) {
        this.confirmText = text
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setCancelVisible(cancelVisible: Boolean) {
        this.cancelVisible = cancelVisible
    }

    fun setShowCloseButton(showCloseButton: Boolean) {
        this.showCloseButton = showCloseButton
    }

    fun setContentGravity(contentGravity: Int) {
        this.contentGravity = contentGravity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(layoutId)
        // Runs onClose and then dismisses; dismiss() does not go through the cancel listener
        // below, so onClose fires only once per tap.
        findViewById<PressedStateTextView>(R.id.tvCancel).setOnClickListener {
            onClose?.invoke()
            dismiss()
        }
        findViewById<PressedStateButton>(R.id.btn_confirm).setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        findViewById<PressedStateButton>(R.id.btn_confirm).setVegaTextStyle(VegaTextStyle.Medium)
        findViewById<PressedStateButton>(R.id.btn_confirm).setOnLongClickListener(null)
        // Fires for system cancels such as back or an outside touch, not for dismiss(); the silent
        // callback replaces onClose here rather than running alongside it.
        setOnCancelListener {
            if (onSilentCloseCallback != null) {
                onSilentCloseCallback?.invoke()
            } else {
                onClose?.invoke()
            }

        }
        contentGravity?.apply { findViewById<VegaTextView?>(R.id.tv_content)?.gravity = this }

        // The spannable text wins over the plain string, and LinkMovementMethod is needed for any
        // ClickableSpan in it to respond to taps.
        findViewById<VegaTextView>(R.id.tv_content).text =
            spannableContent ?: content
        if (spannableContent != null) {
            findViewById<VegaTextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        }
        confirmText?.apply { findViewById<PressedStateButton>(R.id.btn_confirm).text = this }
        buttonBackgroundResource?.apply { findViewById<PressedStateButton>(R.id.btn_confirm).setBackgroundResource(this) }
        buttonBackground?.apply { findViewById<PressedStateButton>(R.id.btn_confirm).background = this }
        // With an empty title the title view is hidden; the content is hidden too when the plain
        // content string is empty, otherwise the text container is pinned to the top of the parent
        // with a 32 dp margin instead of sitting below the title.
        if (TextUtils.isEmpty(title)) {
            findViewById<VegaTextView?>(R.id.tv_title)?.visibility = View.GONE
            if (TextUtils.isEmpty(content)) {
                findViewById<VegaTextView>(R.id.tv_content).visibility = View.GONE
            } else {
                (findViewById<LinearLayout>(R.id.ll_text_container).layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.topToTop = PARENT_ID
                    it.topToBottom = UNSET
                    it.topMargin = SizeUtil.dpToPx(32f)
                }
                findViewById<View>(R.id.tvCancel).setPadding(
                    SizeUtil.dpToPx(18f),
                )
            }
        } else {
            findViewById<VegaTextView?>(R.id.tv_title)?.let {
                it.text = title
            }
            findViewById<VegaTextView?>(R.id.tv_title)?.visibility = View.VISIBLE
        }

        textStyle?.apply { findViewById<VegaTextView>(R.id.tv_content).setVegaTextStyle(this) }

        // A hidden cancel button ignores cancelDisabled; a disabled one falls back to the
        // background_3 colour unless disabledCancelColor is set, and cancelTextColor further down
        // overrides either colour.
        if (!cancelVisible) {
            findViewById<PressedStateTextView>(R.id.tvCancel).setVisible(cancelVisible)
        } else if (cancelDisabled) {
            findViewById<PressedStateTextView>(R.id.tvCancel).isEnabled = false
            findViewById<PressedStateTextView>(R.id.tvCancel).setTextColor(
                disabledCancelColor ?: context.resources.getColor(R.color.background_3)
            )
        }

        // An empty cancelText keeps the layout's own label.
        if (cancelText.isNotEmpty()) {
            findViewById<PressedStateTextView?>(R.id.tvCancel)?.text = cancelText
        }

        // Only when both title and content end up GONE, the root's constraints are cloned, the
        // confirm button's top is reconnected to the bottom of the text container with zero
        // margin, and the set is applied back.
        if (findViewById<VegaTextView?>(R.id.tv_title)?.visibility == View.GONE &&
            findViewById<VegaTextView>(R.id.tv_content).visibility == View.GONE) {
            val alignParentConstraintSet = ConstraintSet().also {
                it.clone(findViewById<ConstraintLayout>(R.id.root_layout))
                it.connect(findViewById<PressedStateButton>(R.id.btn_confirm).id,
                    ConstraintSet.TOP,
                    findViewById<LinearLayout>(R.id.ll_text_container).id,
                    ConstraintSet.BOTTOM,
                    SizeUtil.dpToPx(0f)
                )
            }

            alignParentConstraintSet.applyTo(findViewById(R.id.root_layout))
        }
        titleColor?.let { titleColor ->
            findViewById<VegaTextView?>(R.id.tv_title)?.setTextColor(titleColor)
        }

        contentColor?.let { contentColor ->
            findViewById<VegaTextView?>(R.id.tv_content)?.setTextColor(contentColor)
        }

        buttonTextColor?.let { buttonTextColor ->
            findViewById<PressedStateButton?>(R.id.btn_confirm)?.setTextColor(buttonTextColor)
        }

        cancelTextColor?.let { cancelTextColor ->
            findViewById<PressedStateTextView?>(R.id.tvCancel)?.setTextColor(cancelTextColor)
        }

        // backgroundResource, when set, blocks both backgroundColor and backgroundDrawable;
        // without it the drawable is applied after the colour and so replaces it.
        backgroundResource?.let { backgroundResource ->
            findViewById<ConstraintLayout?>(R.id.root_layout)
                    ?.setBackgroundResource(backgroundResource)
        }

        backgroundColor?.let { backgroundColor ->
            if (backgroundResource == null) {
                findViewById<ConstraintLayout?>(R.id.root_layout)
                        ?.setBackgroundColor(backgroundColor)
            }
        }

        backgroundDrawable?.let { backgroundDrawable ->
            if (backgroundResource == null) {
                findViewById<ConstraintLayout?>(R.id.root_layout)
                        ?.background = backgroundDrawable
            }
        }

        // Runs after buttonBackgroundResource and buttonBackground were applied above, so a colour
        // here replaces them.
        buttonBackgroundColor?.let { buttonBackgroundColor ->
            findViewById<PressedStateButton?>(R.id.btn_confirm)?.setBackgroundColor(buttonBackgroundColor)
        }

        cancelButtonBackgroundColor?.let { cancelButtonBackgroundColor ->
            findViewById<PressedStateTextView?>(R.id.tvCancel)
                ?.setBackgroundColor(cancelButtonBackgroundColor)
        }

        // The close icon is shown and wired only when requested; with a silent callback it runs
        // that and dismisses, otherwise it clicks the cancel button so onClose and dismiss follow
        // the same path as a cancel tap.
        if(showCloseButton) {
            findViewById<PressedStateImageButton>(R.id.ibClose).visible()
            findViewById<PressedStateImageButton>(R.id.ibClose).click {
                if (onSilentCloseCallback != null) {
                    onSilentCloseCallback?.invoke()
                    dismiss()
                } else {
                    findViewById<PressedStateTextView>(R.id.tvCancel).performClick()
                }
            }
        }
    }
}
