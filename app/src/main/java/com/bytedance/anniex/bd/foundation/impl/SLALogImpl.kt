package com.bytedance.anniex.bd.foundation.impl

import com.bytedance.anniex.bd.foundation.api.IALog
import com.ss.android.agilelogger.ALog

/**
 * The shared IALog behind ALogImpl: writes each message to ALog at its level.
 */
open class SLALogImpl : IALog {
  override fun info(tag: String, message: String) {
    ALog.i(tag, message)
  }

  override fun warn(tag: String, message: String) {
    ALog.w(tag, message)
  }

  override fun error(tag: String, message: String) {
    ALog.e(tag, message)
  }
}
