/*
 * Gson-mapped response envelope: the ret and errmsg status strings, the svr_time server time, the
 * log_id, and the nested data payload holding the share ID. All fields default to null, so a
 * partial reply still parses. As in the request class, each overridden method first asks
 * PatchProxy through the companion's changeQuickRedirect. It falls back to its own field-wise
 * logic when no hook is set or the proxy does not handle the call.
 */
package com.bytedance.ralmedor.protocol.model.api.web_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetThreadShareIDResp(
   @SerializedName("ret")
   val ret: String? = null,
   @SerializedName("errmsg")
   val errmsg: String? = null,
   @SerializedName("svr_time")
   val svrTime: Long? = null,
   @SerializedName("log_id")
   val logID: String? = null,
   @SerializedName("data")
   val data: GetThreadShareIDRespData? = null
) : Serializable {
   override fun equals(other: Any?): Boolean {
      // A hotfix patch may replace this method.
      if (changeQuickRedirect != null) {
         val patch = PatchProxy.a(
            other,
            this,
            changeQuickRedirect,
            false,
            12814
         )
         if (patch.a) {
            return patch.e
         }
      }
      // The data field compares through GetThreadShareIDRespData.equals, so two replies with
      // different payload objects but the same shareID are still equal.
      if (this === other) return true
      if (other !is GetThreadShareIDResp) return false

      if (ret != other.ret) return false
      if (errmsg != other.errmsg) return false
      if (svrTime != other.svrTime) return false
      if (logID != other.logID) return false
      if (data != other.data) return false

      return true
   }

   override fun hashCode(): Int {
      // A hotfix patch may replace this method.
      if (changeQuickRedirect != null) {
         val patch = PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            12813
         )
         if (patch.a) {
            return patch.g
         }
      }
      // Null fields add 0, so an empty envelope hashes to 0. data.hashCode calls the payload's own
      // override, keeping the hash in step with equals.
      var hash = ret.hashCode()
      hash = 31 * hash + errmsg.hashCode()
      hash = 31 * hash + svrTime.hashCode()
      hash = 31 * hash + logID.hashCode()
      hash = 31 * hash + data.hashCode()
      return hash
   }

   override fun toString(): String {
      // A hotfix patch may replace this method.
      if (changeQuickRedirect != null) {
         val patch = PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            12815
         )
         if (patch.a) {
            return patch.b as String
         }
      }
      // Gives the class name only, with no field values such as errmsg or log_id.
      return this::class.java.name
   }

   /**
    * Transient: kept out of Java serialization and ignored by Gson by default.
    */
   @JvmField
   @Transient
   @Volatile
   var robustFieldMap: Any? = null

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
