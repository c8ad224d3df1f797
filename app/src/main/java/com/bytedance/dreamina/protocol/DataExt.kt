/*
 * Carries optional extra fields that Gson decodes from the JSON keys named in each SerializedName,
 * and a missing key leaves its field null. Each override first checks the static
 * changeQuickRedirect. When it is set and PatchProxy.a returns a result whose a is true, the
 * method returns that result's value instead of running its own code.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataExt(
    @SerializedName("prompt_fallback")
    val promptFallback: Boolean? = null,
    @SerializedName("ab_tags")
    val abTags: List<String>? = null,
    @SerializedName("actual_request_key")
    val actualRequestKey: String? = null,
    @SerializedName("is_antidirt_rewrite")
    val isAntidirtRewrite: Boolean? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30349)
      if (result.a) {
        return result.b as String
      }
    }
    // Returns only the fully qualified class name, so no field values appear in the string.
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(
        other, this, proxy,
        false, 30348
      )
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is DataExt) {
      return false
    }
    return promptFallback == other.promptFallback && abTags == other.abTags && actualRequestKey == other.actualRequestKey && isAntidirtRewrite == other.isAntidirtRewrite
  }

  override fun hashCode(): Int {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30347)
      if (result.a) {
        return result.g
      }
    }
    // Kotlin's nullable hashCode gives 0 for a null field, so an instance with every field null
    // hashes to 0.
    var result = promptFallback.hashCode()
    result = 31 * result + abTags.hashCode()
    result = 31 * result + actualRequestKey.hashCode()
    result = 31 * result + isAntidirtRewrite.hashCode()
    return result
  }
}
