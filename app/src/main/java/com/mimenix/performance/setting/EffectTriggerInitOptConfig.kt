/*
 * Holds one Gson-mapped enable flag, false by default, and serves as an IDefaultValueProvider.
 * create delegates to createDefault, so both give the same result. That is the PatchProxy.a result
 * when a redirect is installed and its a flag is set, and otherwise a fresh instance with enable
 * false.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class EffectTriggerInitOptConfig(@SerializedName("enable") val enable: Boolean = false) : IDefaultValueProvider<EffectTriggerInitOptConfig> {
   public override fun create(): EffectTriggerInitOptConfig {
      return createDefault()
   }

   public fun createDefault(): EffectTriggerInitOptConfig {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292438)
         if (result.a) {
            return result.b as EffectTriggerInitOptConfig
         }
      }

      return EffectTriggerInitOptConfig()
   }

   public override fun toString(): String {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292441)
         if (result.a) {
            return result.b as String
         }
      }

      // The explicit override replaces the data class's generated toString and keeps its format,
      // for example EffectTriggerInitOptConfig(enable=true).
      return "EffectTriggerInitOptConfig(enable=" + enable + ")"
   }

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
