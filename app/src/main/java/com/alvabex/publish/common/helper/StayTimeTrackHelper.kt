/*
 * Adds up wall-clock time between start and each later updateElapsed or flush, then passes the
 * total to the subclass's reportDuration on flush and resets the total to zero. Call start before
 * the first updateElapsed or flush, because startTime begins at 0.
 */
package com.alvabex.publish.common.helper

/**
 * 停留时长埋点
 */
abstract class StayTimeTrackHelper {
  private var startTime: Long = 0
  private var accumulatedTime: Long = 0

  /**
   * 开始计时
   */
  fun start() {
    startTime = System.currentTimeMillis()
  }

  /**
   * 结算并上报累计时长，随后清零
   */
  fun flush() {
    updateElapsed()
    reportDuration(accumulatedTime)
    accumulatedTime = 0
  }

  /**
   * 累加自上次计时以来的时长，并重新开始计时
   */
  fun updateElapsed() {
    accumulatedTime += System.currentTimeMillis() - startTime
    startTime = System.currentTimeMillis()
  }

  abstract fun reportDuration(duration: Long)
}
