/*
 * Provides a replacement span that takes up a fixed pixel width and draws nothing.
 * TextViewFoldHelper places it over a leading zero-width space to indent the first line.
 */
package com.bytedance.ralmedor.inspiration.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class TransparentWidthSpan(private val width : Int) : ReplacementSpan() {

  override fun getSize(
    paint: Paint,
    text: CharSequence?,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
      val patch = PatchProxy.proxy(arrayOf(paint, text, start, end, fm), this, changeQuickRedirect, false, 1572)
      if (patch.isSupported) {
          return patch.result as Int
      }
      // The width is the same whatever text, range or paint is passed, and font metrics are left
      // unchanged.
      return width
  }

  override fun draw(
    canvas: Canvas,
    text: CharSequence?,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
      // After the patch check the method draws nothing, so the replaced range shows as empty
      // space.
      val patch = PatchProxy.proxy(arrayOf(canvas, text, start, end,x,top,y,bottom,paint), this, changeQuickRedirect, false, 1571)
      if (patch.isSupported) {
          return
      }
      // nothing is drawn, the span only takes up width
  }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
