/*
 * Reports the enter_tab event for a switch from the tab named before to the tab named after, with
 * an optional icon type and a red-dot flag. Its report override sends this event through
 * Reportable and then passes the same two tab names to PipStayTabReporter.onTabChanged. As a
 * result, each tab entry also drives the shared stay-time bookkeeping there. equals, hashCode and
 * toString cover all four fields, and iconType is the only nullable one.
 */
package com.bytedance.dreamina.report.business.reporter.main

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class PipEnterTabReporter(
  before: String,
  after: String,
  iconType: String?,
  hasRedDot: String,
) : Reportable("enter_tab") {
  @SerializedName("before")
  private lateinit var before: String

  @SerializedName("after")
  private lateinit var after: String

  @SerializedName("icon_type")
  private var iconType: String? = null

  @SerializedName("has_red_dot")
  private lateinit var hasRedDot: String

  init {
    if (quickRedirect?.let {
        !PatchProxy.a(
          arrayOf(before, after, iconType, hasRedDot),
          this,
          it,
          false,
          32813,
        ).a
      } ?: true) {
      this.before = before
      this.after = after
      this.iconType = iconType
      this.hasRedDot = hasRedDot
    }
  }

  companion object {
    @JvmField
    var quickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    /**
     * Runs once when the companion object is first initialized and discards the result of
     * PatchProxy.a.
     */
    init
    {
      quickRedirect?.let {
        PatchProxy.a(
          arrayOf(),
          this,
          it,
          false,
          32811,
        )
      }
    }
  }

  override fun report() {
    quickRedirect?.let {
      val patchProxyResult =
        PatchProxy.a(
          arrayOf(),
          this,
          it,
          false,
          32818,
        )
      if (patchProxyResult.a) return
    }
    // The enter event is sent before onTabChanged runs. onTabChanged may in turn send a stay_tab
    // event for the tab being left, so the two events go out in that order.
    super.report()
    PipStayTabReporter.onTabChanged(before, after)
  }

  override fun equals(other: Any?): Boolean {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(other),
        this,
        it,
        false,
        32815,
      )
      if (result.a) return result.e
    }
    if (this === other) return true
    if (other !is PipEnterTabReporter) return false

    if (this.before != other.before) return false
    if (this.after != other.after) return false
    if (this.iconType != other.iconType) return false
    if (this.hasRedDot != other.hasRedDot) return false

    return true
  }

  override fun hashCode(): Int {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(),
        this,
        it,
        false,
        32814,
      )
      if (result.a) return result.g
    }
    var result = before.hashCode()
    result = 31 * result + after.hashCode()
    // A null iconType adds 0 at its step, matching the null-safe comparison in equals.
    result = 31 * result + (iconType?.hashCode() ?: 0)
    result = 31 * result + hasRedDot.hashCode()
    return result
  }

  override fun toString(): String {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(),
        this,
        it,
        false,
        32816,
      )
      if (result.a) return result.b as String
    }
    return "PipEnterTabReporter(" +
      "before=$before, " +
      "after=$after, " +
      "iconType=$iconType, " +
      "hasRedDot=$hasRedDot)"
  }
}
