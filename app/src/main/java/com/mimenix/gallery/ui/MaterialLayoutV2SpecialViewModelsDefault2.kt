/*
 * Returns a ComponentActivity's ViewModelStore through a Kotlin function that takes no arguments.
 * When the companion's changeQuickRedirect is set, the constructor and invoke first call
 * PatchProxy.a. Invoke uses the proxy's b value if its a flag is true.
 */
package com.mimenix.gallery.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

public class MaterialLayoutV2SpecialViewModelsDefault2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
      @Transient
      @Volatile
      @JvmField
      public var robustFieldMap: Any? = null

      init {
        // Hotfix hook: a loaded patch may intercept this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
          PatchProxy.a(activity, this, redirect, false, 165610)
        }
      }

      override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
          val result = PatchProxy.a(this, redirect, false, 165611)
          if (result.a) {
            return result.b as ViewModelStore
          }
        }
        // ComponentActivity throws IllegalStateException if the store is requested before the
        // activity is attached to its Application.
        return activity.viewModelStore
      }

      public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
      }
}
