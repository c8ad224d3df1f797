/*
 * Provides Dialog helpers: one swallows the back key, one builds a ValueAnimator that drives the
 * window's dim amount, and one cancels the dialog through a weak reference tied to a lifecycle.
 * The plain functions at the end forward to these extensions for callers that want ordinary calls.
 */
package com.bytedance.dreamina.ui.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.KeyEvent
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.utils.lifecycle.AutoDismissObserver
import java.lang.ref.WeakReference

object DialogUtils {

    fun Dialog.interceptBackKey() {
        // This replaces any key listener already set, and returning true marks the key as handled.
        setOnKeyListener { dialogInterface, keyCode, event ->
            isBackKey(dialogInterface, keyCode, event)
        }
    }

    fun Dialog.createDimAnimator(from: Float, to: Float): Animator {
        val anim = ValueAnimator.ofFloat(from, to)
        // The animator is only built here, so the caller must start it; each frame then writes its
        // current value to the window.
        anim.addUpdateListener { updateDimAmount(this, it) }
        return anim
    }

    private fun updateDimAmount(dialog: Dialog, animator: ValueAnimator) {
        val window = dialog.window ?: return
        // The cast holds because createDimAnimator builds the animator with ofFloat.
        window.setDimAmount(animator.animatedValue as Float)
    }

    // Consumes the back key so it does not reach the dialog.
    private fun isBackKey(
        dialogInterface: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // The event action is not checked, so both the down and the up event of back match, while
        // any other key returns false and keeps its normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    fun <T : Dialog> T.autoDismiss(lifecycleOwner: LifecycleOwner): T {
        // The weak reference means the registered observer holds no strong reference to the
        // dialog.
        val dialogRef = WeakReference(this)
        lifecycleOwner.lifecycle.addObserver(AutoDismissObserver(dialogRef) {
            // This calls cancel rather than dismiss, so any cancel listener on the dialog also
            // runs before it closes.
            it.cancel()
        })
        return this
    }

    /**
     * Plain window defaults for toast-like dialogs: no title bar and a transparent window
     * background. Call before setContentView.
     */
    fun applyDefaults(dialog: Dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun configureWindow(dialog: Dialog) = applyDefaults(dialog)

    fun <T : Dialog> bindLifecycle(dialog: T, lifecycleOwner: LifecycleOwner): T = dialog.autoDismiss(lifecycleOwner)

    fun disableBack(dialog: Dialog) = dialog.interceptBackKey()

    fun animateDimAmount(dialog: Dialog, from: Float, to: Float): Animator = dialog.createDimAnimator(from, to)
}
