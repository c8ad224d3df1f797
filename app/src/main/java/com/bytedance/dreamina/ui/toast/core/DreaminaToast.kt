/*
 * Base class for toasts whose layout comes from subclasses and whose settings come from a builder.
 * show() first checks the host activity. If that activity is finishing or not resumed, it logs the
 * state and may show a plain system toast of the builder's text instead. Otherwise it registers
 * the toast in ToastCache, clearing its group first under CLEAR_TOP. It then builds the view and
 * applies the duration and dim settings before Toast.show().
 */
package com.bytedance.dreamina.ui.toast.core

import com.bytedance.dreamina.ui.utils.ToastUtils.getWindowLayoutParams
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.bytedance.dreamina.utils.BitUtils
import com.bytedance.dreamina.utils.enableDebugTools
import com.bytedance.dreamina.utils.component.ActivityUtils
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog

abstract class DreaminaToast<T : ToastBuilder>(
    private val builder: T,
    val context: Context
) : Toast(context), AutoDismissable, Cancelable {

    companion object {}

    private lateinit var rootView: ViewGroup

    private lateinit var contentView: View

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    final override fun cancel2() {
        cancel()
    }

    override fun show() {
        enableDebugTools()
        if (!checkAvailable()) return
        if (builder.launchMode == LaunchMode.CLEAR_TOP) {
            ToastCache.cancelGroup(this)
        }
        ToastCache.addToGroup(this)
        setupView()
        super.show()
    }

    private fun checkAvailable(): Boolean {
        // If the context is not an Activity, the top recorded activity is checked. If there is
        // none, no check runs and the toast shows.
        val activity: Activity? =
            context as? Activity ?: AppActivityRecorder.getTopActivity()
        activity?.let {
            val isFinishing = activity.isFinishing
            val isResumed = with(ActivityUtils) { it.isResumed() }
            if (isFinishing || !isResumed) {
                BLog.e(
                    "DreaminaToast",
                    "[checkAvailable] illegal state: $it, isFinishing:$isFinishing, isResumed:$isResumed"
                )
                (builder as? ContentProvider)?.getResolvedText(context)?.run {
                    // gravity supplies the duration here, as in setupView.
                    Toast.makeText(context, this, builder.gravity).show()
                }
                // Returning false means no cache registration and no view setup.
                return false
            }
        }
        return true
    }

    private fun setupView() {
        rootView = createRootView(inflater)
        contentView = createContentView(LayoutInflater.from(context), rootView)
        // The content is attached before setView so the toast shows the whole tree.
        rootView.addView(contentView)

        // 设置视图
        setView(rootView)
        applyBackground(contentView)
        // The value passed to the builder's setDuration comes back through gravity.
        setDuration(builder.gravity)
        // dimAmount 为负值时清除背景变暗标志，否则开启背景变暗并应用该值
        (builder.dimAmount)
            .takeIf {
                // Zero and positive values are kept. For example, 0.5 turns on FLAG_DIM_BEHIND
                // with a dim of 0.5, while the default -1 goes to the branch that clears the flag.
                !(it < 0f)
            }?.apply {
                // apply returns the non-null Float, so the clearing branch runs only for negative
                // values. If the layout params are null, nothing changes.
                this@DreaminaToast.getWindowLayoutParams()
                    ?.run {
                        flags = BitUtils.combineFlags(flags, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        dimAmount = this@apply
                    }
            }
            ?: this.getWindowLayoutParams()?.run {
                flags = BitUtils.clearFlags(flags, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
    }

    final override fun bindLifecycle(owner: LifecycleOwner) {
        with(ToastUtils) { autoDismiss(owner) }
    }

    /**
     * 创建弹窗根视图
     */
    abstract fun createRootView(inflater: LayoutInflater): ViewGroup

    /**
     * 创建弹窗内容视图（用户自定义布局）
     */
    abstract fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View

    /**
     * 查找根视图中的子视图
     */
    fun <V : View> findView(id: Int): V {
        // rootView is set only in setupView, so calling this before show() throws. Each show()
        // builds a new tree.
        return rootView.findViewById<V>(id)
    }

    /**
     * 应用背景颜色到内容视图
     * 可由子类重写实现自定义逻辑
     */
    open fun applyBackground(view: View) {
        // iconRes is used directly as the color value. A null iconRes leaves the view's background
        // as it is.
        builder.iconRes?.let { view.setBackgroundColor(it) }
    }

}
