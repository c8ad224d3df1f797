/*
 * Toolbar view that, while isHandleGesture is on, asks its parent at each touch-down not to
 * intercept the rest of that gesture.
 */
package com.bytedance.ies.xelement.viewpager.childitem

import android.content.Context
import android.view.MotionEvent
import com.zenlafen.tasm.behavior.ui.view.AndroidView

class LynxFoldToolbarView(context: Context?) : AndroidView(context) {

  var isHandleGesture = false

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
      if (isHandleGesture) {
        parent?.requestDisallowInterceptTouchEvent(true)
      }
    }
    return super.dispatchTouchEvent(ev)
  }
}
