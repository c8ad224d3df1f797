/*
 * Runnable that passes the activity's application context to ScreenCaptureUtils.a.a when one
 * exists. It then sends onUserCaptureScreen to the view in every case.
 */
package com.bytedance.android.anniex.ui

import android.app.Activity
import com.bytedance.ies.bullet.ui.common.utils.ScreenCaptureUtils

internal class AnnieXLynxViewAddScreenCaptureListener31(
  private val activity: Activity?,
  private val view: AnnieXLynxView
) : Runnable {
  override fun run() {
    activity?.applicationContext?.let { ScreenCaptureUtils.a.a(it) }
    view.sendEvent("onUserCaptureScreen", null)
  }
}
