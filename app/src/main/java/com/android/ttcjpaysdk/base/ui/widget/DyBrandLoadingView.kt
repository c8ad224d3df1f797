/*
 * Drives a loading dialog in two modes: show() displays a text loading view, while showLoading()
 * displays a layout with three dots stepped by an animator. The context is held weakly, so the
 * dialog is built only if the context is still alive at construction. showLoading and hide skip
 * their dialog work unless the context is a live, non-finishing Activity. hide() stops both
 * animations and dismisses the dialog.
 */
package com.android.ttcjpaysdk.base.ui.widget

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
import com.android.ttcjpaysdk.base.R
import com.android.ttcjpaysdk.base.ui.dialog.CJPayCommonDialog
import java.lang.ref.WeakReference

class DyBrandLoadingView(context: Context) {
    private var loadingDialog: CJPayCommonDialog? = null
    private var normalLayout: LinearLayout? = null
    private var textLoadingView: CJPayTextLoadingView? = null
    private var loadingText: TextView? = null
    private var animator: ValueAnimator? = null
    private val dotViews = mutableListOf<ImageView>()
    private var dotContainer: FrameLayout? = null
    private var brandLogo: ImageView? = null
    /**
     * Held weakly so this view does not keep an Activity reachable after it is gone.
     */
    private var contextRef: WeakReference<Context> =  WeakReference(context)
    private var hintText : TextView? = null

    init{
        contextRef.get()?.let {
            val view = LayoutInflater.from(it).inflate(R.layout.dy_brand_loading_view_layout, null)
            dotViews.add(view.findViewById(R.id.dy_brand_loading_dot_iv1))
            dotViews.add(view.findViewById(R.id.dy_brand_loading_dot_iv2))
            dotViews.add(view.findViewById(R.id.dy_brand_loading_dot_iv3))
            loadingText = view.findViewById(R.id.tv_loading)
            normalLayout = view.findViewById(R.id.cj_pay_loading_layout)
            textLoadingView = view.findViewById(R.id.cj_pay_text_loading_view)
            brandLogo = view.findViewById(R.id.iv_brand_logo)
            dotContainer = view.findViewById(R.id.layout_dots)
            hintText = view.findViewById(R.id.tv_loading_hint)

            loadingDialog = CJPayCommonDialog.DialogBuilder(it, R.style.CJ_Pay_Dialog_Loading, false)
                .setContentView(view)
                .build()
        }
    }

    /**
     * Null when the dialog was never built because the context was already collected.
     */
    fun isDialogShowing() : Boolean? {
        return loadingDialog?.isShowing
    }

    /**
     * Unlike showLoading, it has no Activity or isShowing check, and it hides the dot layout
     * instead of showing it.
     */
    fun show () {
        loadingDialog?.show()
        normalLayout?.visibility = View.GONE
        textLoadingView?.visibility = View.VISIBLE
        textLoadingView?.startLoading()
    }

    private fun startAnimation() {
        // Values run from 0 to 3 over 750 ms and repeat. The values 0, 1 and 2 each light one dot,
        // while 3 fails the range check below, so every dot stays normal for that step.
        animator = ValueAnimator.ofInt(0, 3).apply {
            duration = 750
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                dotViews.forEach { dot ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Each update first resets this dot to normal and then marks the dot at
                        // the current index active.
                        dot.background = contextRef.get()?.resources?.getDrawable(R.drawable.cj_pay_dot_normal)
                        val index = animation.animatedValue as Int
                        if (index in 0..2) {
                            dotViews[index].background = contextRef.get()?.resources?.getDrawable(R.drawable.cj_pay_dot_active)
                        }
                    } else {
                        dot.setBackgroundDrawable(contextRef.get()?.resources?.getDrawable(R.drawable.cj_pay_dot_normal))
                        val index = animation.animatedValue as Int
                        if (index in 0..2) {
                            dotViews[index].setBackgroundDrawable(contextRef.get()?.resources?.getDrawable(R.drawable.cj_pay_dot_active))
                        }
                    }

                }
            }
            start()
        }
    }

    fun showLoading():Boolean {
        // Returns true only when this call actually showed the dialog, so a second call while it
        // is visible returns false and starts no second animator.
        if (contextRef.get() != null && contextRef.get() is Activity) {
            if (!(contextRef.get() as Activity).isFinishing) {
                if (loadingDialog != null && !(loadingDialog!!.isShowing)) {
                    loadingDialog?.show()
                    normalLayout?.visibility = View.VISIBLE
                    textLoadingView?.visibility = View.GONE
                    startAnimation()
                    return true
                }
            }

        }
        return false
    }

    fun hide() {
        // Ends both animations whichever mode was used. Dismissal is skipped for a finishing or
        // collected Activity, and a failing dismiss is only printed.
        animator?.end()
        textLoadingView?.stopLoading()
        if (contextRef.get() != null && contextRef.get() is Activity) {
            if (!(contextRef.get() as Activity).isFinishing) {
                try {
                    loadingDialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setLoadingText(text: String?) {
        // Null or empty text falls back to the default loading string.
        loadingText?.text = if (text.isNullOrEmpty()) {
            contextRef.get()?.resources?.getString(R.string.cj_pay_loading_text)
        } else {
            text
        }
    }
}
