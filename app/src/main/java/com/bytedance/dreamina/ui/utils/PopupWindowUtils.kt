/*
 * Reads and changes the window layout params of a PopupWindow, mainly to switch on, set and
 * animate the dim behind it. Every public method reaches the params through getLayoutParams, which
 * reads them from the content view's root view. updateLayoutParams lets a lambda edit those params
 * in place and then pushes them to the WindowManager, waiting until the root view is attached if
 * it is not yet. createDimAnimator sets the dim flag once, before the animator exists, so each
 * frame only has to rewrite dimAmount.
 */
package com.bytedance.dreamina.ui.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.bytedance.dreamina.utils.BitUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

object PopupWindowUtils {
    /**
     * Null means every method runs its own body. When it is set, each method first hands its
     * arguments to PatchProxy.dispatch and returns the dispatched result whenever isSupported is
     * true.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The root view's layoutParams are read as the window's params, and the same view is passed to
     * updateViewLayout, so reading and writing both go through this one view.
     */
    private fun getPopupRootView(window: PopupWindow): View {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.dispatch(
                    window,
                    this,
                    changeQuickRedirect,
                    false,
                    58670
                )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as View
            }
        }
        return window.contentView.rootView
    }

    fun getLayoutParams(window: PopupWindow): WindowManager.LayoutParams? {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.dispatch(
                    window,
                    this,
                    changeQuickRedirect,
                    false,
                    58667
                )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as WindowManager.LayoutParams?
            }
        }

        // The as? cast gives null when the root view has no params or has params of another type;
        // updateLayoutParams turns that null into false.
        return getPopupRootView(window).layoutParams as? WindowManager.LayoutParams
    }

    fun getDimAmount(window: PopupWindow): Float {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.dispatch(
                    window,
                    this,
                    changeQuickRedirect,
                    false,
                    58672
                )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.floatResult
            }
        }

        // With no window params the reported amount is 0f, not null, so callers cannot tell "no
        // params" apart from "no dim".
        val dimAmount = getLayoutParams(window)?.dimAmount ?: 0f
        BLog.debug("PopupWindowUtils", "[getDimAmount] %s, dimAmount:%s".format(window, dimAmount))
        return dimAmount
    }

    fun updateLayoutParams(
        window: PopupWindow,
        function: (WindowManager.LayoutParams) -> Unit
    ): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.dispatch(
                    window,
                    function,
                    this,
                    changeQuickRedirect,
                    false,
                    58674
                )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.booleanResult
            }
        }

        // On null the lambda is never run and nothing is pushed to the window.
        val params = getLayoutParams(window) ?: return false
        // The lambda edits the same params object that is then passed to updateViewLayout, so its
        // changes only reach the window through the step below.
        function(params)

        val view = getPopupRootView(window)
        if (view.isAttachedToWindow) {
            ViewUtils.getWindowManager(view).updateViewLayout(view, params)
        } else {
            // Apply the new params once the root view gets attached
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // The listener removes itself before applying, so it fires once per call; each
                // call made before attach adds its own listener.
                override fun onViewAttachedToWindow(attachedView: View) {
                    view.removeOnAttachStateChangeListener(this)
                    ViewUtils.getWindowManager(attachedView).updateViewLayout(attachedView, params)
                }

                override fun onViewDetachedFromWindow(detachedView: View) {
                }
            })
        }
        return true
    }

    /**
     * The Float cast holds because createDimAnimator builds the animator with
     * ValueAnimator.ofFloat.
     */
    private fun applyDimAnimation(window: PopupWindow, animator: ValueAnimator) {
        if (changeQuickRedirect != null &&
            PatchProxy.dispatch(
                window,
                animator,
                null,
                changeQuickRedirect,
                true,
                58669
            ).isSupported
        ) {
            return
        }

        updateLayoutParams(window) {
            it.dimAmount = animator.animatedValue as Float
        }
    }

    fun dimBehind(window: PopupWindow, dimAmount: Float): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.dispatch(
                    window,
                    dimAmount,
                    this,
                    changeQuickRedirect,
                    false,
                    58675
                )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.booleanResult
            }
        }

        BLog.debug("PopupWindowUtils", "[dimBehind] %s, dimAmount:%s".format(window, dimAmount))
        return updateLayoutParams(window) {
            // For example, dimBehind(w, 0.5f) adds FLAG_DIM_BEHIND and stores 0.5. dimBehind(w,
            // -1f) routes the flags through BitUtils.clearFlags and leaves the old dimAmount as it
            // was.
            if (dimAmount >= 0f) {
                it.flags = BitUtils.combineFlags(it.flags, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.dimAmount = dimAmount
            } else {
                it.flags = BitUtils.clearFlags(it.flags, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    fun createDimAnimator(window: PopupWindow, from: Float, to: Float): Animator? {
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.dispatch(
                    window,
                    from,
                    to,
                    this,
                    changeQuickRedirect,
                    false,
                    58676
                )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Animator?
            }
        }

        BLog.debug("PopupWindowUtils", "[createDimAnimator] %s, from:%s, to:%s".format(window, from, to))
        // The flag is set once, up front, so per-frame updates only change dimAmount. If no params
        // can be found, null is returned and no animator is created.
        updateLayoutParams(window) {
            it.flags = BitUtils.combineFlags(it.flags, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }.also {
            if (!it) {
                return@createDimAnimator null
            }
        }
        // The animator is returned unstarted, so the caller must start it. Every update frame
        // triggers a full updateLayoutParams call, including a WindowManager update.
        return ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                applyDimAnimation(window, it)
            }
        }
    }
}
