package com.bytedance.anniex.bd.foundation.impl

import android.util.Log
import com.bytedance.anniex.bd.foundation.api.ILog

/**
 * The shared ILog behind LogImpl: writes each message to the Android log at its level.
 */
open class SLLogImpl : ILog {
  override fun info(tag: String, message: String) {
    Log.i(tag, message)
  }

  override fun warn(tag: String, message: String) {
    Log.w(tag, message)
  }

  override fun error(tag: String, message: String) {
    Log.e(tag, message)
  }
}
