/*
 * Describes one page request for platform materials: a cursor string, a page size and a list of
 * PlatformQueryCondition filters, bound by Gson to "Cursor", "Count" and "ConditionList". The
 * fields can be set only by the constructors, copy or reflective decoding. Like the other models
 * here, each member tries the static changeQuickRedirect first and takes the PatchProxy result
 * when its a flag is true. Without a redirect it behaves as a value type over its three fields,
 * which are compared and hashed in declaration order.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformQueryCondition
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ListPlatformMaterialRequest (
    cursor: String? = null,
    count: Long? = null,
    conditionList: List<PlatformQueryCondition>? = null,
):Serializable {
  companion object {@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null}
  @JvmField @Transient @Volatile var robustFieldMap: Any? = null
  @SerializedName("Cursor") // Cursor 下一页分页游标()
  var cursor: String? = null
    private set
  @SerializedName("Count") // Count 每页条数()
  var count: Long? = null
    private set
  @SerializedName("ConditionList") // ConditionList 查询条件列表
  var conditionList: List<PlatformQueryCondition>? = null
    private set
  init {
    // fields stay unset when a patch takes over the constructor
    run {
      val robust = changeQuickRedirect
      if (robust != null) {
        if (PatchProxy.a(`cursor`, `count`, `conditionList`, this, robust, false, 10948).a) {
          return@run
        }
      }
      this.cursor = `cursor`
      this.count = `count`
      this.conditionList = `conditionList`
    }
  }
  /**
   * No-argument form for reflective decoding; all three fields start null.
   */
  constructor() : this(null, null, null) {
    val robust = changeQuickRedirect
    if (robust != null) {
      PatchProxy.a(this, robust, false, 10953)
    }
  }
  override fun toString(): String {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(this, robust, false, 10952)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    // Output is the class name only, so the cursor never appears in the string.
    return javaClass.getName()
  }
  operator fun component1(): String? = cursor
  operator fun component2(): Long? = count
  operator fun component3(): List<PlatformQueryCondition>? = conditionList
  /**
   * Passing only cursor keeps this instance's count and condition list, so the result differs from
   * the source in the cursor alone.
   */
  fun copy(
        `cursor`: String? = this.cursor,
        `count`: Long? = this.count,
        `conditionList`: List<PlatformQueryCondition>? = this.conditionList, ) : ListPlatformMaterialRequest {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(`cursor`, `count`, `conditionList`, this, robust, false, 10950)
      if (proxy.a) {
        return proxy.b as ListPlatformMaterialRequest
      }
    }
    return ListPlatformMaterialRequest(
          `cursor` = `cursor`,
          `count` = `count`,
          `conditionList` = `conditionList`)
  }
  override fun equals(other: Any?): Boolean {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(other, this, robust, false, 10951)
      if (proxy.a) {
        return proxy.e
      }
    }
    if(this === other) return true
    if (other !is ListPlatformMaterialRequest) return false
    val otherTypeObj: ListPlatformMaterialRequest = other as ListPlatformMaterialRequest
    if (`cursor` != otherTypeObj.cursor) return false
    if (`count` != otherTypeObj.count) return false
    // The condition lists match only when they hold equal elements in the same order, as judged by
    // PlatformQueryCondition's own equals.
    if (`conditionList` != otherTypeObj.conditionList) return false
    return true
  }
  override fun hashCode(): Int {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(this, robust, false, 10949)
      if (proxy.a) {
        return proxy.g
      }
    }
    // Example: count 20 with cursor and conditions null folds as 0, then 0*31+20 = 20, then
    // 20*31+0 = 620.
    var _result = `cursor`?.hashCode() ?: 0
    _result = _result * 31 + (`count`?.hashCode() ?: 0)
    _result = _result * 31 + (`conditionList`?.hashCode() ?: 0)
    return _result
  }
}
