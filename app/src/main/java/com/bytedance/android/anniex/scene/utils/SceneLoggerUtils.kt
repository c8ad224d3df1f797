package com.bytedance.android.anniex.scene.utils

import android.util.Log
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.core.BulletEnv

object SceneLoggerUtils {

  fun logError(tag: String, message: () -> String) {
    // Errors are sent at WARN level, so they share HybridLogger.b with INFO.
    log(Log.WARN, tag, message)
  }

  fun logDebug(tag: String, message: () -> String) {
    log(Log.DEBUG, tag, message)
  }

  private fun log(level: Int, tag: String, message: () -> String) {
    // Debug output also needs BulletEnv.getInstance().isDebug to be true; the lambda runs only when a line is
    // emitted.
    if (level == Log.DEBUG && BulletEnv.getInstance().isDebug) {
      HybridLogger.a(
        tag,
        message()
      )
    } else if (level == Log.INFO || level == Log.WARN) {
      // Any level other than DEBUG, INFO or WARN is dropped.
      HybridLogger.b(
        tag,
        message()
      )
    }
  }
}
