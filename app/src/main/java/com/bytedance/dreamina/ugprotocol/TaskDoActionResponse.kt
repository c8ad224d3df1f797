/*
 * Holds a response's error number, error tips and a TaskDoActionData payload, read from JSON keys
 * err_no, err_tips and data, with data-class style members. Each member first offers its call to
 * PatchProxy when changeQuickRedirect is set, keeping the proxy's b, e or g value only when its a
 * flag is true.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TaskDoActionResponse(
  errNo: Int? = null,
  errTips: String? = null,
  data: TaskDoActionData? = null
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Transient, so excluded from Java serialization and from Gson by default, and ignored by equals
   * and hashCode.
   */
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null

  @SerializedName("err_no")
  var errNo: Int? = null
    private set

  @SerializedName("err_tips")
  var errTips: String? = null
    private set

  @SerializedName("data")
  var data: TaskDoActionData? = null
    private set

  init {
    // A hotfix patch may take over construction and leave the fields unset.
    val patch = Companion.changeQuickRedirect
    // All three fields are assigned together when no patch is set or the proxy's a flag is false;
    // otherwise they stay null.
    if (patch == null || !PatchProxy.a(errNo, errTips, data, this, patch, false, 54274).a) {
      this.errNo = errNo
      this.errTips = errTips
      this.data = data
    }
  }

  /**
   * Runs the init block with three nulls before notifying the proxy, whose result is discarded.
   */
  constructor() : this(null, null, null) {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      PatchProxy.a(this, patch, false, 54273)
    }
  }

  operator fun component1(): Int? = errNo

  operator fun component2(): String? = errTips

  operator fun component3(): TaskDoActionData? = data

  fun copy(
    errNo: Int? = this.errNo,
    errTips: String? = this.errTips,
    data: TaskDoActionData? = this.data
  ): TaskDoActionResponse {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(errNo, errTips, data, this, patch, false, 54275)
      if (res.a) {
        return res.b as TaskDoActionResponse
      }
    }
    return TaskDoActionResponse(errNo, errTips, data)
  }

  override fun toString(): String {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(this, patch, false, 54272)
      if (res.a) {
        return res.b as String
      }
    }
    return this.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(other, this, patch, false, 54271)
      if (res.a) {
        return res.e
      }
    }
    return if (this !== other) {
      if (other !is TaskDoActionResponse) return false
      // data is compared with its own equals, so the outcome depends on TaskDoActionData.
      return this.errNo == other.errNo
          && this.errTips == other.errTips
          && this.data == other.data
    } else true
  }

  override fun hashCode(): Int {
    val patch = Companion.changeQuickRedirect
    if (patch != null) {
      val res = PatchProxy.a(this, patch, false, 54270)
      if (res.a) {
        return res.g
      }
    }
    // Example: errNo 1 with null tips and data gives (1*31+0)*31+0 = 961; all null gives 0.
    return (((errNo?.hashCode() ?: 0) * 31
        + (errTips?.hashCode() ?: 0)) * 31
        + (data?.hashCode() ?: 0))
  }
}
