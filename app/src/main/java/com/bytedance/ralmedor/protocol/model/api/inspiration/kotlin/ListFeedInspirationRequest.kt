/*
 * Holds the parameters of a feed inspiration list request, each property bound by @SerializedName
 * to a snake_case JSON key; every property defaults to null, so callers set only the ones they
 * need through named arguments, and a default Gson leaves null properties out of the JSON. The
 * overrides follow the same pattern as the response models: a non-null changeQuickRedirect may
 * supply the result, otherwise the body runs.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFeedInspirationRequest(
    @SerializedName("tab")
    val tab: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("inspiration_pool_id")
    val inspirationPoolID: String? = null,
    @SerializedName("stream_type")
    val streamType: Int? = null,
    @SerializedName("render_type")
    val renderType: String? = null
) : Serializable {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  /**
   * Static, so one assignment changes toString, equals and hashCode for every request instance at
   * once.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
      val proxy = PatchProxy.a(this, iFixer, false, 11863)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
      val proxy = PatchProxy.a(other, this, iFixer, false, 11862)
      if (proxy.a) {
        return proxy.e
      }
    }
    if (this === other) return true
    if (other !is ListFeedInspirationRequest) return false
    // tab, count and streamType are boxed Int?, so != compares values, and null matches only null.
    if (tab != other.tab) return false
    if (count != other.count) return false
    if (inspirationPoolID != other.inspirationPoolID) return false
    if (streamType != other.streamType) return false
    if (renderType != other.renderType) return false
    return true
  }

  override fun hashCode(): Int {
    val iFixer = changeQuickRedirect
    if (iFixer != null) {
      val proxy = PatchProxy.a(this, iFixer, false, 11861)
      if (proxy.a) {
        return proxy.g
      }
    }
    // Example: tab = 1 and count = 20 with the rest null give (1 * 31 + 20) = 51, then three more
    // multiplications by 31, so 51 * 29791 = 1519341.
    var result = tab?.hashCode() ?: 0
    result = 31 * result + (count?.hashCode() ?: 0)
    result = 31 * result + (inspirationPoolID?.hashCode() ?: 0)
    result = 31 * result + (streamType?.hashCode() ?: 0)
    result = 31 * result + (renderType?.hashCode() ?: 0)
    return result
  }
}
