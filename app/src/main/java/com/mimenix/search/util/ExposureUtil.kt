/*
 * Reports whether a view is exposed, meaning that a required share of its area is on screen, and
 * keeps calling back as that changes. observeExposure checks once right away, then rechecks on
 * every global layout and every window focus change. It calls back only when the result flips. The
 * last result lives in a local variable that both listeners share through an update lambda.
 */
package com.mimenix.search.util

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference

object ExposureUtil {


    private fun isViewExposed(view: View, exposedPercent: Float): Boolean {
        // Any failed precondition counts as not exposed before any area is measured: detached, no
        // window focus, window not visible, an ancestor hidden, or zero size or alpha.
        val hasExposed = if (!view.isAttachedToWindow) {
            false
        } else if (!view.hasWindowFocus()) {
            false
        } else if (view.windowVisibility != View.VISIBLE) {
            false
        } else if (!view.isShown) {
            false
        } else if (view.width <= 0 || view.height <= 0 || view.alpha <= 0) {
            false
        } else {
            val rect = Rect()
            val isVisible = view.getGlobalVisibleRect(rect)
            // 计算view是否完全不可见
            if (!isVisible) {
                false
            } else {
                val viewArea: Int = with(view) { measuredWidth * measuredHeight }
                // 计算view的有效展示范围
                val visibleArea: Int = with(rect) { height() * width() }
                // Example: a measured size of 200x100 gives 20000, so at 0.5 the visible rect must
                // cover at least 10000. A visible 200x40 slice (8000) is therefore not exposed.
                visibleArea >= viewArea * exposedPercent
            }
        }
        return hasExposed
    }

    /**
     * 判断可见性
     */
    fun observeExposure(
        view: View,
        exposedPercent: Float = 0.5f,
        onVisibilityChange: (exposed: Boolean) -> Unit
    ) {
        view.viewTreeObserver?.run {
            // A dead observer gets no listeners and no initial callback.
            if (!isAlive) return@run
            // Once the view is collected, the listeners stay attached but do nothing.
            //使用弱引用防止内存泄漏
            val viewRef = WeakReference(view)
            var isVisible = false

            run {
                // The first check always reports, even when the view is not exposed, so the caller
                // gets a starting state.
                isVisible = isViewExposed(view, exposedPercent)
                //结果回调
                onVisibilityChange(isVisible)
            }

            addOnGlobalLayoutListener {
                // The current isVisible is passed by value, and the lambda writes the new result
                // back to the shared variable.
                checkVisibilityOnLayout(viewRef, exposedPercent, isVisible, onVisibilityChange) { isVisible = it }
            }

            addOnWindowFocusChangeListener {
                checkVisibilityOnFocus(
                    viewRef,
                    exposedPercent,
                    isVisible,
                    onVisibilityChange,
                    it
                ) { isVisible = it }
            }
        }
    }

    private fun checkVisibilityOnLayout(
        weakView: WeakReference<View>,
        exposedPercent: Float,
        isVisible: Boolean,
        onVisibilityChange: (exposed: Boolean) -> Unit,
        updateIsVisible: (Boolean) -> Unit
    ) {
        val view = weakView.get() ?: return
        val tempVis = isViewExposed(view, exposedPercent)

        // The callback fires only on a change, so repeated layouts with the same result stay
        // silent.
        if (isVisible != tempVis) {
            updateIsVisible(tempVis)
            //结果回调
            onVisibilityChange(tempVis)
        }
    }

    private fun checkVisibilityOnFocus(
        weakView: WeakReference<View>,
        exposedPercent: Float,
        isVisible: Boolean,
        onVisibilityChange: (exposed: Boolean) -> Unit,
        focus: Boolean,
        updateIsVisible: (Boolean) -> Unit
    ) {
        val view = weakView.get() ?: return
        val tempVis = isViewExposed(view, exposedPercent)

        if (isVisible != tempVis) {
            updateIsVisible(tempVis)
            //结果回调
            onVisibilityChange(tempVis)
        }
    }
}
