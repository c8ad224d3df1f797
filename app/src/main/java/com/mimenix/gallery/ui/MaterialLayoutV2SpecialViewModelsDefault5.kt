/*
 * Returns the default ViewModelProvider.Factory of a ComponentActivity through a Kotlin function
 * that takes no arguments. If the companion's changeQuickRedirect is non-null, construction and
 * invoke first go through PatchProxy.a. Invoke then returns the proxy's b value when its a flag is
 * true.
 */
package com.mimenix.gallery.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

public class MaterialLayoutV2SpecialViewModelsDefault5(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
      @Transient
      @Volatile
      @JvmField
      public var robustFieldMap: Any? = null

      init {
        // Hotfix hook: a loaded patch may intercept this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
          PatchProxy.a(activity, this, redirect, false, 165616)
        }
      }

      override fun invoke(): ViewModelProvider.Factory {
        val redirect = changeQuickRedirect
        if (redirect != null) {
          val result = PatchProxy.a(this, redirect, false, 165617)
          if (result.a) {
            return result.b as ViewModelProvider.Factory
          }
        }
        // The value is read again on each invoke and is not cached here. ComponentActivity throws
        // IllegalStateException if it is read before the activity is attached to its Application.
        return activity.defaultViewModelProviderFactory
      }

      public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
      }
}
