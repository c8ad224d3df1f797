/*
 * Holds a request made of a core parameter, nested groups of blend abilities, an optional flag and
 * image URI strings, read and written by Gson and Serializable. Its toString, equals and hashCode
 * share one rule: when the companion's changeQuickRedirect is non-null, PatchProxy.a is asked
 * first, and its value wins if the result's a flag is true. Otherwise, equals and hashCode use the
 * same four properties, so equal objects hash alike.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MMixBlendReq(
  @SerializedName("core_param")
  val coreParam: GenCoreParam? = null,
  @SerializedName("ability_list")
  val abilityList: List<List<MReqBlendAbility>>? = null,
  @SerializedName("-")
  val isDeafult: Boolean? = null,
  @SerializedName("image_uri_list")
  val imageUriList: List<String>? = null,
) : Serializable {
  override fun toString(): String {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31361)
        .takeIf { it.a }?.let {
          return it.b as String
        }
    }
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(other, this, redirect, false, 31360).let {
        if (it.a) {
          return it.e
        }
      }
    }
    if (this === other) {
      return true
    }
    if (other !is MMixBlendReq) {
      return false
    }
    return coreParam == other.coreParam && abilityList == other.abilityList &&
      isDeafult == other.isDeafult && imageUriList == other.imageUriList
  }

  override fun hashCode(): Int {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31359).let {
        if (it.a) {
          return it.g
        }
      }
    }
    // Null properties count as 0, and each step multiplies by 31; with only isDeafult = true the
    // result goes 0, 0, 1231 (Boolean true's hash), then 31 × 1231 = 38161.
    var result = coreParam?.hashCode() ?: 0
    result = 31 * result + (abilityList?.hashCode() ?: 0)
    result = 31 * result + (isDeafult?.hashCode() ?: 0)
    result = 31 * result + (imageUriList?.hashCode() ?: 0)
    return result
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
