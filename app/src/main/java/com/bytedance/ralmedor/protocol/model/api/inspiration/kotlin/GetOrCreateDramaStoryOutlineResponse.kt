/*
 * Wraps a story outline reply in an envelope holding a ret string, an error message, a server
 * time, a log ID and the data payload, all filled by Gson through snake_case names. Absent keys
 * leave fields null. Comparison reaches into data, whose own equals checks only its story outline.
 * Two replies therefore match only when the four envelope fields and that outline all agree.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetOrCreateDramaStoryOutlineResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("svr_time")
  val svrTime: Long? = null,
  @SerializedName("log_id")
  val logID: String? = null,
  @SerializedName("data")
  val `data`: GetOrCreateDramaStoryOutlineResponseData? = null
) : Serializable {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Returns only the class name, so the text holds no field values.
   */
  override fun toString(): String{
    changeQuickRedirect?.let {
      val result = PatchProxy.a(this, it, false, 11639)
      if (result.a) {
        return result.b as String
      }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    changeQuickRedirect?.let {
      val result = PatchProxy.a(other, this, it, false, 11638)
      if (result.a) {
        return result.e
      }
    }
    if (this === other) return true
    if (other !is GetOrCreateDramaStoryOutlineResponse) return false
    if (ret != other.ret) return false
    if (errmsg != other.errmsg) return false
    // svrTime is a boxed Long, and != calls equals, so it compares values rather than references.
    if (svrTime != other.svrTime) return false
    if (logID != other.logID) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    changeQuickRedirect?.let {
      val result = PatchProxy.a(this, it, false, 11637)
      if (result.a) {
        return result.g
      }
    }
    var result = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    // A Long hashes as its high and low 32 bits XORed. For example, with only svrTime 5 set, the
    // steps give 0, 0, 5, 155 and then 4805.
    result = 31 * result + (svrTime?.hashCode() ?: 0)
    result = 31 * result + (logID?.hashCode() ?: 0)
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }

  @JvmField
  @Transient
  @Volatile var robustFieldMap: Any? = null

}
