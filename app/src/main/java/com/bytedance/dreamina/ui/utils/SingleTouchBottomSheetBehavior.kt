/*
 * Keeps the Material bottom sheet from reacting to multi-finger touches. Any event with more than
 * one pointer is refused before the base behavior sees it. Any throwable from the base
 * interception or touch handling is swallowed and treated as not handled.
 */
package com.bytedance.dreamina.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 多点触控BottomSheet，滑动退出可能会crash
 */
internal class SingleTouchBottomSheetBehavior(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<View>(context, attrs) {
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        event: MotionEvent,
    ): Boolean {
        // Returning false here leaves multi-pointer events to other views, so the sheet only
        // tracks single-finger drags.
        if (event.pointerCount > 1) return false
        return try {
            super.onInterceptTouchEvent(parent, child, event)
        } catch (e: Throwable) {
            // On failure the event is reported as unhandled instead of letting the error escape.
            false
        }
    }

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        event: MotionEvent,
    ): Boolean {
        if (event.pointerCount > 1) return false
        return try {
            super.onTouchEvent(parent, child, event)
        } catch (e: Throwable) {
            false
        }
    }
}
