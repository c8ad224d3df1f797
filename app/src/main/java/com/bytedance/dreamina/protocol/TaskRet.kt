/*
 * Pairs a nullable title string with a nullable ImageInfo, mapped by Gson to the keys title and
 * image_info and set only in the constructor. copy, equals and hashCode follow data-class rules
 * over the two fields. The exception is when the static changeQuickRedirect is set and
 * PatchProxy's result has flag a true, in which case that result is returned.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

class TaskRet(title: String? = null,

  imageInfo: ImageInfo? = null,

  ) : Serializable {

  @com.google.gson.annotations.SerializedName(value = "title")
  var title: String? = null
    private set

  @com.google.gson.annotations.SerializedName(value = "image_info")
  var imageInfo: ImageInfo? = null
    private set

  @Transient
  @Volatile
  @JvmField
  var `robustFieldMap`: Object? = null

  init {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    // A hotfix patch may take over construction and leave the fields unset.
    if (redirect == null || !PatchProxy.a(title, imageInfo, this, redirect, false, 31897).a) {
      this.title = title
      this.imageInfo = imageInfo
    }
  }

  operator fun component1(): String? = title

  operator fun component2(): ImageInfo? = imageInfo

  /**
   * copy(title = "t") keeps the same ImageInfo reference and builds a new TaskRet, which reruns
   * init.
   */
  fun copy(title: String? = this.title,
    imageInfo: ImageInfo? = this.imageInfo): TaskRet {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(title, imageInfo, this, redirect, false, 31895)
      if (patchResult.a) {
        return patchResult.b as TaskRet
      }
    }
    return TaskRet(title, imageInfo)
  }

  override fun toString(): String {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 31894)
      if (patchResult.a) {
        return patchResult.b as String
      }
    }
    // Returns only the class name; neither field appears.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 31893)
      if (patchResult.a) {
        return patchResult.e
      }
    }
    if (this === other) return true
    if (other !is TaskRet) return false
    // Both fields must match, and null equals only null.
    return title == other.title && imageInfo == other.imageInfo
  }


  override fun hashCode(): Int {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    if (redirect != null) {
      val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 31892)
      if (patchResult.a) {
        return patchResult.g
      }
    }
    // Worked example: title "a" (hash 97) with imageInfo null gives 97 * 31 + 0 = 3007, and both
    // null give 0.
    val hash1 = (title?.hashCode() ?: 0) * 31
    return hash1 + (imageInfo?.hashCode() ?: 0)
  }


  /**
   * Null by default, so unpatched builds skip PatchProxy entirely.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
  }

}
