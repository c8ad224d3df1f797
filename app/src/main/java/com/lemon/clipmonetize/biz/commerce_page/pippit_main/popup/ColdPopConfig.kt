/*
 * Pairs a popup delegate with its maximum wait in milliseconds, and compares two configs by both
 * fields.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

/**
 * 业务方配置
 *
 * @property popDelegate 业务方 delegate
 * @property timeOut 最大等待超时时间（ms） */
class ColdPopConfig(val popDelegate: BaseColdPopDelegate, val timeOut: Int) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ColdPopConfig) return false

    if (popDelegate != other.popDelegate) return false
    if (timeOut != other.timeOut) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines both fields: a delegate hash of 7 with timeOut 500 gives 31 * 7 + 500 = 717.
    return 31 * popDelegate.hashCode() + timeOut
  }

  override fun toString(): String {
    return "ColdPopConfig(popDelegate=$popDelegate, timeOut=$timeOut)"
  }
}
