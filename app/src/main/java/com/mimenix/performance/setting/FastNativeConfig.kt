/*
 * Holds a Gson-mapped enable flag and a list of FastNativeMethod entries, and implements IConfig
 * rather than IDefaultValueProvider. createDefault, interceptor, equals, hashCode and toString
 * each check the shared changeQuickRedirect first and answer from the PatchProxy.a result when its
 * a flag is set. Without that answer, createDefault and interceptor defer to the IConfig defaults,
 * and the other three compare, hash or print both fields.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Each construction without a list argument gets its own ArrayList, so default instances never
 * share one list.
 */
data class FastNativeConfig(@SerializedName("enable") val enable: Boolean = false, @SerializedName("method_list") val methodList: MutableList<FastNativeMethod> = ArrayList())
   : IConfig<FastNativeConfig> {

   public override fun create(): FastNativeConfig {
      return createDefault()
   }

   public fun createDefault(): FastNativeConfig {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292455)
         if (result.a) {
            return result.b as FastNativeConfig
         }
      }

      // Falls back to the IConfig<FastNativeConfig> default rather than to this class's constructor.
      return super.create()
   }

   public override fun interceptor(): IConfigInterceptor? {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292457)
         if (result.a) {
            return result.b as IConfigInterceptor
         }
      }

      // Without a redirect answer, interception is whatever IConfig<FastNativeConfig> supplies.
      return super.interceptor()
   }

   public override fun equals(other: Any?): Boolean {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         // Unlike the other redirect calls, this one also passes other, and its answer is read
         // from the result's e field.
         val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 292452)
         if (result.a) {
            return result.e
         }
      }

      if (this === other) {
         return true
      } else if (other !is FastNativeConfig) {
         return false
      } else if (this.enable != other.enable) {
         return false
      } else {
         // List equality compares elements in order, so the same methods in a different order make
         // two configs unequal.
         return this.methodList == other.methodList
      }
   }

   public override fun hashCode(): Int {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292451)
         if (result.a) {
            return result.g
         }
      }

      // With enable true and an empty list this gives 1 * 31 + 1 = 32, because an empty List
      // hashes to 1.
      return ((if (this.enable) 1 else 0) * 31 + this.methodList.hashCode())
   }

   public override fun toString(): String {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292453)
         if (result.a) {
            return result.b as String
         }
      }

      return "FastNativeConfig(enable=" + enable + ", methodList=" + methodList + ")"
   }

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
   }
}
