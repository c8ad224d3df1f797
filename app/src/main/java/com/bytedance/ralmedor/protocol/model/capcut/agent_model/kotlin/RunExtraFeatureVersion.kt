/*
 * Carries one optional flag from the JSON key "is_hit_queue_v2", documented as whether queue V2
 * was hit, with value equality on that flag only. Each override consults the static
 * changeQuickRedirect first and falls through to the normal comparison, hash or name when it is
 * null.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RunExtraFeatureVersion(
  /**
   * 是否命中队列V2
   */
  @SerializedName("is_hit_queue_v2")
  val isHitQueueV2: Boolean? = null,
) : Serializable {
  /**
   * Excluded from equality and hashing, and transient, so serialization leaves it out.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      PatchProxy.a(arrayOf(other), this, changeQuickRedirect, false, 13470).let {
        if (it.a) {
          return it.e
        }
      }
    }

    if (this === other) return true
    if (other !is RunExtraFeatureVersion) return false

    if (isHitQueueV2 != other.isHitQueueV2) return false

    return true
  }

  override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 13468).let {
        if (it.a) {
          return it.g
        }
      }
    }

    // A null flag hashes to 0, while Boolean.hashCode gives 1231 for true and 1237 for false, so
    // all three states hash differently.
    var result = isHitQueueV2?.hashCode() ?: 0
    return result
  }

  override fun toString(): String {
    if (changeQuickRedirect != null) {
      PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 13471).let {
        if (it.a) {
          return it.b as String
        }
      }
    }

    // Returns only the class name; the flag's value is never shown.
    return javaClass.name
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
