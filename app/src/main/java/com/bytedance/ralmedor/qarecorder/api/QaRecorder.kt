/*
 * Forwards the recording flag and setup to an optional QaRecorderDelegate, so without a delegate
 * isRecording reads false and the other calls do nothing. Each forwarding member first offers the
 * call to PatchProxy when changeQuickRedirect is non-null, and returns early with the proxy's
 * outcome if it reports the call handled. Anything thrown by the delegate's initialize is
 * swallowed.
 */
package com.bytedance.ralmedor.qarecorder.api

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object QaRecorder {
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  /**
   * Volatile so a delegate written on one thread is seen by readers on another; each call reads it
   * once.
   */
  @Volatile
  private var delegate: QaRecorderDelegate? = null

  val isDelegateSet: Boolean
    get() = delegate != null

  val isRecording: Boolean
    get() {
      val redirect = changeQuickRedirect
      if (redirect != null) {
        val result = PatchProxy.a(this, redirect, false, 14405)
        if (result.a) {
          return result.e
        }
      }
      return delegate?.isRecording ?: false
    }

  fun setRecording(value: Boolean) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.a(value, this, redirect, false, 14401).a) {
      return
    }
    delegate?.setRecording(value)
  }
  fun initialize(context: Context) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.a(context, this, redirect, false, 14399).a) {
      return
    }
    try {
      delegate?.initialize(context)
    } catch (th: Throwable) {
      // Failures while initializing the delegate are ignored.
    }
  }
}
