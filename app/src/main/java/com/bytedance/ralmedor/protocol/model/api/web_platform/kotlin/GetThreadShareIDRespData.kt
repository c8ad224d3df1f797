/*
 * Gson-mapped payload inside GetThreadShareIDResp, holding the share_id string. It defaults to
 * null when the key is absent. Its equals, hashCode and toString overrides defer to PatchProxy
 * when changeQuickRedirect is set and the proxy reports that it handled the call. Otherwise they
 * work on shareID alone.
 */
package com.bytedance.ralmedor.protocol.model.api.web_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetThreadShareIDRespData(
   @SerializedName("share_id")
   val shareID: String? = null
) : Serializable {
   override fun equals(other: Any?): Boolean {
      // A hotfix patch may replace this method.
      if (changeQuickRedirect != null) {
         val patch = PatchProxy.a(
            other,
            this,
            changeQuickRedirect,
            false,
            12820
         )
         if (patch.a) {
            return patch.e
         }
      }
      if (this === other) return true
      if (other !is GetThreadShareIDRespData) return false

      // Equality depends only on shareID; two payloads without a share_id, both null, count as
      // equal.
      if (shareID != other.shareID) return false

      return true
   }

   override fun hashCode(): Int {
      // A hotfix patch may replace this method.
      if (changeQuickRedirect != null) {
         val patch = PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            12819
         )
         if (patch.a) {
            return patch.g
         }
      }
      // Null shareID hashes to 0; otherwise the String hash is used, which matches equals.
      return shareID.hashCode()
   }

   override fun toString(): String {
      // A hotfix patch may replace this method.
      if (changeQuickRedirect != null) {
         val patch = PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            12822
         )
         if (patch.a) {
            return patch.b as String
         }
      }
      // Only the class name is returned, so the share ID never appears in logs.
      return this::class.java.name
   }

   @JvmField
   @Transient
   @Volatile
   var robustFieldMap: Any? = null

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
