/*
 * Models the envelope of the category-list reply: a ret code, an error message, a server time, a
 * log id and a nested ListPlatformCategoryResponseData, each bound by Gson to its own key. Every
 * setter is private, so values enter only through the constructor, copy or reflective decoding. As
 * in the other models here, each method consults the static changeQuickRedirect before its own
 * body and returns the PatchProxy result when its a flag is true. Equality and hashing cover all
 * five fields in declaration order, so two replies match only when every field matches.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ListPlatformCategoryResponse (
    ret: String? = null,
    errmsg: String? = null,
    svrTime: Long? = null,
    logID: String? = null,
    data: ListPlatformCategoryResponseData? = null
):Serializable {
  companion object {@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null}
  @JvmField @Transient @Volatile var robustFieldMap: Any? = null
  /**
   * ret
   */
  @SerializedName("ret")
  var ret: String? = null
    private set
  /**
   * errmsg
   */
  @SerializedName("errmsg")
  var errmsg: String? = null
    private set
  /**
   * svr_time
   */
  @SerializedName("svr_time")
  var svrTime: Long? = null
    private set
  /**
   * log_id
   */
  @SerializedName("log_id")
  var logID: String? = null
    private set
  /**
   * data
   */
  @SerializedName("data")
  var data: ListPlatformCategoryResponseData? = null
    private set
  init {
    // fields stay unset when a patch takes over the constructor
    run {
      val robust = changeQuickRedirect
      if (robust != null) {
        if (PatchProxy.a(`ret`, `errmsg`, `svrTime`, `logID`, `data`, this, robust, false, 10940).a) {
          return@run
        }
      }
      this.ret = `ret`
      this.errmsg = `errmsg`
      this.svrTime = `svrTime`
      this.logID = `logID`
      this.data = `data`
    }
  }
  /**
   * Gson can construct through this no-argument form and then fill the five fields by reflection;
   * all of them start null.
   */
  constructor() : this(null, null, null, null, null) {
    val robust = changeQuickRedirect
    if (robust != null) {
      PatchProxy.a(this, robust, false, 10941)
    }
  }
  override fun toString(): String {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(this, robust, false, 10939)
      if (proxy.a) {
        return proxy.b as String
      }
    }
    // Field values are left out of the string.
    return javaClass.getName()
  }
  operator fun component1(): String? = ret
  operator fun component2(): String? = errmsg
  operator fun component3(): Long? = svrTime
  operator fun component4(): String? = logID
  operator fun component5(): ListPlatformCategoryResponseData? = data
  /**
   * Omitted arguments fall back to this instance's values, and the unpatched path stores the same
   * data object rather than a copy.
   */
  fun copy(
        `ret`: String? = this.ret,
        `errmsg`: String? = this.errmsg,
        `svrTime`: Long? = this.svrTime,
        `logID`: String? = this.logID,
        `data`: ListPlatformCategoryResponseData? = this.data, ) : ListPlatformCategoryResponse {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(`ret`, `errmsg`, `svrTime`, `logID`, `data`, this, robust, false, 10936)
      if (proxy.a) {
        return proxy.b as ListPlatformCategoryResponse
      }
    }
    return ListPlatformCategoryResponse(
          `ret` = `ret`,
          `errmsg` = `errmsg`,
          `svrTime` = `svrTime`,
          `logID` = `logID`,
          `data` = `data`)
  }
  override fun equals(other: Any?): Boolean {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(other, this, robust, false, 10938)
      if (proxy.a) {
        return proxy.e
      }
    }
    if(this === other) return true
    if (other !is ListPlatformCategoryResponse) return false
    val otherTypeObj: ListPlatformCategoryResponse = other as ListPlatformCategoryResponse
    if (`ret` != otherTypeObj.ret) return false
    if (`errmsg` != otherTypeObj.errmsg) return false
    if (`svrTime` != otherTypeObj.svrTime) return false
    if (`logID` != otherTypeObj.logID) return false
    // Nested data compares through ListPlatformCategoryResponseData.equals, which in turn compares
    // the category lists.
    if (`data` != otherTypeObj.data) return false
    return true
  }
  override fun hashCode(): Int {
    val robust = changeQuickRedirect
    if (robust != null) {
      val proxy = PatchProxy.a(this, robust, false, 10937)
      if (proxy.a) {
        return proxy.g
      }
    }
    // A 31-multiplier fold that counts null as 0. For example, svrTime 5 with everything else null
    // steps through 0, 0, 5, 155 and finally 4805.
    var _result = `ret`?.hashCode() ?: 0
    _result = _result * 31 + (`errmsg`?.hashCode() ?: 0)
    _result = _result * 31 + (`svrTime`?.hashCode() ?: 0)
    _result = _result * 31 + (`logID`?.hashCode() ?: 0)
    _result = _result * 31 + (`data`?.hashCode() ?: 0)
    return _result
  }
}
