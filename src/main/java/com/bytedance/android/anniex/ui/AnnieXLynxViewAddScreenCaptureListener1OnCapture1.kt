/*
 * Runnable that sends onUserCaptureScreen with a null payload to the view.
 */
package com.bytedance.android.anniex.ui

internal class AnnieXLynxViewAddScreenCaptureListener1OnCapture1(private val view: AnnieXLynxView) : Runnable {
  override fun run() {
    view.sendEvent("onUserCaptureScreen", null)
  }
}
