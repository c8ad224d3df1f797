/*
 * Handles a host screen-capture notification. It turns the Uri into a path through the activity's
 * application context, and the path is null when the activity or context is null. It hands that
 * path to AnnieX.onScreenCapture and logs it.
 */
package com.bytedance.android.anniex.ui

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import bytedance.util.BdFileUtils
import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostScreenCaptureDepend

class AnnieXLynxViewAddScreenCaptureListener1(private val activity: Activity?, private val view: AnnieXLynxView) :
  IHostScreenCaptureDepend.OnScreenCaptureListener {
  override fun a(uri: Uri?) {
    val path = activity?.applicationContext?.let { BdFileUtils.a(it, uri) }
    AnnieX.onScreenCapture(path)
    HybridLogger.a.a("AnnieX", "AnnieXLynxView onScreenCapture uri=$uri, path=$path")
    // Posting to the main looper makes the view event run on the main thread, whatever thread
    // delivered the callback.
    Handler(Looper.getMainLooper()).post(AnnieXLynxViewAddScreenCaptureListener1OnCapture1(view))
  }
}
