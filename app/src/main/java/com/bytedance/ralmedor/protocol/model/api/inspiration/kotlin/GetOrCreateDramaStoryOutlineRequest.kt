/*
 * Carries three optional string identifiers for a drama story outline call: thread, asset and
 * inspiration, which Gson maps under snake_case keys. Equality and hashing cover exactly these
 * three strings, so requests with the same IDs act as one key in a set or map. When
 * changeQuickRedirect is non-null, each override asks PatchProxy first and returns the carried
 * value if the result's a flag is true.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetOrCreateDramaStoryOutlineRequest(
  @SerializedName("thread_id")
  val threadID: String? = null,
  @SerializedName("pippit_asset_id")
  val pippitAssetID: String? = null,
  @SerializedName("inspiration_id")
  val inspirationID: String? = null
) : Serializable {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String{
    changeQuickRedirect?.let {
      val result = PatchProxy.a(this, it, false, 11633)
      if (result.a) {
        return result.b as String
      }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    changeQuickRedirect?.let {
      val result = PatchProxy.a(other, this, it, false, 11632)
      if (result.a) {
        return result.e
      }
    }
    if (this === other) return true
    // This also rejects null, because null is not an instance of any class.
    if (other !is GetOrCreateDramaStoryOutlineRequest) return false
    if (threadID != other.threadID) return false
    if (pippitAssetID != other.pippitAssetID) return false
    if (inspirationID != other.inspirationID) return false
    return true
  }

  override fun hashCode(): Int {
    changeQuickRedirect?.let {
      val result = PatchProxy.a(this, it, false, 11630)
      if (result.a) {
        return result.g
      }
    }
    // Fields are mixed in the same order that equals compares them, so equal requests always get
    // equal hashes.
    var result = threadID?.hashCode() ?: 0
    result = 31 * result + (pippitAssetID?.hashCode() ?: 0)
    result = 31 * result + (inspirationID?.hashCode() ?: 0)
    return result
  }

  /**
   * Marked transient, so Java serialization and Gson's default settings skip it, and equals and
   * hashCode never read it.
   */
  @JvmField
  @Transient
  @Volatile var robustFieldMap: Any? = null

}
