/*
 * Callable that passes the activity and the view's current screenCaptureListener to
 * XBaseRuntime.a.v().a each time it is called.
 */
package com.bytedance.android.anniex.ui

import android.app.Activity
import com.bytedance.sdk.xbridge.cn.runtime.depend.XBaseRuntime
import java.util.concurrent.Callable

/** Listen to screen capture */
internal class AnnieXLynxViewAddScreenCaptureListener2(
  private val activity: Activity?,
  private val view: AnnieXLynxView
) : Callable<Unit> {
  override fun call() {
    XBaseRuntime.a.v().a(activity, view.screenCaptureListener)
  }
}
