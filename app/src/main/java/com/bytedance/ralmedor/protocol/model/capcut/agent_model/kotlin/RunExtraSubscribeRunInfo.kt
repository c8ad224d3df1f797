/*
 * Carries polling hints from the optional JSON keys "polling_level" and "polling_ms", with
 * equality over both fields together. Every override checks the static changeQuickRedirect before
 * running its own logic. robustFieldMap takes no part in equality or hashing.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RunExtraSubscribeRunInfo(
  /**
   * 返回轮询层级
   */
  @SerializedName("polling_level")
  val pollingLevel: String? = null,
  /**
   * 返回轮询时间
   */
  @SerializedName("polling_ms")
  val pollingMs: Int? = null,
) : Serializable {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect != null) {
      PatchProxy.a(arrayOf(other), this, changeQuickRedirect, false, 13477).let {
        if (it.a) {
          return it.e
        }
      }
    }

    if (this === other) return true
    if (other !is RunExtraSubscribeRunInfo) return false

    if (pollingLevel != other.pollingLevel) return false
    // Both fields must match, so a null on one side against a value on the other makes the objects
    // unequal.
    if (pollingMs != other.pollingMs) return false

    return true
  }

  override fun hashCode(): Int {
    if (changeQuickRedirect != null) {
      PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 13476).let {
        if (it.a) {
          return it.g
        }
      }
    }

    var result = pollingLevel?.hashCode() ?: 0
    // Folds the field hashes with factor 31, treating null as 0: a null level with pollingMs 500
    // gives 31*0 + 500 = 500.
    result = 31 * result + (pollingMs?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    if (changeQuickRedirect != null) {
      PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 13478).let {
        if (it.a) {
          return it.b as String
        }
      }
    }

    // Prints only the class name, so neither polling field is shown.
    return javaClass.name
  }

  companion object {
    /**
     * Shared by all instances; while it is null, every override takes its normal path.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
