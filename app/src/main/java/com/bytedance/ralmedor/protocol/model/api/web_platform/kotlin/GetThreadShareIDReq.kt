/*
 * Gson-mapped request body carrying the thread_id, expire_after_sec, project_id and allow_clone
 * keys. Every field is nullable with a null default, so a missing JSON key leaves its field null.
 * equals, hashCode and toString each first pass the call to PatchProxy when the companion's
 * changeQuickRedirect is set. They return the proxy's result when its flag says it handled the
 * call, and otherwise run their own logic.
 */
package com.bytedance.ralmedor.protocol.model.api.web_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetThreadShareIDReq(
   @SerializedName("thread_id")
   val threadID: String? = null,
   @SerializedName("expire_after_sec")
   val expireAfterSec: Long? = null,
   @SerializedName("project_id")
   val projectID: Long? = null,
   @SerializedName("allow_clone")
   val allowClone: Boolean? = null
) : Serializable {
   override fun equals(other: Any?): Boolean {
      // A hotfix patch may replace this method.
      if (changeQuickRedirect != null) {
         val patch = PatchProxy.a(
            other,
            this,
            changeQuickRedirect,
            false,
            12808
         )
         if (patch.a) {
            return patch.e
         }
      }
      // Same reference is a fast true. Otherwise all four fields are compared by value, so two
      // default-built requests are equal; robustFieldMap plays no part.
      if (this === other) return true
      if (other !is GetThreadShareIDReq) return false

      if (threadID != other.threadID) return false
      if (expireAfterSec != other.expireAfterSec) return false
      if (projectID != other.projectID) return false
      if (allowClone != other.allowClone) return false

      return true
   }

   override fun hashCode(): Int {
      // A hotfix patch may replace this method.
      if (changeQuickRedirect != null) {
         val patch = PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            12807
         )
         if (patch.a) {
            return patch.g
         }
      }
      // A null field adds 0, so an all-null request hashes to 0. It mixes the same four fields
      // that equals compares, which keeps the two consistent.
      var hash = threadID.hashCode()
      hash = 31 * hash + expireAfterSec.hashCode()
      hash = 31 * hash + projectID.hashCode()
      hash = 31 * hash + allowClone.hashCode()
      return hash
   }

   override fun toString(): String {
      // A hotfix patch may replace this method.
      if (changeQuickRedirect != null) {
         val patch = PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            12809
         )
         if (patch.a) {
            return patch.b as String
         }
      }
      // Returns only the class name, so logs never show the thread or project values.
      return this::class.java.name
   }

   /**
    * Transient, so both Java serialization and Gson's default settings skip it.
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
