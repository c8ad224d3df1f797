/*
 * Keeps the content view's top and bottom padding in step with the status bar height and the
 * bottom view's height and visibility. attach registers a layout listener, recomputes at once and
 * again after a post; detach unregisters it. The attached flag makes both calls idempotent.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.view.View

/**
 * 根据状态栏高度与底部遮挡 View 的高度/可见性，动态调整 contentView 的上下 padding。
 * [computeContentInsets] 是纯函数；本类负责 Android 接线（OnLayoutChangeListener + post）。
 */
class InspirationExploreContentInsetController(
    private val contentView: View,
    private val statusBarHeight: Int,
    private val bottomObstruction: View?,
) {

    private var attached = false

    /**
     * Any layout change of the bottom view triggers a recompute, whatever its bounds.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener {
            _, _, _, _, _, _, _, _, _,
        -> updatePadding()
    }

    fun attach() {
        if (attached) return
        attached = true
        bottomObstruction?.addOnLayoutChangeListener(layoutChangeListener)
        updatePadding()
        // Runs again after the bottom view's pending work, since its height may still be 0 now;
        // the flag check skips it if detach came first.
        bottomObstruction?.post { if (attached) updatePadding() }
    }

    fun detach() {
        if (!attached) return
        attached = false
        bottomObstruction?.removeOnLayoutChangeListener(layoutChangeListener)
    }

    private fun updatePadding() {
        val nav = bottomObstruction
        val insets = computeContentInsets(
            statusBarHeight = statusBarHeight,
            bottomObstructionHeight = nav?.height ?: 0,
            bottomObstructionVisible = nav?.visibility == View.VISIBLE,
        )
        // Skips setPadding when top and bottom already match; left and right padding are always
        // preserved.
        if (contentView.paddingTop == insets.top && contentView.paddingBottom == insets.bottom) return
        contentView.setPadding(
            contentView.paddingLeft,
            insets.top,
            contentView.paddingRight,
            insets.bottom,
        )
    }
}
