/*
 * View helpers for window insets. One defers an insets request until the view is attached, and the
 * others decide from layout heights alone whether an IME of a given height would cover a view.
 */
package com.bytedance.dreamina.storyimpl.util

import android.view.View
import androidx.core.view.ViewCompat

fun View.requestApplyInsetsWhenAttached() {
    if (this.isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing the listener first makes the deferred request fire on the first attach
                // only.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // No-op
            }
        })
    }
}

/**
 * 纯计算态的键盘遮挡判定。
 */
internal fun isOverlapping(
    viewHeight: Int,
    rootHeight: Int,
    imeInitialHeight: Int,
): Boolean = imeInitialHeight > 0 &&
    viewHeight > 0 &&
    rootHeight > 0 &&
    viewHeight > rootHeight - imeInitialHeight

/**
 * 判断当前视图是否会被 IME 遮挡，使用视图与根视图的布局高度进行比较。
 */
fun View.isKeyboardOverlapping(imeVisibleHeight: Int): Boolean {
    // A null rootView or any non-positive height means no overlap. For example, root 2000, IME 800
    // and view 1300 overlap, since 1300 > 1200.
    val rootHeight = rootView?.height ?: return false
    return isOverlapping(
        viewHeight = height,
        rootHeight = rootHeight,
        imeInitialHeight = imeVisibleHeight,
    )
}
