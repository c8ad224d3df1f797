/*
 * Holds three producer video flags with hand-written value equality, hashing and text form, so
 * instances with equal flags compare equal.
 */
package com.bytedance.ralmedor.viewmodel

class ProducerVideoConfig(
  val isReporterFromClient: Boolean = false,
  val capacityAwareToolOverflow: Boolean = false,
  val shouldReportShow: Boolean = isReporterFromClient,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProducerVideoConfig) return false

    if (isReporterFromClient != other.isReporterFromClient) return false
    if (capacityAwareToolOverflow != other.capacityAwareToolOverflow) return false
    return shouldReportShow == other.shouldReportShow
  }

  override fun hashCode(): Int {
    // Each flag becomes a base-31 digit: true, false, true gives (1*31+0)*31+1 = 962.
    var result = if (isReporterFromClient) 1 else 0
    result = 31 * result + (if (capacityAwareToolOverflow) 1 else 0)
    result = 31 * result + (if (shouldReportShow) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ProducerVideoConfig(isReporterFromClient=$isReporterFromClient, capacityAwareToolOverflow=$capacityAwareToolOverflow, shouldReportShow=$shouldReportShow)"
  }
}
