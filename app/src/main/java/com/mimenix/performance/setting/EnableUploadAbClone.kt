/*
 * Supplies a Boolean default rather than a config object. create returns getEnabled, which is
 * false unless a redirect is installed and the PatchProxy.a result has its a flag set; in that
 * case its b value is cast to Boolean.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider

class EnableUploadAbClone : IDefaultValueProvider<Boolean> {
   public override fun create(): Boolean {
      return getEnabled()
   }

   fun getEnabled(): Boolean {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292449)
         if (result.a) {
            return result.b as Boolean
         }
      }

      return false
   }

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
