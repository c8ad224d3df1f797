/*
 * Holds two finalizer switches parsed from JSON and lets the changeQuickRedirect hook replace
 * create, interceptor and toString.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; Gson uses it, and a
 * flag absent from the JSON stays false.
 */
data class FinalizerDaemonConfig(@SerializedName("enable_finalizer")
private val enableFinalizer: Boolean = false, @SerializedName("enable_finalizer_fully")
private val enableFinalizerFully: Boolean = false) : IConfig<FinalizerDaemonConfig> {
companion object {
  @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
}
  /**
   * The else branch is empty, so construction does nothing beyond the hook call.
   */
  init {
     if (changeQuickRedirect != null && PatchProxy.a(enableFinalizer, enableFinalizerFully,
         this, changeQuickRedirect, false, 292497).a) {
     } else {
    }
  }

  /**
   * Falls back to IConfig<FinalizerDaemonConfig>'s create unless a redirect handles the call.
   */
  override fun create() = newInstance9()

   /**
    * Returns the result of IConfig's default create through super, unless the hook substitutes its
    * own FinalizerDaemonConfig.
    */
   fun newInstance9() : FinalizerDaemonConfig {
     if (changeQuickRedirect != null) {
      val patchProxy = PatchProxy.a(this,
          changeQuickRedirect, false, 292495)
       if (patchProxy.a) {
        return patchProxy.b as FinalizerDaemonConfig
      }
    }
    return super.create() as FinalizerDaemonConfig
  }

   /**
    * Uses IConfig<FinalizerDaemonConfig>'s interceptor unless a redirect handles the call.
    */
   override fun interceptor() : IConfigInterceptor? {
     if (changeQuickRedirect != null) {
      val patchProxy = PatchProxy.a(this,
          changeQuickRedirect, false, 292500)
       if (patchProxy.a) {
        return patchProxy.b as IConfigInterceptor?
      }
    }
    return super.interceptor()
  }

   override fun toString() : String {
     if (changeQuickRedirect != null) {
      val patchProxy = PatchProxy.a(this,
          changeQuickRedirect, false, 292496)
       if (patchProxy.a) {
        return patchProxy.b as String
      }
    }
    // Example: FinalizerDaemonConfig(true, false) prints
    // FinalizerDaemonConfig(enableFinalizer=true, enableFinalizerFully=false).
    return "FinalizerDaemonConfig(enableFinalizer=" + enableFinalizer + ", enableFinalizerFully=" + enableFinalizerFully + ")"
  }

}
