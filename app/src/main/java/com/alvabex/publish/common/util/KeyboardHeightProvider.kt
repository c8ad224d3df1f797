/*
 * Measures the soft keyboard height with two invisible popups over the activity content. The
 * unresized window records a baseline visible frame on its first layout and then dismisses itself.
 * Each later layout of the resized window sends the baseline bottom minus its own bottom, with the
 * current orientation, to the observer. Call show (or start) once the content view is attached,
 * and dispose (or close) to clear the observer and dismiss both windows.
 */
package com.alvabex.publish.common.util

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View

class KeyboardHeightProvider(private val activity: Activity) {

    private val contentView: View = activity.findViewById<View>(android.R.id.content)
    private val adjustWindow = KeyboardAdjustWindow(activity)
    internal val ignoreWindow = KeyboardIgnoreWindow(activity)

    /**
     * Baseline frame, filled once while its height is 0; until then no heights are reported.
     */
    val visibleFrame = Rect()

    private var heightObserver: ((Int, Int) -> Unit)? = null

    private val orientation: Int
        get() {
            return activity.resources.configuration.orientation
        }

    init {
        adjustWindow.onLayoutChanged = { checkKeyboardHeight() }
        ignoreWindow.onLayoutChanged = {
            if (visibleFrame.height() == 0) {
                ignoreWindow.rootView.getWindowVisibleDisplayFrame(visibleFrame)
            }
            if (ignoreWindow.isShowing) {
                ignoreWindow.dismiss()
            }
        }
    }

    fun dispose() {
        heightObserver = null
        ignoreWindow.dismiss()
        adjustWindow.dismiss()
    }

    fun checkKeyboardHeight() {
        val visibleFrame = Rect()
        adjustWindow.rootView.getWindowVisibleDisplayFrame(visibleFrame)
        if (this.visibleFrame.height() > 0) {
            // The local frame belongs to the resized window. For example, a baseline bottom of
            // 2400 and a resized bottom of 1500 give 900; with no keyboard the two match and 0 is
            // sent.
            notifyHeightChanged(this.visibleFrame.bottom - visibleFrame.bottom, orientation)
        }
    }

    fun show(): Boolean {
        // showAtLocation needs a window token, so before the content view is attached this returns
        // false and shows nothing.
        if (contentView.windowToken == null) {
            return false
        }
        if (!ignoreWindow.isShowing) {
            ignoreWindow.setBackgroundDrawable(ColorDrawable(0))
            ignoreWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }

        if (!adjustWindow.isShowing) {
            adjustWindow.setBackgroundDrawable(ColorDrawable(0))
            adjustWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        return true
    }

    fun setHeightObserver(observer: ((Int, Int) -> Unit)) {
        heightObserver = observer
    }

    fun setKeyboardHeightObserver(observer: ((Int, Int) -> Unit)) = setHeightObserver(observer)

    fun start(): Boolean = show()

    fun close() = dispose()

    private fun notifyHeightChanged(height: Int, orientation: Int) {
        heightObserver?.invoke(height, orientation)
    }
}
