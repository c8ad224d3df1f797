/*
 * A modal loading dialog that plays a Lottie animation inside a wrap-content FrameLayout,
 * configured by a Builder holding cancel, background, dim and timeout settings.
 * Builder.createDialog builds the dialog and binds it to a lifecycle owner through DialogUtils. In
 * onCreate the dialog applies the cancel flags, inflates and attaches the content, colours the
 * background, and posts message 1 to a main-looper handler when a timeout is set. onStart plays
 * the animation. onStop stops it and removes the pending timeout. When the timeout fires, the
 * dialog cancels itself and runs the onTimeout callback. In ONCE mode it also sets the builder's
 * timeout to zero.
 */
package com.bytedance.dreamina.ui.theme

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.utils.checkDebugState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.log.BLog

/**
 * The builder is held by reference and changed by the timeout logic. After a ONCE timeout is
 * consumed, a dialog created again from the same builder schedules no timeout.
 */
public class DreaminaLoadingDialog(public val builder: Builder, context: Context) : AppCompatDialog(context, R.style.gk) {
    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val inflaterLazy: Lazy<LayoutInflater> = lazy {
        LayoutInflater.from(context)
    }
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    private val layout: FrameLayout = FrameLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(-2, -2)
    }
    /**
     * The lookup is valid only after setContentView in onCreate has attached the inflated layout.
     * onStart runs after that.
     */
    private val lottieLoadingLazy: Lazy<LottieAnimationView> = lazy {
        findViewById<LottieAnimationView>(R.id.loading_anim)
    }

    /**
     * Assigned in onCreate. Reading it earlier throws.
     */
    private lateinit var contentView: View
    /**
     * Built on the main looper, so the timeout runs on the UI thread whichever thread created the
     * dialog.
     */
    private val handlerLazy: Lazy<Handler> = lazy {
        val mainLooper = Looper.getMainLooper()
        object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                if (PatchProxy.proxy(arrayOf<Any?>(msg), this, changeQuickRedirect, false, 15623).isSupported) {
                    return
                }
                super.handleMessage(msg)
                // Message 1 is posted when the configured timeout elapses
                if (msg.what == 1) {
                    // Cancelling triggers the cancel listeners and dismisses the dialog before the
                    // callback runs.
                    this@DreaminaLoadingDialog.cancel()
                    val onTimeout = this@DreaminaLoadingDialog.builder.getOnTimeout()
                    if (onTimeout != null) {
                        onTimeout.invoke()

                    }
                    // Clearing the timeout in ONCE mode stops a later onCreate on this builder
                    // from scheduling it again.
                    if (this@DreaminaLoadingDialog.builder.getTimeoutMode() == TimeoutMode.ONCE) {
                        this@DreaminaLoadingDialog.builder.setTimeoutMillis(0L)
                    }
                }
            }
        }
    }

    private fun getInflater(): LayoutInflater {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15634)
        return if (proxy.isSupported) proxy.result as LayoutInflater else inflaterLazy.value
    }

    private fun getLottieView(): LottieAnimationView {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15637)
        return if (proxy.isSupported) proxy.result as LottieAnimationView else lottieLoadingLazy.value
    }

    private fun getHandler(): Handler {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15635)
        return if (proxy.isSupported) proxy.result as Handler else handlerLazy.value
    }

    public override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15632).isSupported) {
            return
        }
        super.onStart()
        getLottieView().playAnimation()
    }

    public override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15627).isSupported) {
            return
        }
        super.onStop()
        getLottieView().cancelAnimation()
        // Removing message 1 here means a dialog stopped before its timeout never calls onTimeout.
        // In ONCE mode cancelTimeout also zeroes the timeout, so an early stop still uses it up.
        cancelTimeout()
    }

    private fun cancelTimeout() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15633).isSupported) {
            return
        }
        BLog.i("DreaminaLoadingDialog", "[cancelTimeout]")
        getHandler().removeMessages(1)
        if (builder.getTimeoutMode() == TimeoutMode.ONCE) {
            builder.setTimeoutMillis(0L)
        }
    }

    override fun dismiss() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15636).isSupported) {
            return
        }
        // Any Throwable from dismissing is logged instead of thrown, for example when the window
        // is already gone.
        try {
            super.dismiss()
        } catch (th: Throwable) {
            BLog.e("DreaminaLoadingDialog", "[dismiss] memory leak happened! e: " + th)
        }
    }

    override fun show() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15638).isSupported) {
            return
        }
        checkDebugState()
        super.show()
        // If super.show did not make the dialog visible, the window setup below is skipped.
        if (!isShowing) {
            return
        }
        val window: Window? = getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.apb)
            window.setWindowAnimations(R.style.gj)
            // A negative dim amount turns dimming off, since flag 2 is FLAG_DIM_BEHIND. With the
            // default 0.6 the flag is set and the dim is 0.6. With -1 the flag is cleared.
            if (builder.getDimAmount() >= 0.0f) {
                window.addFlags(2)
                window.setDimAmount(builder.getDimAmount())
            } else {
                window.clearFlags(2)
            }
        }
    }

    override fun <T : View> findViewById(id: Int): T {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(id), this, changeQuickRedirect, false, 15630)
        if (proxy.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return proxy.result as T
        }
        // The non-null assertion throws when the id is absent, so getLottieView fails at once if
        // the layout lacks the animation view.
        return super.findViewById<T>(id)!!
    }

    private fun applyBackgroundColor(view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 15631).isSupported) {
            return
        }
        // backgroundVisible defaults to true, so the colour is applied unless
        // setBackgroundVisible(false) was called.
        if (builder.isBackgroundVisible()) {
            view.setBackgroundColor(context.resources.getColor(R.color.a32))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 15629).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setCancelable(builder.isCancelable())
        setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside())
        // DialogUtils.configureWindow runs only when isFixWindowLeak returns false. It returns
        // true by default.
        if (!builder.isFixWindowLeak()) {
            DialogUtils.configureWindow(this)
        }
        // The order matters. The content is inflated against the frame, added to it, and then the
        // frame becomes the dialog content, which makes the Lottie lookup work. The background is
        // applied to the inflated view, not to the frame.
        contentView = inflateContentView(getInflater(), layout)
        layout.addView(contentView)
        setContentView(layout)
        applyBackgroundColor(contentView)
        // For example, 5000 posts message 1 after five seconds, while 0 or a negative value posts
        // nothing.
        if (builder.getTimeoutMillis() > 0L) {
            getHandler().sendEmptyMessageDelayed(1, builder.getTimeoutMillis())
        }
    }

    private fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(inflater, parent), this, changeQuickRedirect, false, 15628)
        if (proxy.isSupported) {
            return proxy.result as View
        }
        // attachToRoot is false, so the parent only supplies layout params. The view is added to
        // the frame by the caller.
        val inflate: View = inflater.inflate(R.layout.da, parent, false)
        return inflate
    }

    /**
     * ONCE means the timeout is used up after it fires or the dialog stops. INFINITE keeps it for
     * every onCreate.
     */
    public enum class TimeoutMode {
        ONCE,
        INFINITE;

        public companion object {
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    public class Builder {
        public companion object {
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        private var backgroundVisible: Boolean = true
        private var cancelable: Boolean = true
        private var canceledOnTouchOutside: Boolean = true
        private var fixWindowLeak: Boolean = true
        private var onTimeout: (() -> Unit)? = null
        /**
         * 0 means no timeout is scheduled.
         */
        private var timeoutMillis: Long = 0L
        /**
         * A negative value clears the dim flag in show.
         */
        private var dimAmount: Float = 0.6f
        private var timeoutMode: TimeoutMode = TimeoutMode.INFINITE

        public fun isFixWindowLeak(): Boolean {
            return fixWindowLeak
        }

        public fun getDimAmount(): Float {
            return dimAmount
        }

        public fun getTimeoutMillis(): Long {
            return timeoutMillis
        }

        public fun getTimeoutMode(): TimeoutMode {
            return timeoutMode
        }

        public fun getOnTimeout(): (() -> Unit)? {
            return onTimeout
        }

        public fun isBackgroundVisible(): Boolean {
            return backgroundVisible
        }

        public fun isCanceledOnTouchOutside(): Boolean {
            return canceledOnTouchOutside
        }

        public fun isCancelable(): Boolean {
            return cancelable
        }

        /**
         * Unlike the other setters, this one returns Unit and cannot be chained. The dialog itself
         * calls it to zero a ONCE timeout.
         */
        public fun setTimeoutMillis(timeoutMillis: Long) {
            this.timeoutMillis = timeoutMillis
        }

        public fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        public fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        public fun setBackgroundVisible(visible: Boolean): Builder {
            // The Boolean is passed to PatchProxy as a byte, 1 or 0.
            val proxy = PatchProxy.proxy(arrayOf<Any?>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 15617)
            if (proxy.isSupported) {
                return proxy.result as Builder
            }
            BLog.i("DreaminaLoadingDialog", "[setBackgroundVisible] visible: " + visible)
            this.backgroundVisible = visible
            return this
        }

        public fun createDialog(context: Context, lifecycleOwner: LifecycleOwner): DreaminaLoadingDialog {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(context, lifecycleOwner), this, changeQuickRedirect, false, 15615)
            if (proxy.isSupported) {
                return proxy.result as DreaminaLoadingDialog
            }
            val dreaminaLoadingDialog = DreaminaLoadingDialog(this, context)
            // The dialog is tied to the owner's lifecycle through DialogUtils before it is
            // returned.
            DialogUtils.bindLifecycle(dreaminaLoadingDialog, lifecycleOwner)
            return dreaminaLoadingDialog
        }

        public fun createDialog(activity: ComponentActivity): DreaminaLoadingDialog {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 15616)
            // The activity serves as both the context and the lifecycle owner for the two-argument
            // overload.
            return if (proxy.isSupported) proxy.result as DreaminaLoadingDialog else createDialog(activity as Context, activity as LifecycleOwner)
        }
    }
}
