/*
 * Carries the optional source-platform number for a category query, which Gson reads and writes
 * under the "source_platform" key. Each method first reads the shared static changeQuickRedirect.
 * When it is non-null, PatchProxy.a receives the arguments, this instance and a fixed number, and
 * a true a flag on the result makes the method return that result's value instead of running its
 * own body. With no redirect set, the class acts as a value type over sourcePlatform.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ListPlatformCategoryRequest (
    sourcePlatform: Int? = null
):Serializable {
  companion object {@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null}
  /**
   * Transient, so Gson and Java serialization both skip it.
   */
  @JvmField @Transient @Volatile var robustFieldMap: Any? = null
  /**
   * source_platform
   */
  @SerializedName("source_platform") // 源平台 SourcePlatform
  var sourcePlatform: Int? = null
    private set
  init {
    // fields stay unset when a patch takes over the constructor
    run {
      val robust = changeQuickRedirect
      if (robust != null) {
        if (PatchProxy.a(`sourcePlatform`, this, robust, false, 10930).a) {
          return@run
        }
      }
      this.sourcePlatform = `sourcePlatform`
    }
  }
  /**
   * No-argument form for reflective creation: the primary constructor runs with null first, then
   * PatchProxy.a sees this instance and its result is ignored.
   */
  constructor() : this(null) {
    val robust = changeQuickRedirect
    if (robust != null) {
      PatchProxy.a(this, robust, false, 10934)
    }
  }
  override fun toString(): String {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(this, robust, false, 10933)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    // Only the class name comes back, never the field value.
    return javaClass.getName()
  }
  operator fun component1(): Int? = sourcePlatform
  fun copy(`sourcePlatform`: Int? = this.sourcePlatform) : ListPlatformCategoryRequest {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(`sourcePlatform`, this, robust, false, 10935)
      if (proxy.a) {
        return proxy.b as ListPlatformCategoryRequest
      }
    }
    return ListPlatformCategoryRequest(
          `sourcePlatform` = `sourcePlatform`)
  }
  override fun equals(other: Any?): Boolean {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(other, this, robust, false, 10932)
      if (proxy.a) {
        return proxy.e
      }
    }
    if(this === other) return true
    if (other !is ListPlatformCategoryRequest) return false
    val otherTypeObj: ListPlatformCategoryRequest = other as ListPlatformCategoryRequest
    if (`sourcePlatform` != otherTypeObj.sourcePlatform) return false
    return true
  }
  override fun hashCode(): Int {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(this, robust, false, 10931)
      if (proxy.a) {
        return proxy.g
      }
    }
    return sourcePlatform?.hashCode() ?: 0
  }
}
