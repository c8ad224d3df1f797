/*
 * Holds two Gson-mapped flags, x2c and preload, both false by default, and offers itself as the
 * default through IDefaultValueProvider. create routes through createDefault, which, like
 * toString, lets a set redirect answer first. equals and hashCode are written out by hand and
 * never consult the redirect.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class EnableUltimateInflater(@SerializedName("x2c") val x2c: Boolean = false, @SerializedName("preload") val preload: Boolean = false)
   : IDefaultValueProvider<EnableUltimateInflater> {
   public override fun create(): EnableUltimateInflater {
      return createDefault()
   }

   public fun createDefault(): EnableUltimateInflater {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292446)
         if (result.a) {
            return result.b as EnableUltimateInflater
         }
      }

      return EnableUltimateInflater()
   }

   /**
    * Two values are equal only when other has the same type and both flags match; a mismatch on
    * x2c returns false before preload is compared.
    */
   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is EnableUltimateInflater) {
         return false
      } else {
         if (this.x2c != other.x2c) {
            return false
         } else {
            return this.preload == other.preload
         }
      }
   }

   public override fun hashCode(): Int {
      // Each flag counts as 1 or 0, so the four cases give 0, 1, 31 and 32; for example, x2c true
      // and preload false give 31.
      return ((if (this.x2c) 1 else 0) * 31 + (if (this.preload) 1 else 0))
   }

   public override fun toString(): String {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292444)
         if (result.a) {
            return result.b as String
         }
      }

      return "EnableUltimateInflater(x2c=" + x2c + ", preload=" + preload + ")"
   }

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
