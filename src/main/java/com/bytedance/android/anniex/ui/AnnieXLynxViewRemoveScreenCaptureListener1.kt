/*
 * Callable that passes a nullable activity and listener to XBaseRuntime.a.v().b. The add-listener
 * Callable calls a on the same object instead.
 */
package com.bytedance.android.anniex.ui

import android.app.Activity
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostScreenCaptureDepend
import com.bytedance.sdk.xbridge.cn.runtime.depend.XBaseRuntime
import java.util.concurrent.Callable

internal class AnnieXLynxViewRemoveScreenCaptureListener1(
  private val activity: Activity?,
  private val listener: IHostScreenCaptureDepend.OnScreenCaptureListener?
) : Callable<Unit> {
  override fun call() {
    XBaseRuntime.a.v().b(activity, listener)
  }
}
