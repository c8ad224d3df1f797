/*
 * Hosts touch animations: builds a controller over itself, passes it the XML attributes when
 * present, forwards startAt calls, and cancels running animations once detached from the window.
 */
package com.bytedance.dreamina.ui.motionevent

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class MotionEventAnimLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defaultStyle: Int = 0
): FrameLayout(context, attrs, defaultStyle) {

  private var controller: MotionEventAnimController;

  init {
    controller = MotionEventAnimController(this)
    attrs?.let {
      controller.loadAttributes(it)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    controller.cancelAll()
  }

  fun startAt(event: MotionEvent) {
    controller.startAt(event);
  }
}
