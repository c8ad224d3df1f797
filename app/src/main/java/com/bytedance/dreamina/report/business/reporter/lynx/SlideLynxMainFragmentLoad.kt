/*
 * Carries the fields of the slide_lynx_main_fragment_load report event, which Gson writes under
 * the snake_case names given by each @SerializedName. The constructor copies its four arguments
 * into the private fields, and equals, hashCode and toString then compare, hash and print those
 * same four values. Each method first calls PatchProxy.a when quickRedirect is set. If the
 * returned a is true, the method takes its answer from that result instead of running its own
 * body.
 */
package com.bytedance.dreamina.report.business.reporter.lynx

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class SlideLynxMainFragmentLoad(
  isFirst: Int,
  cost: Long,
  fromPage: String?,
  enterFrom: String,
) : Reportable("slide_lynx_main_fragment_load") {
  @SerializedName("is_first")
  private var isFirst = 0

  @SerializedName("cost")
  private var cost: Long = 0

  @SerializedName("from_page")
  private var fromPage: String? = null

  @SerializedName("enter_from")
  private lateinit var enterFrom: String

  init {
    // The four fields are assigned only when quickRedirect is null or PatchProxy.a returns a
    // result whose a is false.
    if (quickRedirect?.let {
        !PatchProxy.a(
          arrayOf(isFirst, cost, fromPage, enterFrom),
          this,
          it,
          false,
          32797,
        ).a
      } ?: true) {
      this.isFirst = isFirst
      this.cost = cost
      this.fromPage = fromPage
      this.enterFrom = enterFrom
    }
  }

  companion object {
    @JvmField
    var quickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
  }

  override fun equals(other: Any?): Boolean {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(other),
        this,
        it,
        false,
        32795,
      )
      if (result.a) return result.e
    }
    if (this === other) return true
    if (other !is SlideLynxMainFragmentLoad) return false

    if (this.isFirst != other.isFirst) return false
    if (this.cost != other.cost) return false
    if (this.fromPage != other.fromPage) return false
    if (this.enterFrom != other.enterFrom) return false

    return true
  }

  override fun hashCode(): Int {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(),
        this,
        it,
        false,
        32794,
      )
      if (result.a) return result.g
    }
    // Folds the fields in declaration order with the usual 31 multiplier. For isFirst 1, cost 5, a
    // null fromPage and an enterFrom hashing to h, the steps give 1, 36, 1116 and then 34596 + h.
    var result = isFirst
    result = 31 * result + cost.hashCode()
    result = 31 * result + (fromPage?.hashCode() ?: 0)
    result = 31 * result + enterFrom.hashCode()
    return result
  }

  override fun toString(): String {
    quickRedirect?.let {
      val result: PatchProxyResult = PatchProxy.a(
        arrayOf(),
        this,
        it,
        false,
        32796,
      )
      if (result.a) return result.b as String
    }
    return "SlideLynxMainFragmentLoad(" +
      "isFirst=$isFirst, " +
      "cost=$cost, " +
      "fromPage=$fromPage, " +
      "enterFrom=$enterFrom)"
  }
}
