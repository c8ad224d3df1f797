/*
 * Holds a map from URI strings to lists of ImageInfo, which Gson fills from the uri2images key.
 * Equality compares whole maps, so key order does not matter, but each list must match element by
 * element in order. Every override defers to PatchProxy.a first when the companion redirect is
 * set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MPackImageData(
  @SerializedName("uri2images")
  val uri2images: Map<String, List<ImageInfo>>? = null,
) : Serializable {
  override fun toString(): String {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31374)
        .takeIf { it.a }?.let {
          return it.b as String
        }
    }
    // Field values are left out, so a logged instance shows only its class name.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(other, this, redirect, false, 31373).let {
        if (it.a) {
          return it.e
        }
      }
    }
    if (this === other) {
      return true
    }
    if (other !is MPackImageData) {
      return false
    }
    return uri2images == other.uri2images
  }

  override fun hashCode(): Int {
    changeQuickRedirect?.let { redirect ->
      PatchProxy.a(this, redirect, false, 31372).let {
        if (it.a) {
          return it.g
        }
      }
    }
    // Gives 0 for a null map, while an empty map gives the empty map's own hash.
    return uri2images?.hashCode() ?: 0
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
