/*
 * Wraps an image-list reply: the ret and errmsg status strings, svr_time, log_id and the nested
 * data payload of type GetOmniImgListResponseData. Like the other protocol classes here, its
 * overridden methods call PatchProxy.proxy with the companion's changeQuickRedirect before running
 * their own logic.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetOmniHotImgListResponse constructor(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val `data`: GetOmniImgListResponseData? = null,
) : Serializable {
  override fun toString(): String {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1927)
    return if (patch.isSupported) {
     patch.result as String
    } else javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 1926)
    // The fallback compares data with ==, so equality runs through
    // GetOmniImgListResponseData.equals and from there into an element-by-element list comparison.
    return if (patch.isSupported) patch.result as Boolean
    else if (this === other) true else other is GetOmniHotImgListResponse && this.ret == other.ret && this.errmsg == other.errmsg && this.svrTime == other.svrTime && this.logID == other.logID && this.data == other.data
  }

  override fun hashCode(): Int {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1925)
    return if (patch.isSupported) patch.result as Int else (((ret.hashCode()*31+errmsg.hashCode())*31+svrTime.hashCode())*31+logID.hashCode())*31+data.hashCode()
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
