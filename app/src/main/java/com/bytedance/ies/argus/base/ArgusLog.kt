/*
 * Forwards every log call to HybridLogger with the tag prefixed by "Argus_", so a null tag becomes
 * "Argus_null".
 */
package com.bytedance.ies.argus.base

import com.bytedance.ies.bullet.base.utils.logger.HybridLogger

internal object ArgusLog {

  fun logInfo(tag: String?, msg: String, extra: Map<String, Any?>? = null) {
    HybridLogger.a("Argus_$tag", msg, extra)
  }

  fun logWarn(tag: String?, msg: String, extra: Map<String, Any?>? = null) {
    HybridLogger.b("Argus_$tag", msg, extra)
  }

  fun logError(tag: String?, msg: String, extra: Map<String, Any?>? = null) {
    HybridLogger.c("Argus_$tag", msg, extra)
  }

  /**
   * With an exception, the tag also gets "_crash" and the message has the exception and its full
   * stack trace appended. Without one, the plain tag and message are used.
   */
  fun logException(tag: String?, msg: String, extra: Map<String, Any?>? = null, e: Exception? = null) {
    if (e != null) {
      HybridLogger.d("Argus_${tag}_crash", "$msg,e=$e,${e.stackTraceToString()}", extra)
    } else {
      HybridLogger.d("Argus_$tag", msg, extra)
    }
  }
}
