/*
 * Sizes a video container and shifts views by window insets, all read from the activity's decor
 * view. The two adjustVideoContainerSize overloads set width and height from the decor size minus
 * an 84dp strip. The cover overload also keeps the cover's aspect ratio. The four inset methods
 * share one pattern: resolve a top and bottom value, then add one of them to the view's current
 * margin or padding. Because they add rather than set, each repeated call offsets the view again.
 * No state is kept between calls.
 */
package com.bytedance.ralmedor.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.mimenix.core.utils.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.ui.util.setBottomMargin
import com.mimenix.ui.util.setPaddingBottom
import com.mimenix.ui.util.setPaddingTop
import com.mimenix.ui.util.setTopMargin
import com.mimenix.ui.util.setViewHeight
import com.mimenix.ui.util.setViewWidth

object ProducerResizeUtils {

    /**
     * The bottom height is subtracted on top of the 84dp strip, and the width is always the full
     * decor width with no aspect fitting.
     */
    @JvmStatic
    fun adjustVideoContainerSize(view: View,
                                 activity: Activity,
                                 containerBottomHeight: Int) {
        // Decor view sizes are zero until the window is laid out, so calling this earlier yields a
        // zero width and a negative height.
        val screenWidth = activity.window.decorView.width
        // Example at density 3: a decor height of 2400, a bottom of 300 and 84dp = 252 px give
        // 2400 - 300 - 252 = 1848.
        val maxHeight = activity.window.decorView.height - containerBottomHeight - SizeUtil.dpToPx(84f)

        view.setViewWidth(screenWidth)
        view.setViewHeight(maxHeight)

        BLog.d("ProducerResizeUtils", "adjustVideoContainerSize: screenWidth = $screenWidth, maxHeight = $maxHeight, containerSize = ${screenWidth}x${maxHeight}")
    }

    /**
     * The cover's form: the container keeps the cover's aspect inside the screen width and the
     * height above the 84dp strip. Without a cover size it takes that whole area.
     */
    @JvmStatic
    fun adjustVideoContainerSize(view: View, activity: Activity, coverWidth: Int, coverHeight: Int) {
        val screenWidth = activity.window.decorView.width
        val maxHeight = activity.window.decorView.height - SizeUtil.dpToPx(84f)
        if (coverWidth <= 0 || coverHeight <= 0) {
            view.setViewWidth(screenWidth)
            view.setViewHeight(maxHeight)
            return
        }
        // The smaller ratio wins so both sides fit. With a 1080 x 2148 area and a 720 x 1280
        // cover, the ratios are 1.5 and about 1.678. The scale is 1.5, giving 1080 x 1920. toInt
        // truncates any fraction.
        val scale = minOf(screenWidth.toFloat() / coverWidth, maxHeight.toFloat() / coverHeight)
        view.setViewWidth((coverWidth * scale).toInt())
        view.setViewHeight((coverHeight * scale).toInt())
    }

    /**
     * Called as the page closes. The adjustments above write straight into the views' layout
     * params and keep no state here, so there is nothing to undo; the call is logged.
     */
    @JvmStatic
    fun clearResize(activity: Activity) {
        BLog.d("ProducerResizeUtils", "clearResize: ${activity.javaClass.simpleName}")
    }

    /**
     * A negative value for either argument discards both explicit values and reads system-bar top
     * and navigation-bar bottom insets instead. The method returns without touching the view when
     * the decor view has no root insets.
     */
    @JvmStatic
    fun adjustTopMargin(view: View, activity: Activity, marginTop: Int, marginBottom: Int) {
        var top = marginTop
        var bottom = marginBottom
        if (marginTop < 0 || marginBottom < 0)  {
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            top = systemBars.top
            bottom = navigationBars.bottom
        }

        (view.layoutParams as? MarginLayoutParams).let {
            BLog.d(
                "ProducerResizeUtils",
                "adjustStatusBarAndNavigationBar: marginTop = $top, marginBottom = $bottom, view marginBottom = ${it?.bottomMargin ?: 0}"
            )
        }

        // Adds to the current top margin, treating non-margin layout params as 0. For example, a
        // 16 px margin plus an 84 px status bar gives 100.
        view.setTopMargin(((view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + top)
    }

    /**
     * Resolves the offset the same way as adjustTopMargin but adds the top value to the view's top
     * padding.
     */
    @JvmStatic
    fun adjustTopPadding(view: View, activity: Activity, marginTop: Int, marginBottom: Int) {
        var top = marginTop
        var bottom = marginBottom
        if (marginTop < 0 || marginBottom < 0)  {
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            top = systemBars.top
            bottom = navigationBars.bottom
        }

        (view.layoutParams as? MarginLayoutParams).let {
            BLog.d("ProducerResizeUtils", "adjustStatusBarAndNavigationBar: marginTop = $top, marginBottom = $bottom, view marginBottom = ${it?.bottomMargin ?: 0}")
        }

        // The current padding is kept and extended, so a second call adds the inset again.
        view.setPaddingTop(view.paddingTop + top)
    }

    /**
     * Same resolution rule; only the bottom value, the navigation-bar inset when read from the
     * window, is applied, here as bottom padding.
     */
    @JvmStatic
    fun adjustBottomPadding(view: View, activity: Activity, marginTop: Int, marginBottom: Int) {
        var top = marginTop
        var bottom = marginBottom
        if (marginTop < 0 || marginBottom < 0)  {
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            top = systemBars.top
            bottom = navigationBars.bottom
        }

        (view.layoutParams as? MarginLayoutParams).let {
            BLog.d("ProducerResizeUtils", "adjustNavigationBarWithPaddingBottom: marginTop = $top, marginBottom = $bottom, view marginBottom = ${it?.bottomMargin ?: 0}")
        }

        view.setPaddingBottom(view.paddingBottom + bottom)
    }

    /**
     * The -1 defaults make a call with just the view and activity read the insets from the window.
     */
    @JvmStatic
    fun adjustBottomMargin(view: View, activity: Activity, marginTop: Int = -1, marginBottom: Int = -1) {
        var top = marginTop
        var bottom = marginBottom
        if (marginTop < 0 || marginBottom < 0) {
            val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            top = systemBars.top
            bottom = navigationBars.bottom
        }

        (view.layoutParams as? MarginLayoutParams).let {
            BLog.d("ProducerResizeUtils", "adjustStatusBarAndNavigationBar: marginTop = $top, marginBottom = $bottom, view marginBottom = ${it?.bottomMargin ?: 0}")
        }

        // Adds to the existing bottom margin, or to 0 when the layout params carry no margins.
        view.setBottomMargin(((view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) + bottom)
    }
}
