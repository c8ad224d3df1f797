package com.bytedance.dreamina.ui.newKeyboard

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.PopupWindow
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Measures the soft keyboard below API 30 with a popup window: the subclass builds an invisible
 * popup that resizes with the keyboard, and the height is the part of the screen its content
 * view no longer covers. reset() builds the content view and popup and shows it once the
 * activity's decor view is attached; release() stops listening and clears the observers.
 */
abstract class BaseKeyboardHeightProvider(val activity: Activity) : KeyboardHeightProvider {

    private val observers = CopyOnWriteArrayList<KeyboardHeightObserver>()

    private var keyboardHeight = 0

    /** The popup's content; null until reset() has run. */
    var contentView: View? = null
        private set

    lateinit var popupWindow: PopupWindow
        private set

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { handleLayout() }

    abstract fun createPopupWindow(context: Context, contentView: View): PopupWindow

    /** Builds a fresh content view and popup, then shows the popup over the decor view. */
    fun reset() {
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        if (this::popupWindow.isInitialized && popupWindow.isShowing) popupWindow.dismiss()
        val view = FrameLayout(activity)
        contentView = view
        popupWindow = createPopupWindow(activity, view)
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        refresh()
    }

    /** Shows the popup again when it is hidden and the decor view is attached. */
    fun refresh() {
        val decorView = activity.window?.decorView ?: return
        if (popupWindow.isShowing) return
        if (decorView.windowToken != null) {
            popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
        } else {
            decorView.post {
                if (!popupWindow.isShowing && decorView.windowToken != null && !activity.isFinishing) {
                    popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }
    }

    /** Stops listening and drops the observers; the subclass dismisses its popup after this. */
    open fun release() {
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        observers.clear()
    }

    override fun addObserver(keyboardHeightObserver: KeyboardHeightObserver) {
        if (!observers.contains(keyboardHeightObserver)) {
            observers.add(keyboardHeightObserver)
        }
    }

    override fun removeObserver(keyboardHeightObserver: KeyboardHeightObserver) {
        observers.remove(keyboardHeightObserver)
    }

    override fun getKeyboardHeight(): Int = keyboardHeight

    private fun handleLayout() {
        val view = contentView ?: return
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // What the visible frame lost at the bottom is the keyboard; never below 0.
        val height = (screenHeight - visible.bottom).coerceAtLeast(0)
        if (height == keyboardHeight) return
        keyboardHeight = height
        val orientation = activity.resources.configuration.orientation
            .takeIf { it != Configuration.ORIENTATION_UNDEFINED } ?: Configuration.ORIENTATION_PORTRAIT
        for (observer in observers) {
            observer.onKeyboardHeightChanged(this, height, orientation)
        }
    }
}
