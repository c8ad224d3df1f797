/*
 * Holds one story record that Gson reads from JSON through the snake_case key names, and it can be
 * passed through Java serialization. Each of toString, equals and hashCode first reads the shared
 * static changeQuickRedirect. When that is set and the a flag on the PatchProxy.a result is true,
 * that result is returned in place of the local logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks a key leaves that
 * property null instead of failing.
 */
data class Story(
  @SerializedName("story_id")
  val storyId: String? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("desc")
  val desc: String? = null,
  @SerializedName("draft_id")
  val draftId: String? = null,
  @SerializedName("cover")
  val cover: ImageInfo? = null,
  @SerializedName("story_version")
  val storyVersion: String? = null,
  @SerializedName("create_at")
  val createAt: Long? = null,
  @SerializedName("modify_at")
  val modifyAt: Long? = null,
  @SerializedName("asset_option")
  val assetOption: AssetOption? = null
) : Serializable{
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
  
  /**
   * Transient keeps this field out of Java serialization and, by Gson's default rules, out of
   * JSON. Volatile makes a write to it visible to other threads.
   */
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
        31799
      )
      if (proxy.a) {
        return (proxy.b) as String
      }
    }
    // The local path returns only the class name, with no field values.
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
        31798
      )
      if (proxy.a) {
        return proxy.e
      }
    }
    // The redirect is checked before the identity test, so a patch can answer even for this ===
    // other. Otherwise all nine properties are compared with null-safe ==, so two instances with
    // every property null are equal.
    if(this === other || other is Story && this.storyId == other.storyId && this.name == other.name && this.desc == other.desc && this.draftId == other.draftId && this.cover == other.cover && this.storyVersion == other.storyVersion && this.createAt == other.createAt && this.modifyAt == other.modifyAt && this.assetOption == other.assetOption){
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
        31797
      )
      if (proxy.a) {
        return proxy.g
      }
    }
    // Folds the same nine properties as equals, in declaration order, with multiplier 31 and null
    // as 0. For example, with only createAt = 5L set, the result is 5 * 31 * 31 = 4805, because
    // two properties follow it. Int overflow wraps silently.
    val result = storyId?.hashCode() ?: 0
    val result1 = 31 * result + (name?.hashCode() ?: 0)
      val result2 = 31 * result1 + (desc?.hashCode() ?: 0)
      val result3 = 31 * result2 + (draftId?.hashCode() ?: 0)
      val result4 = 31 * result3 + (cover?.hashCode() ?: 0)
      val result5 = 31 * result4 + (storyVersion?.hashCode() ?: 0)
      val result6 = 31 * result5 + (createAt?.hashCode() ?: 0)
      val result7 = 31 * result6 + (modifyAt?.hashCode() ?: 0)
      return 31 * result7 + (assetOption?.hashCode() ?: 0)
  }
}
