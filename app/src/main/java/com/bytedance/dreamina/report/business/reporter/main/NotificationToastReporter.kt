/*
 * Carries the toast_type and is_aggregate fields of the notification_toast report event and
 * attaches one verifier to it. The constructor stores both arguments, and getVerifiers supplies
 * the verifier list. equals, hashCode and toString work on the same two fields. Each method takes
 * its answer from PatchProxy.a's result when quickRedirect is set and that result's a is true.
 */
package com.bytedance.dreamina.report.business.reporter.main

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class NotificationToastReporter(
  toastType: String,
  isAggregate: Int,
) : Reportable("notification_toast") {
  @SerializedName("toast_type")
  private lateinit var toastType: String

  @SerializedName("is_aggregate")
  private var isAggregate = 0

  init {
    if (quickRedirect?.let {
        !PatchProxy.a(arrayOf(toastType, isAggregate), this, it, false, 32810).a
      } ?: true) {
      this.toastType = toastType
      this.isAggregate = isAggregate
    }
  }

  companion object {
    @JvmField
    var quickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
  }

  @Suppress("UNCHECKED_CAST")
  override fun getVerifiers(): List<ReportVerifier> {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(),
        this,
        it,
        false,
        32805,
      )
      if (result.a) return result.b as List<ReportVerifier>
    }
    // Returns a one-element list holding a BooleanVerifier built from event. A result taken from
    // PatchProxy.a instead is cast unchecked to the list type.
    return listOf(BooleanVerifier(event))
  }

  override fun equals(other: Any?): Boolean {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(other),
        this,
        it,
        false,
        32807,
      )
      if (result.a) return result.e
    }
    if (this === other) return true
    if (other !is NotificationToastReporter) return false

    if (this.toastType != other.toastType) return false
    if (this.isAggregate != other.isAggregate) return false

    return true
  }

  override fun hashCode(): Int {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(),
        this,
        it,
        false,
        32806,
      )
      if (result.a) return result.g
    }
    // For a toastType hashing to h and an isAggregate of 1, this yields 31 * h + 1, with Int
    // overflow wrapping silently.
    var result = toastType.hashCode()
    result = 31 * result + isAggregate
    return result
  }

  override fun toString(): String {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(),
        this,
        it,
        false,
        32809,
      )
      if (result.a) return result.b as String
    }
    return "NotificationToastReporter(" +
      "toastType=$toastType, " +
      "isAggregate=$isAggregate)"
  }
}
