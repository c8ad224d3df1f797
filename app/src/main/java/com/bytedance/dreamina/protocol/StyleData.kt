/*
 * Carries two optional lists that Gson reads under group_counts and server_miss_ids. Its toString,
 * equals and hashCode each defer to the PatchProxy.a result when the static changeQuickRedirect is
 * set and that result's a flag is true. Otherwise they fall back to the local code.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StyleData(
  @SerializedName("group_counts")
  val groupCounts: List<Int>? = null,
  @SerializedName("server_miss_ids")
  val serverMissIds: List<String>? = null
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
        31806
      )
      if (proxy.a) {
        return (proxy.b) as String
      }
    }
    // Only the class name is returned, so neither list appears in the text.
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
        31805
      )
      if (proxy.a) {
        return proxy.e
      }
    }
    // List equality is element by element and depends on order, so [1, 2] and [2, 1] differ, while
    // two nulls match.
    if(this === other || other is StyleData && this.groupCounts == other.groupCounts && this.serverMissIds == other.serverMissIds){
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
        31803
      )
      if (proxy.a) {
        return proxy.g
      }
    }
    // This is the two-field form of the 31 fold. Two nulls give 0. groupCounts = listOf(1), whose
    // list hash is 31 + 1 = 32, with serverMissIds null gives 31 * 32 = 992.
    val result = 31 * (groupCounts?.hashCode() ?: 0)
      return result + (serverMissIds?.hashCode() ?: 0)
  }
}
