/*
 * Sends log lines to ALog under tags that start with "XGPublish_", and drops calls that carry
 * nothing to log.
 */
package com.alvabex.publish.common.log

import android.text.TextUtils

import com.ss.android.agilelogger.ALog

object ALogUtils {
  private fun buildTag(tag: String?): String {
    // A null tag gives just the bare prefix.
    return "XGPublish_" + (tag ?: "")
  }

  @JvmStatic
  fun logMessage(tag: String?, message: String?) {
    if (TextUtils.isEmpty(message)) {
      return
    }
    ALog.i(buildTag(tag), message)
  }

  @JvmStatic
  fun logInfo(tag: String?, message: String?) {
    if (TextUtils.isEmpty(message)) {
      return
    }
    ALog.i(buildTag(tag), message)
  }

  @JvmStatic
  fun logError(tag: String?, info: String? = null, e: Throwable? = null) {
    // The call is skipped only when the info is empty and there is no throwable; a throwable on
    // its own is logged with an empty message.
    if (TextUtils.isEmpty(info) && e == null) {
      return
    }
    ALog.e(buildTag(tag), info ?: "", e)
  }
}
