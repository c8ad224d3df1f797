/*
 * Base class for custom toasts whose layout comes from subclasses. show() first checks that the
 * host activity can display it, then (for animated builders) cancels earlier toasts. It then
 * builds the view through createContentView and bindContentView and applies the builder's duration
 * and dim settings before the system shows it. If the activity is finishing or not resumed, a
 * plain text toast with the same message is shown instead.
 */
package com.bytedance.dreamina.ui.popup.widget

import com.bytedance.dreamina.ui.utils.ToastUtils.getWindowLayoutParams
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.bytedance.dreamina.ui.popup.builder.base.BaseToastBuilder
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.bytedance.dreamina.utils.BitUtils
import com.bytedance.dreamina.utils.component.ActivityUtils
import com.bytedance.dreamina.utils.enableDebugTools
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import java.lang.ref.WeakReference

/**
 * Toast处理类
 */
abstract class BaseToast<T : BaseToastBuilder<*>> @JvmOverloads constructor(
    builder: T,
    context: Context
) : Toast(context) {

    companion object {
        /**
         * Weak references to toasts that have been shown, shared by every subclass; the list is
         * emptied only when an animated toast is shown, and the weak references keep it from
         * holding dismissed toasts alive.
         */
        private val activeToasts: ArrayList<WeakReference<Toast>> = ArrayList()
    }

    private lateinit var builder: T
    private lateinit var context: Context
    private lateinit var contentView: View
    private val inflater: Lazy<LayoutInflater> = lazy { LayoutInflater.from(getContext()) }

    init {
        this.builder = builder
        this.context = context
    }


    @JvmName("getContext")
    fun getContext(): Context {
        return this.context
    }

    @JvmName("getBuilder")
    fun getBuilder(): T {
        return this.builder
    }

    /**
     * Uses the context if it is an Activity, else the top live activity; returns false after
     * showing the fallback toast when that activity is finishing or not resumed, and returns true
     * when no activity is found.
     */
    private fun checkAvailable(): Boolean {
        val currentActivity = getContext() as? Activity ?: AppActivityRecorder.getTopLiveActivity()
        currentActivity?.let { activity ->
            val isFinishing = activity.isFinishing
            val isResumed = with(ActivityUtils) { activity.isResumed() }
            if (isFinishing || !isResumed) {
                BLog.error(
                    "BaseToast",
                    "[checkAvailable] illegal state: $activity, isFinishing:$isFinishing, isResumed:$isResumed"
                )
                // Fall back to a plain system toast when the host activity cannot show this one
                val context2 = getContext()
                // The fallback reuses the builder's message and duration, so the user still sees
                // the same text.
                android.widget.Toast.makeText(context2, builder.resolveMessage(context2.resources).toString(), builder.duration).show()
                return false
            }
        }
        return true
    }

    override fun show() {
        enableDebugTools()
        if (!checkAvailable()) return

        if (builder.isAnimated) {
            // An animated toast cancels every earlier toast still alive so only the new one stays
            // on screen; references already collected yield null and are skipped.
            activeToasts.forEach { it.get()?.cancel() }
            activeToasts.clear()
        }

        // Registered before the view is built so that a later animated toast can cancel this one.
        activeToasts.add(WeakReference(this))

        // The view and window params must be in place before super.show() hands the toast to the
        // system.
        setupToastView()

        super.show()
    }

    private fun setupToastView() {
        val layoutInflater = LayoutInflater.from(this.context)
        // contentView is first assigned here, so findView only works once show() has run.
        this.contentView =  createContentView(layoutInflater)
        setView(this.contentView)
        bindContentView(contentView)

        duration = this.builder.duration

        val popupWindowParams: WindowManager.LayoutParams?
        if (this.builder.textSize < 0f) {
            popupWindowParams = this.getWindowLayoutParams()
            popupWindowParams?.apply {
                this.flags = BitUtils.clearFlags(this.flags, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        } else {
            popupWindowParams = this.getWindowLayoutParams()
            popupWindowParams?.apply {
                this.flags = BitUtils.combineFlags(this.flags, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                this.dimAmount = builder.textSize
            }
        }
    }

    /**
     * The caller chooses V and the found view is returned as that type.
     */
    fun <V: View> findView(id: Int): V {
        return contentView.findViewById(id)
    }

    /**
     * Called on every show() to build a fresh layout.
     */
    abstract fun createContentView(inflater: LayoutInflater): View

    abstract fun bindContentView(contentView: View)
}
