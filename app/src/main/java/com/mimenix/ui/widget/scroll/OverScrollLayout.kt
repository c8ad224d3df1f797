/*
 * Hosts a child under a ViewDragHelper. The helper intercepts only while canCaptureView is set,
 * every touch reaching this layout is fed to the helper and claimed, and computeScroll keeps a
 * settle animation running frame by frame. dragHelper must be assigned before the first touch or
 * scroll computation.
 */
package com.mimenix.ui.widget.scroll

import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.ExceptionPrinter

class OverScrollLayout protected constructor() : FrameLayout(null) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    lateinit var dragHelper: ViewDragHelper
    var canCaptureView = false
    var isTouching = false
    var allowDragDirection = 0

    override fun computeScroll() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 304638).a) {
            return
        }
        // continueSettling returns true while the settle animation is still moving, so another
        // frame is requested.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(ev, this, redirect, false, 304642)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (canCaptureView) {
            try {
                return dragHelper.shouldInterceptTouchEvent(ev)
            } catch (exception: Exception) {
                ExceptionPrinter.print(exception)
                return false
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(event, this, redirect, false, 304644)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        try {
            // While isTouching is set, the first child gets the same event before the helper does.
            if (isTouching && childCount > 0) {
                getChildAt(0).onTouchEvent(event)
            }
            dragHelper.processTouchEvent(event)
            // ACTION_DOWN (0), ACTION_UP (1) and ACTION_CANCEL (3) each clear isTouching after the
            // event is handled.
            if (event.action == 3 || event.action == 1 || event.action == 0) {
                isTouching = false
            }
        } catch (exception: Exception) {
            ExceptionPrinter.print(exception)
        }
        // Always claims the event and asks its own parent not to intercept.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }
}
