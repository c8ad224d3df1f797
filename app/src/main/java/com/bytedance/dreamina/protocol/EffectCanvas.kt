/*
 * Records whether a project file exists, read by Gson from has_project_file as a nullable Boolean
 * that stays null when the key is missing. The three overrides share one pattern. When the static
 * changeQuickRedirect is set and PatchProxy.a returns a result flagged by a, its stored value is
 * returned, and otherwise the local code runs.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EffectCanvas(
    @SerializedName("has_project_file")
    val hasProjectFile: Boolean? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun toString(): String {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30368)
      if (result.a) {
        return result.b as String
      }
    }
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(
        other, this, proxy,
        false, 30367
      )
      if (result.a) {
        return result.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is EffectCanvas) {
      return false
    }
    return hasProjectFile == other.hasProjectFile
  }

  override fun hashCode(): Int {
    val proxy = changeQuickRedirect
    if (proxy != null) {
      val result = PatchProxy.a(this, proxy, false, 30365)
      if (result.a) {
        return result.g
      }
    }
    // Null hashes to 0 while false hashes to 1237, so a missing flag and an explicit false give
    // different hashes.
    return hasProjectFile.hashCode()
  }
}
