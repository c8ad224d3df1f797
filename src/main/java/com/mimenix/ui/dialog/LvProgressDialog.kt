/*
 * Shows a loading dialog with a Lottie animation, a line of text and an optional close button, in
 * a dark or a light layout. The setters store text and callbacks in fields. onCreate applies them
 * to the inflated views and then sets created, after which setText writes straight to the view.
 * The animation starts when the window attaches and is cancelled on both the cancel path and the
 * close path.
 */
package com.mimenix.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.utils.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.AlphaButton
import com.mimenix.ui.R
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.ShapeDrawableUtil

open class LvProgressDialog(
    context: Context,
    private val lightMode: Boolean = false,
    private val closeButtonShown: Boolean = true,
    private val cancelable: Boolean = true
) : BaseDialog(context) {

    private var onCancelCallback: (() -> Unit)? = null

    private var invokeCallbackOnClose = false

    private var sizeFixed = false

    private var roundedBackground = false

    /**
     * This never changes here, so isAnimationFinished returns false unless a subclass overrides
     * it. As a result, the close button always stops the animation and dismisses the dialog.
     */
    private val animationFinished = false

    /**
     * This marks that the views exist. Until then, setText only stores the text, and onCreate
     * applies it.
     */
    private var created = false

    var isReady = true

    var animationDuration = 400L

    var type = 2

    private var text = ""

    private var confirmText = ""

    private var cancelText = ""

    private var autoCloseEnabled = true

    companion object {

        /**
         * This is the root size in dp when sizeFixed is set; createLayoutParams converts it into
         * rounded pixels.
         */
        private val dialogSize = Size(195, 190)

        const val DEFAULT_SPACING = 8

    }

    open fun isAnimationFinished() = animationFinished

    @LayoutRes
    open fun getLayoutId(): Int = if (lightMode) R.layout.lv_loading_progress_light else R.layout.lv_loading_progress

    open fun createLayoutParams() = ViewGroup.LayoutParams(
        DisplayUtils.dpToPxRounded(dialogSize.width),
        DisplayUtils.dpToPxRounded(dialogSize.height)
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The nullable lookup means a layout from an overriding getLayoutId that lacks the
        // animation view simply skips playback.
        findViewById<LottieAnimationView>(R.id.animation)?.playAnimation()
    }

    fun setOnCancelCallback(callback: (() -> Unit)?) {
        onCancelCallback = callback
    }

    fun setInvokeCallbackOnClose(value: Boolean) {
        invokeCallbackOnClose = value
    }

    fun setConfirmText(text: String) {
        confirmText = text
    }

    fun setCancelText(text: String) {
        cancelText = text
    }

    fun setText(text: String) {
        this.text = text
        if (created) {
            try {
                findViewById<VegaTextView>(R.id.text)?.text = text
            } catch (e: Exception) {
                BLog.logThrowable(tag, e)
                // A failed text update is logged and reported instead of being thrown to the
                // caller.
                EnsureManager.ensureNotReachHere("LvProgressDialog setText exp!")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is cleared at the start of creation, and nothing in this class sets it back to
        // true.
        isReady = false
        setContentView(getLayoutId())
        if (sizeFixed) {
            findViewById<RelativeLayout>(R.id.root).layoutParams = createLayoutParams()
        }

        if (roundedBackground) {
            findViewById<RelativeLayout>(R.id.root).background =
                ShapeDrawableUtil.createDrawable(
                    ContextCompat.c(context, R.color.lv_bg_leve1_container),
                    SizeUtil.dpToPx(8f)
                )
            // The window background is made transparent, so only the root's drawn background
            // shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        findViewById<AlphaButton>(R.id.iv_dialog_background_close).visibility =
            if (closeButtonShown) View.VISIBLE else View.GONE

        // This applies the constructor flag, which decides whether back presses and outside
        // touches may cancel the dialog.
        setCancelable(cancelable)

        findViewById<AlphaButton>(R.id.iv_dialog_background_close).setOnClickListener {
            // Close calls the cancel callback only when invokeCallbackOnClose is set, whereas the
            // cancel listener below always calls it.
            if (invokeCallbackOnClose) onCancelCallback?.invoke()
            if (!isAnimationFinished()) {
                findViewById<LottieAnimationView>(R.id.animation).cancelAnimation()
                dismiss()
            }
        }

        findViewById<VegaTextView>(R.id.text)?.text = text

        // On cancel, the callback always runs first, and then the animation is stopped.
        setCancelListener {
            onCancelCallback?.invoke()
            findViewById<LottieAnimationView>(R.id.animation).cancelAnimation()
        }

        created = true
    }
}
