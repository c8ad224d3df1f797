/*
 * Enlarges a view's touchable area by registering a TouchDelegate on a parent. Each public method
 * posts to the parent so that measurement runs after pending layout. It takes the view's bounds
 * from getHitRect, or from ViewGroupUtils.getDescendantRect for an explicit parent, and grows them
 * to a target size or by fixed amounts. It then hands them to setDelegate, which adds them to a
 * TouchDelegateComposite shared by all children of that parent.
 */
package com.ss.android.ugc.aweme.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.base.utils.UnitUtils

object TouchDelegateUtils {

    /**
     * 48dp converted to pixels once, when the object is initialised.
     */
    private val DP_48 = UnitUtils.dp2px(48.0)

    @JvmStatic
    fun adjustBorderTo48dp(view: View?) {
        adjustBorderTo(DP_48, view)
    }

    @JvmStatic
    fun adjustHeightTo48dp(view: View?) {
        adjustHeightTo(DP_48, view)
    }

    @JvmStatic
    fun adjustBorderTo(dp: Int, view: View?) {
        adjustBorderTo(dp, dp, view)
    }

    @JvmStatic
    fun adjustHeightTo(dp: Int, view: View?) {
        // Does nothing for a null view or one without a View parent, because the hit rect is in
        // the direct parent's coordinates.
        if (view == null || view.parent !is View) {
            return
        }
        val parent = view.parent as View
        parent.post {
            //增加按钮点击范围
            val rect = Rect()
            // Side effect: the view is always made enabled.
            view.isEnabled = true
            view.getHitRect(rect)
            val height = rect.bottom - rect.top
            // Grows the height evenly to the target. A height of 30 with a target of 48 adds 9
            // above and 9 below, an odd difference of 17 adds 8 on each side, and a view already
            // taller than the target has its area shrunk.
            rect.top -= (dp - height) / 2
            rect.bottom += (dp - height) / 2
            setDelegate(rect, view, parent)
        }
    }

    @JvmStatic
    fun adjustWidthTo(targetWidth: Int, view: View?, parent: ViewGroup?) {
        if (view == null) {
            return
        }
        if (parent == null) {
            return
        }
        parent.post {
            //增加按钮点击范围
            val rect = Rect()
            view.isEnabled = true
            // Bounds are measured against the given parent, and the delegate is installed on that
            // parent rather than on view.parent.
            ViewGroupUtils.getDescendantRect(parent, view, rect)
            val width = rect.right - rect.left
            // Same centring as for height: a width of 20 with a target of 48 adds 14 on the left
            // and 14 on the right.
            rect.left -= (targetWidth - width) / 2
            rect.right += (targetWidth - width) / 2
            setDelegate(rect, view, parent)
        }
    }

    @JvmStatic
    fun adjustBorderTo(dpW: Int, dpH: Int, view: View?) {
        if (view == null || view.parent !is View) {
            return
        }
        val parent = view.parent as View
        parent.post {
            //增加按钮点击范围
            val rect = Rect()
            view.isEnabled = true
            view.getHitRect(rect)
            val height = rect.bottom - rect.top
            rect.top -= (dpH - height) / 2
            rect.bottom += (dpH - height) / 2
            val width = rect.right - rect.left
            rect.left -= (dpW - width) / 2
            rect.right += (dpW - width) / 2

            setDelegate(rect, view, parent)
        }
    }

    fun setDelegate(bounds: Rect, child: View, parent: View) {
        // only forwards touches while both the child and the parent are visible
        val touchDelegate = object : TouchDelegate(bounds, child) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                return if (child.visibility == View.VISIBLE && parent.visibility == View.VISIBLE) {
                    super.onTouchEvent(event)
                } else {
                    false
                }
            }
        }
        // Reusing an existing composite keeps the delegates of sibling children; any other kind of
        // TouchDelegate already on the parent is replaced. Calling again for the same child
        // overwrites its earlier delegate.
        if (parent.touchDelegate is TouchDelegateComposite) {
            // 已经挂过 TouchDelegate 了
            val composite = parent.touchDelegate as TouchDelegateComposite
            composite.addDelegate(child, touchDelegate)
        } else {
            val compositeDelegate = TouchDelegateComposite(parent)
            compositeDelegate.addDelegate(child, touchDelegate)
            parent.touchDelegate = compositeDelegate
        }
    }

    /**
     * 通过调用 ViewGroupUtils.getDescendantRect 计算 view 新增的边界需要使用 TouchDelegate
     */
    @JvmStatic
    fun adjustBorderTo(dpW: Int, dpH: Int, view: View?, parent: ViewGroup?) {
        if (view == null) {
            return
        }
        if (parent == null) {
            return
        }
        parent.post {
            //增加按钮点击范围
            val rect = Rect()
            view.isEnabled = true
            ViewGroupUtils.getDescendantRect(parent, view, rect)
            val height = rect.bottom - rect.top
            rect.top -= (dpH - height) / 2
            rect.bottom += (dpH - height) / 2
            val width = rect.right - rect.left
            rect.left -= (dpW - width) / 2
            rect.right += (dpW - width) / 2
            setDelegate(rect, view, parent)
        }
    }

    /**
     * Passes the values through unconverted, so they are treated as pixels.
     */
    @Deprecated("", ReplaceWith("adjustBorderByPx(left, right, top, bottom, view)"))
    @JvmStatic
    fun adjustBorderByDp(left: Int, right: Int, top: Int, bottom: Int, view: View?) {
        adjustBorderByPx(left, right, top, bottom, view)
    }

    /**
     * 通过调用 View 的 getHitRect 计算 view 四个边新增的 px 数
     */
    @JvmStatic
    fun adjustBorderByPx(left: Int, right: Int, top: Int, bottom: Int, view: View?) {
        if (view == null || view.parent !is View) {
            return
        }
        val parentView = view.parent as View
        parentView.post {
            //增加按钮点击范围
            val rect = Rect()
            view.isEnabled = true
            view.getHitRect(rect)
            // Each side moves out by its own pixel count: for example, left = 10 shifts rect.left
            // 10 px further left.
            rect.top -= top
            rect.bottom += bottom
            rect.left -= left
            rect.right += right
            setDelegate(rect, view, parentView)
        }
    }
}
