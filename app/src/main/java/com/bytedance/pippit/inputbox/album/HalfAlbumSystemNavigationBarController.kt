/*
 * Forces a white, light-styled navigation bar on an activity's window while the half album is
 * shown, then puts the window back. attachTo records the window's original bar color and UI flags
 * once. It applies the style at once, again in a posted runnable, and on every pre-draw pass, so
 * changes made elsewhere are overwritten before each draw. Each application also keeps a white
 * spacer at the bottom of the decor view, sized to the navigation bar. restore undoes all of this,
 * so the next attachTo records fresh originals.
 */
package com.bytedance.pippit.inputbox.album

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.widget.FrameLayout

internal class HalfAlbumSystemNavigationBarController : ViewTreeObserver.OnPreDrawListener {

    private var window: Window? = null
    private var originalNavigationBarColor: Int = Color.TRANSPARENT
    private var originalSystemUiVisibility: Int = 0
    private var navigationBarSpacer: View? = null
    private var isApplied: Boolean = false
    private var isListening: Boolean = false

    fun attachTo(activity: Activity?) {
        val targetWindow = activity?.window ?: return
        // Originals are captured only on the first attach since construction or restore, so
        // repeated attaches don't save the already whitened color as the original.
        if (!isApplied) {
            window = targetWindow
            originalNavigationBarColor = targetWindow.navigationBarColor
            originalSystemUiVisibility = targetWindow.decorView.systemUiVisibility
            isApplied = true
        }
        applyNavigationBarStyle()
        if (!isListening && targetWindow.decorView.viewTreeObserver.isAlive) {
            targetWindow.decorView.viewTreeObserver.addOnPreDrawListener(this)
            isListening = true
        }
        targetWindow.decorView.post { applyNavigationBarStyle() }
    }

    override fun onPreDraw(): Boolean {
        applyNavigationBarStyle()
        // Returning true lets the draw go ahead.
        return true
    }

    private fun applyNavigationBarStyle() {
        val targetWindow = window ?: return
        targetWindow.navigationBarColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            targetWindow.decorView.systemUiVisibility = targetWindow.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        ensureSpacer(targetWindow)
    }

    private fun ensureSpacer(targetWindow: Window) {
        val decorView = targetWindow.decorView as? ViewGroup ?: return
        val navigationBarHeight = getNavigationBarHeight(targetWindow)
        // With no known height, no spacer is created or resized.
        if (navigationBarHeight <= 0) return

        val spacer = navigationBarSpacer ?: View(targetWindow.context).also {
            it.setBackgroundColor(Color.WHITE)
            it.isClickable = false
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            navigationBarSpacer = it
            decorView.addView(it)
        }

        spacer.setBackgroundColor(Color.WHITE)
        val layoutParams = spacer.layoutParams as? FrameLayout.LayoutParams
        // Layout params are replaced only when they differ, avoiding a new layout request on every
        // pre-draw pass.
        if (layoutParams == null ||
            layoutParams.height != navigationBarHeight ||
            layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT ||
            layoutParams.gravity != Gravity.BOTTOM
        ) {
            spacer.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                navigationBarHeight,
                Gravity.BOTTOM
            )
        }
        // Keeps the spacer drawn above views added to the decor view later.
        spacer.bringToFront()
    }

    private fun getNavigationBarHeight(targetWindow: Window): Int {
        val decorView = targetWindow.decorView
        // Tries three sources in order: the navigation-bar inset on API 30 and up, then the
        // measured height of the system bar background view, then the platform dimension resource.
        // It returns 0 when all of them fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insets = decorView.rootWindowInsets?.getInsets(WindowInsets.Type.navigationBars())
            val bottomInset = insets?.bottom ?: 0
            if (bottomInset > 0) return bottomInset
        }

        val navigationBarView = decorView.findViewById<View>(android.R.id.navigationBarBackground)
        val measuredHeight = navigationBarView?.height ?: 0
        if (measuredHeight > 0) return measuredHeight

        val resourceId = decorView.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) decorView.resources.getDimensionPixelSize(resourceId) else 0
    }

    fun restore() {
        // Does nothing unless attachTo stored a window. The spacer is removed before the original
        // color and flags are written back.
        if (!isApplied) return
        window?.let { targetWindow ->
            if (targetWindow.decorView.viewTreeObserver.isAlive) {
                targetWindow.decorView.viewTreeObserver.removeOnPreDrawListener(this)
            }
            (navigationBarSpacer?.parent as? ViewGroup)?.removeView(navigationBarSpacer)
            targetWindow.navigationBarColor = originalNavigationBarColor
            targetWindow.decorView.systemUiVisibility = originalSystemUiVisibility
        }
        window = null
        navigationBarSpacer = null
        isApplied = false
        isListening = false
    }
}
