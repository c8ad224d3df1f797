/*
 * A base dialog that builds its view tree from a Builder's settings: onCreate sets up the window,
 * applies the cancel, outside-touch and back-key rules, creates a root view, asks the subclass for
 * its content view, and wires optional swipe-down and delayed dismissal. show first records the
 * dialog in a shared weak reference, cancelling the previously tracked dialog when the builder is
 * exclusive, and applies the dim amount only after the window is shown. contentView is assigned in
 * onCreate, so scheduleDismiss must not run before that; dismiss checks it before touching it.
 */
package com.bytedance.dreamina.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowCompat
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.utils.enableDebugTools
import com.bytedance.dreamina.utils.lifecycle.observeAndSetValue
import com.mimenix.core.utils.IncrementalLiveData
import com.mimenix.log.BLog
import java.lang.ref.WeakReference

/**
 * 统一的弹窗的基类
 */
abstract class AbsDreaminaDialog<T : AbsDreaminaDialog.Builder>(
    builder: T, context: Context, theme: Int = R.style.DreaminaDialog
) : AppCompatDialog(context, theme) {

    /**
     * The dialog reads these settings in show (dimAmount) and in onCreate (the rest), so they
     * should be set before the dialog is shown.
     */
    abstract class Builder {
        /**
         * A negative value turns dimming off because updateDimAmount then clears FLAG_DIM_BEHIND,
         * so the default -1f shows no dim, while 0.5f adds the flag and dims at half strength.
         */
        var dimAmount = -1f

        /**
         * Milliseconds until the dialog cancels itself: 0 or less schedules nothing, while 3000
         * posts the cancel 3 seconds after onCreate.
         */
        var delay = 0L
            private set
        var isCanceledOnTouchOutside = true
        var onViewCreated: ((View) -> Unit)? = null
        var onDetach: (() -> Unit)? = null
        var isCancelable = true
        /**
         * When false, onCreate hands the dialog to DialogUtils.interceptBackKey instead of
         * clearing the key listener.
         */
        var isBackKeyEnabled = true
            private set

        var isExclusive = false
            private set
        var isSwipeDownDismissible = false
    }

    val builder: T
    val inflater by lazy { LayoutInflater.from(context) }
    lateinit var rootView: ViewGroup

    private lateinit var contentView: View
    private val cancelableLiveData = IncrementalLiveData<Boolean>()
    private val canceledOnTouchOutsideLiveData = IncrementalLiveData<Boolean>()
    private val backKeyLiveData = IncrementalLiveData<Boolean>()
    private val dimAmountLiveData = IncrementalLiveData<Float>()
    private val delayLiveData = IncrementalLiveData<Long>()

    /**
     * Posted on contentView for delayed dismissal; it calls cancel rather than dismiss, so the
     * dialog's cancel listener also runs.
     */
    private val dismissRunnable: Runnable

    init {
        this.builder = builder
        dismissRunnable = Runnable {
            cancel()
        }
    }

    abstract fun createContentView(inflater: LayoutInflater, rootView: ViewGroup): View
    abstract fun onContentViewCreated(contentView: View)

    open fun createRootView(inflater: LayoutInflater): ViewGroup {
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        builder.onDetach?.invoke()
    }

    override fun dismiss() {
        // 取消待执行的延迟关闭
        if (::contentView.isInitialized) contentView.removeCallbacks(dismissRunnable)

        // Returns when the dialog is neither showing nor has a decor view attached to a window, so
        // a second dismiss does nothing.
        if (!isShowing && window?.peekDecorView()?.isAttachedToWindow != true) return

        // dismiss 可能抛出异常，捕获后只记录日志
        runCatching {
            super.dismiss()
        }.onFailure {
            BLog.e("AbsDreaminaDialog", "[dismiss] memory leak happened! e: $it")
        }
    }

    override fun show() {
        trackDialog(this, builder.isExclusive)
        enableDebugTools()
        // A BadTokenException, thrown when the window cannot be added, is logged, and the method
        // returns before the dim amount is applied.
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            BLog.logThrowableWithMessage("AbsDreaminaDialog", "[show]", e)
            return
        }
        dimAmountLiveData.observeAndSetValue(builder.dimAmount, this) { updateDimAmount(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { window ->
            setupWindow(window)
        }
        cancelableLiveData.observeAndSetValue(builder.isCancelable, this) { setCancelable(it) }
        canceledOnTouchOutsideLiveData.observeAndSetValue(builder.isCanceledOnTouchOutside, this) {
            setCanceledOnTouchOutside(it)
        }
        backKeyLiveData.observeAndSetValue(builder.isBackKeyEnabled, this) {
            if (builder.isBackKeyEnabled) {
                setOnKeyListener(null)
            } else {
                with(DialogUtils) { this@AbsDreaminaDialog.interceptBackKey() }
            }
        }
        // The root view is built before the content view so createContentView gets its parent for
        // layout; the delayed dismissal is scheduled last because scheduleDismiss needs
        // contentView.
        rootView = createRootView(inflater)
        contentView = createContentView(inflater, rootView)
        rootView.addView(contentView)
        setContentView(rootView)
        onContentViewCreated(contentView)
        builder.onViewCreated?.invoke(contentView)
        if (builder.isSwipeDownDismissible) {
            // A downward fling on the dialog cancels it, as a tap outside would.
            val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    // A fling counts only when it ends lower than it started and is more vertical
                    // than horizontal: velocityY 1200 with velocityX 300 cancels, but velocityX
                    // -1500 does not.
                    if (e1 == null || e2.y - e1.y <= 0 || velocityY <= Math.abs(velocityX)) return false
                    cancel()
                    return true
                }
            })
            rootView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        }
        delayLiveData.observeAndSetValue(builder.delay, this) { scheduleDismiss(it) }
    }

    open fun setupWindow(window: Window) {
        window.setWindowAnimations(R.style.Dialog_Animation)
        window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)

        WindowCompat.setDecorFitsSystemWindows(window, true)
    }

    fun updateDimAmount(dimAmount: Float) {
        window?.let { window ->
            if (dimAmount >= 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setDimAmount(dimAmount)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    fun scheduleDismiss(delay: Long) {
        // 取消待执行的延迟关闭
        contentView.removeCallbacks(dismissRunnable)

        // 需要支持延迟关闭的功能
        if (delay > 0) {
            contentView.postDelayed(dismissRunnable, delay)
        }
    }

    /**
     * Throws NullPointerException when no view has the id, and is final so subclasses keep this
     * non-null form.
     */
    final override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    companion object {
        private var currentDialog: WeakReference<AbsDreaminaDialog<*>>? = null

        /**
         * Showing the same dialog twice changes nothing; the weak reference lets a closed dialog
         * be collected even while it is tracked.
         */
        fun trackDialog(dialog: AbsDreaminaDialog<*>, isExclusive: Boolean) {
            if (currentDialog?.get() == dialog) return

            if (isExclusive) {
                currentDialog?.get()?.cancel()
            }

            currentDialog = WeakReference(dialog)
        }
    }
}
