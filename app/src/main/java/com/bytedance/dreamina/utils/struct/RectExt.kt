/*
 * Computes where content with this rect's aspect ratio is drawn inside refRect for FIT_CENTER or
 * CENTER_CROP. One axis keeps refRect's full size and the other is centred. A zero-size rect logs
 * and returns an empty Rect, and any other scale type throws.
 */
package com.bytedance.dreamina.utils.struct

import android.graphics.Rect
import android.widget.ImageView
import com.lm.components.logservice.alog.BLog

/**
 * 基于参考区域 refRect 缩放当前区域
 *
 * eg: 使用 FIT_CENTER 缩放，模拟 ImageView 中图片的实际显示区域
 */
fun Rect.scaleRect(refRect: Rect, scaleType: ImageView.ScaleType): Rect {
  // Guards the width-to-height division below.
  if (this.width() == 0 || this.height() == 0) {
    BLog.e("RectExt", "[scaleWith] invalid rect:$this")
    return Rect()
  }
  val widthHeightRatio: Float = this.width().toFloat() / this.height()
  val refRatio: Float = refRect.width().toFloat() / refRect.height()
  return when (scaleType) {
    ImageView.ScaleType.FIT_CENTER -> {
      // left,right 居中
      if (refRatio > widthHeightRatio) {
        val width = (refRect.height() * widthHeightRatio).toInt()
        // Integer halving leaves an odd difference on one side. With refRect width 301 and
        // computed width 150, d is 75 and the result is 151 wide.
        val d = (refRect.width() - width) / 2
        Rect(refRect.left + d, refRect.top, refRect.right - d, refRect.bottom)
      } else {
        // top,bottom 居中
        val height = (refRect.width() / widthHeightRatio).toInt()
        // FIT_CENTER example: a 100x50 rect in refRect 0,0,300,300 gives height 150 and d 75, so
        // the result is 0,75,300,225.
        val d = (refRect.height() - height) / 2
        Rect(refRect.left, refRect.top + d, refRect.right, refRect.bottom - d)
      }
    }
    ImageView.ScaleType.CENTER_CROP -> {
      // top,bottom 居中
      if (refRatio > widthHeightRatio) {
        val height = (refRect.width() / widthHeightRatio).toInt()
        // Here height exceeds refRect's height, so d is negative and the result extends past top
        // and bottom.
        val d = (refRect.height() - height) / 2
        Rect(refRect.left, refRect.top + d, refRect.right, refRect.bottom - d)
      } else {
        // left,right 居中
        val width = (refRect.height() * widthHeightRatio).toInt()
        // CENTER_CROP example: a 100x50 rect in 0,0,300,300 gives width 600 and d -150, so the
        // result is -150,0,450,300.
        val d = (refRect.width() - width) / 2
        Rect(refRect.left + d, refRect.top, refRect.right - d, refRect.bottom)
      }
    }
    else -> {
      throw UnsupportedOperationException("Unsupported scaleType:$scaleType")
    }
  }
}
