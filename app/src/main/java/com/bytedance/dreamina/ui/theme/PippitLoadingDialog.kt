package com.bytedance.dreamina.ui.theme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A modal loading spinner with an optional message. With a [Config.timeout] the dialog cancels
 * itself after that many milliseconds and calls [Config.onTimeout].
 */
class PippitLoadingDialog private constructor(context: Context, val config: Config) : AppCompatDialog(context) {

    enum class TimeoutMode {
        /** The timeout fires once, then is cleared. */
        ONCE,

        /** The timeout is armed again on every show. */
        ALWAYS
    }

    class Config {
        var dimAmount: Float = 0f
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = false
        var blockTouch: Boolean = true
        var scale: Float = 1f
        var message: String? = null
        var timeout: Long = 0L
        var timeoutMode: TimeoutMode = TimeoutMode.ONCE
        var onTimeout: (() -> Unit)? = null
        var onCancel: (() -> Unit)? = null
        var onDetach: (() -> Unit)? = null
    }

    private val handler = PippitLoadingDialogHandler(this, Looper.getMainLooper())
    private val messageView: TextView
    private val content: LinearLayout

    init {
        messageView = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
        }
        content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(messageView)
            scaleX = config.scale
            scaleY = config.scale
        }
        setContentView(FrameLayout(context).apply {
            addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(config.dimAmount)
            if (!config.blockTouch) {
                // Touches outside the spinner reach the screen below.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
        setCancelable(config.cancelable)
        setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        setOnCancelListener { config.onCancel?.invoke() }
        updateMessage(config.message)
    }

    fun setMessageText(text: String?) {
        config.message = text
        updateMessage(text)
    }

    fun setText(text: String?) = setMessageText(text)

    private fun updateMessage(text: String?) {
        messageView.text = text
        messageView.visibility = if (text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun show() {
        super.show()
        handler.removeMessages(MSG_TIMEOUT)
        if (config.timeout > 0) {
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, config.timeout)
        }
    }

    override fun dismiss() {
        handler.removeMessages(MSG_TIMEOUT)
        super.dismiss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        config.onDetach?.invoke()
    }

    class Builder {
        private val config = Config()

        fun setDimAmount(amount: Float) = apply { config.dimAmount = amount }
        fun dimAmount(amount: Float) = setDimAmount(amount)
        fun setCancelable(cancelable: Boolean) = apply { config.cancelable = cancelable }
        fun cancelable(cancelable: Boolean) = setCancelable(cancelable)
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { config.canceledOnTouchOutside = cancel }
        fun cancelOnTouchOutside(cancel: Boolean) = setCanceledOnTouchOutside(cancel)
        fun setBlockTouch(block: Boolean) = apply { config.blockTouch = block }
        fun setScale(scale: Float) = apply { config.scale = scale }
        fun setMessage(message: String?) = apply { config.message = message }
        fun setTimeout(timeout: Long, mode: TimeoutMode = TimeoutMode.ONCE, onTimeout: (() -> Unit)? = null) = apply {
            config.timeout = timeout
            config.timeoutMode = mode
            config.onTimeout = onTimeout
        }
        fun setOnCancel(callback: () -> Unit) = apply { config.onCancel = callback }
        fun onCancel(callback: () -> Unit) = setOnCancel(callback)
        fun setOnDetach(callback: () -> Unit) = apply { config.onDetach = callback }

        fun create(context: Context): PippitLoadingDialog = PippitLoadingDialog(context, config)

        fun build(context: Context): PippitLoadingDialog = create(context)

        /** The dialog is dismissed when [lifecycleOwner] is destroyed. */
        fun build(context: Context, lifecycleOwner: LifecycleOwner): PippitLoadingDialog {
            val dialog = create(context)
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    dialog.dismiss()
                }
            })
            return dialog
        }

        /** Creates the dialog and shows it at once. */
        fun showIn(context: Context): PippitLoadingDialog = create(context).also { it.show() }
    }

    private companion object {
        const val MSG_TIMEOUT = 1
    }
}
