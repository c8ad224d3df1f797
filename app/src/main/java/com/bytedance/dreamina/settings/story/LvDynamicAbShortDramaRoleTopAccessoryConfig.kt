/*
 * Holds one boolean flag, read by Gson from the "enable" JSON field, with equality and hashing
 * based on that flag alone. create and createDefault both return a new instance whose flag is
 * true, and most methods first let PatchProxy.a take over the call and return its b result.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class LvDynamicAbShortDramaRoleTopAccessoryConfig : IConfig<LvDynamicAbShortDramaRoleTopAccessoryConfig> {

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
   }

   /**
    * The private setter means only the constructor or Gson's reflective field writes change the
    * flag; the field starts false until the constructor assigns it.
    */
   @SerializedName("enable")
   var enable: Boolean = false
      private set

   /**
    * If PatchProxy.a takes over the call, the assignment is skipped and enable keeps its false
    * initial value.
    */
   constructor(enable: Boolean = true) {
      val changeQuickRedirect1 = changeQuickRedirect
      if (changeQuickRedirect1 != null && PatchProxy.a(enable, this, changeQuickRedirect1, false, 37182).a) {
         return
      }
      this.enable = enable
   }

   /**
    * Delegates to this(true); the PatchProxy.a result here changes nothing, because the body has
    * no early return.
    */
   constructor() : this(true) {
      val changeQuickRedirect1 = changeQuickRedirect
      if (changeQuickRedirect1 != null && PatchProxy.a(this, changeQuickRedirect1, false, 37185).a) {
      }
   }

   /**
    * Goes through createDefault, so both entry points yield enable = true unless intercepted.
    */
   override fun create(): LvDynamicAbShortDramaRoleTopAccessoryConfig {
      return createDefault()
   }

   fun createDefault(): LvDynamicAbShortDramaRoleTopAccessoryConfig {
      val changeQuickRedirect1 = changeQuickRedirect
      if (changeQuickRedirect1 != null) {
         val result: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 37183)
         if (result.a) {
            return result.b as LvDynamicAbShortDramaRoleTopAccessoryConfig
         }
      }
      return LvDynamicAbShortDramaRoleTopAccessoryConfig()
   }

   /**
    * Without interception, it uses IConfig's default interceptor.
    */
   override fun interceptor(): IConfigInterceptor? {
      val changeQuickRedirect1 = changeQuickRedirect
      if (changeQuickRedirect1 != null) {
         val result: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 37186)
         if (result.a) {
            return result.b as IConfigInterceptor
         }
      }
      return super.interceptor()
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is LvDynamicAbShortDramaRoleTopAccessoryConfig) {
         return false
      } else {
         return this.enable == other.enable
      }
   }

   /**
    * Gives 1 for true and 0 for false, so equal instances always hash alike.
    */
   override fun hashCode(): Int {
      val hash: Int = if (this.enable) 1 else 0
      return if (hash == 0) 0 else 1
   }

   override fun toString(): String {
      val changeQuickRedirect1 = changeQuickRedirect
      if (changeQuickRedirect1 != null) {
         val result: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 37184)
         if (result.a) {
            return result.b as String
         }
      }
      // For example, a default instance prints
      // "LvDynamicAbShortDramaRoleTopAccessoryConfig(enable=true)".
      return "LvDynamicAbShortDramaRoleTopAccessoryConfig(enable=" + this.enable + ")"
   }
}
