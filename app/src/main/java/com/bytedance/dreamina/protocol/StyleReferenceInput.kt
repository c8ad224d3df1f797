/*
 * Pairs an origin face image with a target face image, both optional and read from JSON under
 * origin_face and target_face. Its toString, equals and hashCode first check the static
 * changeQuickRedirect and return the PatchProxy.a result when that result's a flag is true.
 * Otherwise toString gives the class name, and equality and hashing use both images.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StyleReferenceInput(
  @SerializedName("origin_face")
  val originFace: ImageInfo? = null,
  @SerializedName("target_face")
  val targetFace: ImageInfo? = null
) : Serializable{
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
  
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null
  
  override fun toString(): String {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(
        this,
        patchRedirect,
        false,
        31817
      )
      if (proxy.a) {
        return (proxy.b) as String
      }
    }
    val className = this.javaClass.name
    return className
  }
  
  override fun equals(other: Any?): Boolean {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(
        other,
        this,
        patchRedirect,
        false,
        31815
      )
      if (proxy.a) {
        return proxy.e
      }
    }
    // Origin and target are compared position by position, not as an unordered pair.
    if(this === other || other is StyleReferenceInput && this.originFace == other.originFace && this.targetFace == other.targetFace){
      return true
    }
    return false
  }
  
  override fun hashCode(): Int {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(
        this,
        patchRedirect,
        false,
        31814
      )
      if (proxy.a) {
        return proxy.g
      }
    }
    // With an originFace hash of h and targetFace null, the result is 31 * h. Swapping the two
    // images generally gives a different hash.
    val result = 31 * (originFace?.hashCode() ?: 0)
      return result + (targetFace?.hashCode() ?: 0)
  }
}
