/*
 * Wraps a single image URL read from the url key, and its overrides are routed through
 * PatchProxy.proxy first.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageInfo constructor(
    @SerializedName("url")
    val url: String? = null,
) : Serializable {
  override fun toString(): String {
    // An empty argument array is passed because toString takes no parameters, while equals passes
    // its one argument, other.
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1937)
    return if (patch.isSupported) {
     patch.result as String
    } else javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 1936)
    return if (patch.isSupported) patch.result as Boolean
    else if (this === other) true else other is ImageInfo && this.url == other.url
  }

  override fun hashCode(): Int {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1935)
    // A null url hashes to 0 through Kotlin's nullable hashCode extension.
    return if (patch.isSupported) patch.result as Int else url.hashCode()
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
