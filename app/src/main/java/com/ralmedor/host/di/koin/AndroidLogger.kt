/*
 * Routes Koin's log messages to BLog under the "[Koin]" tag, picking the BLog call by level.
 */
package com.ralmedor.host.di.koin

import com.lm.components.logservice.alog.BLog
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidLogger(level: Level = Level.INFO) : Logger(level) {
  override fun display(level: Level, msg: String) {
    when (level) {
      // DEBUG messages are dropped.
      Level.DEBUG -> {}
      Level.INFO -> BLog.i("[Koin]", msg)
      Level.ERROR -> BLog.e("[Koin]", msg)
      Level.WARNING -> BLog.w("[Koin]", msg)
      else -> BLog.e("[Koin]", msg)
    }
  }
}
