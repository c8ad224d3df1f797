/*
 * Kotlin extensions for Android views. They toggle visibility, detach and re-add children, resize
 * through layout params, enlarge tap targets with TouchDelegate, and clip to a rounded outline.
 * The touch-area functions post their work so that hit rects are read after layout. Each one grows
 * the rect by half the gap to the target size on every side, then installs a delegate on the
 * receiver or on its parent. Rounded corners are made by pushing the outline rect past the view by
 * the radius on chosen edges, so clipping cuts off the corners there.
 */
package com.bytedance.dux.tools

import android.graphics.Outline
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

fun View.setVisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        hide()
    }
}

/**
 * Hit rects come from getHitRect, which is in each area's parent coordinates. The posted block
 * adds one TouchDelegate per view to a composite, then sets that composite as this view's
 * touchDelegate.
 */
fun View.expandTouchArea(targetWidth: Int, targetHeight: Int, vararg views: View) {
    val composite = TouchDelegateComposite(this)
    post(object : Runnable {
        override fun run() {
            for (area in views) {
                val hitRect = Rect()
                area.getHitRect(hitRect)
                // Half the shortfall goes to each side. A target of 48 on a 30-wide rect gives 9,
                // so the area becomes 48 wide. A negative result is set to 0, so a larger view
                // keeps its own size.
                var expandWidth = (targetWidth - hitRect.width()) / 2
                var expandHeight = (targetHeight - hitRect.height()) / 2
                if (expandWidth < 0) {
                    expandWidth = 0
                }
                if (expandHeight < 0) {
                    expandHeight = 0
                }
                hitRect.left -= expandWidth
                hitRect.right += expandWidth
                hitRect.top -= expandHeight
                hitRect.bottom += expandHeight
                composite.addDelegate(TouchDelegate(hitRect, area))
            }
            touchDelegate = composite
        }
    })
}

/**
 * addView throws if the child still has a parent, so an attached view is detached first.
 */
fun ViewGroup.addViewSafely(view: View?) {
    if (view != null && view.parent != null && view.parent is ViewGroup) {
        view.removeFromParent()
    }
    addView(view)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.removeFromParent() {
    this.parent?.let {
        if (parent is ViewGroup) {
            (parent as ViewGroup).removeView(this)
        }
    }
}

fun View.setRoundCorners(radius: Float) {
    applyRoundCorners(radius, true, true, true, true)
}

@Suppress("unused")
fun View.clearRoundCorners(radius: Float) {
    applyRoundCorners(radius, true, true, false, false)
}

fun View.expandTouchArea(size: Int) {
    expandTouchArea(size, size, false)
}

/**
 * Gives Java callers a plain function name for the square, non-clipping expansion.
 */
@JvmName("expandTouchAreaOf")
fun expandTouchArea(view: View, size: Int) = view.expandTouchArea(size)

/**
 * 以 view 为中心，将父布局的点击范围设置为 width x height。
 * clip 为 false 时点击范围不会小于 view 本身。
 *
 * @param width view 有效点击范围的宽度
 * @param height view 有效点击范围的高度
 */
fun View.expandTouchArea(width: Int, height: Int, clip: Boolean = false) {
    // Nothing happens when there is no parent. The parent's single touchDelegate is assigned, so a
    // later call for a sibling replaces this one.
    val parentView = if (parent != null) parent as ViewGroup else return
    parentView.post(object : Runnable {
        override fun run() {
            val helpRect = Rect()
            getHitRect(helpRect)
            var expandWidth = (width - helpRect.width()) / 2
            var expandHeight = (height - helpRect.height()) / 2
            // With clip true, a negative gap shrinks the area. Width 20 on a 40-wide view gives
            // -10, so the rect loses 10 on each side.
            if (expandWidth < 0 && !clip) {
                expandWidth = 0
            }
            if (expandHeight < 0 && !clip) {
                expandHeight = 0
            }
            helpRect.left -= expandWidth
            helpRect.right += expandWidth
            helpRect.top -= expandHeight
            helpRect.bottom += expandHeight
            parentView.touchDelegate = TouchDelegate(helpRect, this@expandTouchArea)
        }
    })
}

/**
 * 以 view 为中心将点击范围扩大到 width x height，
 * 超出父布局右边界或上边界的部分会平移回父布局内。
 *
 * @param width view 有效点击范围的宽度
 * @param height view 有效点击范围的高度
 */
fun View.expandTouchAreaClamped(width: Int, height: Int) {
    val viewGroup = if (parent != null) parent as ViewGroup else return
    viewGroup.post {
        val rect = Rect()
        getHitRect(rect)
        var expandWidth = (width - rect.width()) / 2
        var expandHeight = (height - rect.height()) / 2
        var newTop = 0
        if (expandWidth < 0) {
            expandWidth = 0
        }
        if (expandHeight < 0) {
            expandHeight = 0
        }
        var newRight = rect.right + expandWidth
        var newLeft = rect.left - expandWidth
        val expandedTop = rect.top - expandHeight
        var newBottom = rect.bottom + expandHeight
        // Only the right and top edges are pulled back inside the parent. In a 100-wide parent,
        // right 90 plus 20 moves right to 100 and left 10 further left, which keeps the width.
        if (newRight > viewGroup.width) {
            newLeft -= newRight - viewGroup.width
            newRight = viewGroup.width
        }
        // A top above the parent is set to 0 and the overflow is added to the bottom. For example,
        // a top of -5 becomes 0 and the bottom moves 5 lower.
        if (expandedTop < 0) {
            newBottom += 0 - expandedTop
        } else {
            newTop = expandedTop
        }
        rect.left = newLeft
        rect.top = newTop
        rect.right = newRight
        rect.bottom = newBottom
        viewGroup.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.setSize(width: Int, height: Int) {
    (layoutParams as ViewGroup.LayoutParams).apply {
        this.width = width
        this.height = height

        // Assigning layoutParams back is what triggers a new layout pass.
        layoutParams = this
    }
}

private fun View.applyRoundCorners(
    radius: Float,
    left: Boolean,
    right: Boolean,
    bottom: Boolean,
    top: Boolean
) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val w = width
            val h = height
            // Flags pack into a mask as left 8, right 4, bottom 2, top 1. clearRoundCorners gives
            // 0b1100, which extends the bottom by the radius so only the top corners show rounded.
            // Masks not listed leave the outline unset.
            val type = (left.toBit() shl 3) + (right.toBit() shl 2) + (bottom.toBit() shl 1) + top.toBit()
            when(type) {
                0b0001 -> outline?.setRoundRect((0 - radius).toInt(), (0 - radius).toInt(), w, h, radius)
                0b0010 -> outline?.setRoundRect(0, (0 - radius).toInt(), (w + radius).toInt(), h, radius)
                0b0011 -> outline?.setRoundRect(0, (0 - radius).toInt(), w, h, radius)
                0b0100 -> outline?.setRoundRect((0 - radius).toInt(), 0, w, (h + radius).toInt(), radius)
                0b0101 -> outline?.setRoundRect((0 - radius).toInt(), 0, w, h, radius)
                0b1000 -> outline?.setRoundRect(0, 0, (w + radius).toInt(), (h + radius).toInt(), radius)
                0b1010 -> outline?.setRoundRect(0, 0, (w + radius).toInt(), h, radius)
                0b1100 -> outline?.setRoundRect(0, 0, w, (h + radius).toInt(), radius)
                0b1111 -> outline?.setRoundRect(0, 0, w, h, radius)
            }
        }
    }
    clipToOutline = true
}

private fun Boolean.toBit(): Int = if (this) 1 else 0
