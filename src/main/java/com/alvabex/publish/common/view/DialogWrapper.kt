/*
 * Hosts a view built elsewhere inside its own container layout and reports touches that land
 * outside its window. The content view is attached in onCreate, so it appears once the dialog is
 * first created. Outside touches go to the listener, whose shouldDismiss() decides whether to
 * close. Built-in cancel-on-touch-outside is turned off, so only that listener can close the
 * dialog by an outside tap.
 */
package com.alvabex.publish.common.view

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import com.ralmedor.and.R

class DialogWrapper(context: Context, private val dialogContent: View) : SSDialog(context, R.style.z5) {
    private var contentContainer: ViewGroup? = null
    private var touchOutsideListener: OnTouchOutsideListener? = null
    private var cancelable = false
    private var dismissCallback: (() -> Unit)? = null

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss, and only when a callback has been set.
        this.dismissCallback?.invoke()
    }

    fun setTouchOutsideListener(listener: OnTouchOutsideListener?) {
        this.touchOutsideListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.im)
        setCanceledOnTouchOutside(false)
        // Uses this class's own field, which is false.
        setCancelable(cancelable)
        window?.setDimAmount(0.54F)
        this.contentContainer = findViewById<ViewGroup>(R.id.xigua_publish_dialog_wrapper)
        this.contentContainer?.addView(this.dialogContent)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val context = context
        if (isOutsideTouch(context, event)) {
            touchOutsideListener?.let {
                it.onTouchOutside(event)
                if (it.shouldDismiss()) {
                    dismiss()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun isOutsideTouch(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val touchSlop = ViewConfiguration.get(context).scaledWindowTouchSlop
        var isOutside = false
        val decorView = window?.decorView
        // Touches within the slop margin still count as inside; e.g. with decor width 1000 and
        // slop 16, x of 1010 is inside and 1020 is outside. A missing decor view means nothing
        // counts as outside.
        if (decorView != null && (x < -touchSlop || y < -touchSlop || x > decorView.width + touchSlop || y > decorView.height + touchSlop)) {
            isOutside = true
        }
        return isOutside
    }

    interface OnTouchOutsideListener {
        fun onTouchOutside(event: MotionEvent)
        fun shouldDismiss(): Boolean
    }
}
