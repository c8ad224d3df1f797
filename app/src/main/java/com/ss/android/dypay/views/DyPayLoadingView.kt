/*
 * Wraps a DyPayLoadingDialog around an inflated layout with a logo, a message and three dots. The
 * constructor builds the dialog at once, keeping the context only weakly. showLoading shows it and
 * starts an endless animator that highlights one dot at a time, and hideLoading ends that animator
 * and dismisses the dialog. Both act only when the context is still an Activity that is not
 * finishing.
 */
package com.ss.android.dypay.views

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.dypay.R
import java.lang.ref.WeakReference

/**
 * Description loading框
 *
 */

class DyPayLoadingView {
    //点的集合
    private val dotsList: MutableList<ImageView> = ArrayList()
    //动画主类
    private var animator: ValueAnimator? = null
    //上下文
    private var contextRef: WeakReference<Context>? = null
    //抖音品牌loading布局
    private var dyBrandLoading: LinearLayout? = null
    //loading文案
    private var loadingMessage: TextView? = null
    //DouYin Logo
    private var ivLogo: ImageView? = null
    //闪烁的点
    private var flDots: FrameLayout? = null
    /**
     * loading窗口是否正在显示。
     */
    val isShowing: Boolean?
        get() = loadingDialog?.isShowing
    //loading弹窗主类
    private var loadingDialog: DyPayLoadingDialog? = null

    /**
     * The layout must contain all three dot ids, because the `!!` calls throw if any of them is
     * missing.
     */
    constructor(context: Context) {
        contextRef = WeakReference(context)

        val view = LayoutInflater.from(context).inflate(R.layout.dypay_loading_view_layout, null)
        dotsList.add(view.findViewById(R.id.dy_brand_loading_dot_iv1)!!)
        dotsList.add(view.findViewById(R.id.dy_brand_loading_dot_iv2)!!)
        dotsList.add(view.findViewById(R.id.dy_brand_loading_dot_iv3)!!)
        dyBrandLoading = view.findViewById(R.id.dypay_brand_loading)
        loadingMessage = view.findViewById(R.id.tv_message)
        ivLogo = view.findViewById(R.id.iv_logo)
        flDots = view.findViewById(R.id.js_loading_dots)

        loadingDialog = DyPayLoadingDialog.DialogBuilder(context, R.style.DyPay_LoadingDialog)
            .setContentView(view)
            .build()
    }

    private fun startAnimation() {
        // The animator runs from 0 to 3 over 750 ms on a linear interpolator. Example: at 300 ms
        // the fraction is 0.4, giving 1.2, which truncates to 1, so the second dot is selected.
        // The value 3 appears only at the end of a cycle and leaves every dot unselected.
        animator = ValueAnimator.ofInt(0, 3)
        animator?.run {
            duration = 750
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                for (imageView in dotsList) {
                    // View.setBackground exists only from API 16, so older devices use
                    // setBackgroundDrawable. Both branches first reset every dot to the plain
                    // drawable, then mark the current one as selected.
                    if (Build.VERSION.SDK_INT >= 16) {
                        imageView.background = contextRef?.get()?.resources?.getDrawable(R.drawable.dypay_icon_dypay_dot)
                        if (animation.animatedValue as Int in 0..2) {
                            dotsList[animation.animatedValue as Int].background = contextRef?.get()?.resources?.getDrawable(R.drawable.dypay_icon_dypay_dot_selected)
                        }
                    } else {
                        imageView.setBackgroundDrawable(contextRef?.get()?.resources?.getDrawable(R.drawable.dypay_icon_dypay_dot))
                        if (animation.animatedValue as Int in 0..2) {
                            dotsList[animation.animatedValue as Int].setBackgroundDrawable(contextRef?.get()?.resources?.getDrawable(R.drawable.dypay_icon_dypay_dot_selected))
                        }
                    }
                }
            }
            start()
        }
    }

    fun hideLoading() {
        // Each showLoading call creates a new animator, so ending this one stops the dot updates
        // before the dialog goes away.
        animator?.end()
        // If the context has been collected, is not an Activity, or is finishing, the dialog is
        // left as it is. Any exception from dismiss is printed rather than thrown.
        if (contextRef?.get() != null && (contextRef!!.get() is Activity)) {
            val activity = contextRef!!.get() as Activity
            if (!activity.isFinishing) {
                try {
                    loadingDialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns true only when this call actually showed the dialog. A second call while it is
     * showing returns false and starts no second animator.
     */
    fun showLoading(): Boolean {
        if (contextRef?.get() != null && (contextRef!!.get() is Activity)) {
            val activity = contextRef!!.get() as Activity
            if (!activity.isFinishing) {
                if (loadingDialog != null && loadingDialog?.isShowing != true) {
                    loadingDialog?.show()
                    dyBrandLoading?.visibility=View.VISIBLE
                    startAnimation()
                    return true
                }
            }
        }
        return false
    }

    fun setLoadingMessage(message: String?) {
        loadingMessage?.run {
            // A null or empty message falls back to the default string resource. If the context
            // has already been collected, the text becomes null.
            text=if (!message.isNullOrEmpty()){
                message
            }else{//默认的loading文案
                contextRef?.get()?.resources?.getString(R.string.dypay_message_loading)
            }
        }
    }
}
