package com.bytedance.android.anniex.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger

/**
 * Platform callback with no URI, so only onUserCaptureScreen is sent, one second after capture.
 */
internal class AnnieXLynxViewAddScreenCaptureListener3(
  private val activity: Activity?,
  private val view: AnnieXLynxView
) : Activity.ScreenCaptureCallback {
  override fun onScreenCaptured() {
    HybridLogger.a.a("AnnieX", "onScreenCaptured")
    // Give the system a moment to finish writing the capture before reporting it
    Handler(Looper.getMainLooper()).postDelayed(AnnieXLynxViewAddScreenCaptureListener31(activity, view), 1000L)
  }
}
