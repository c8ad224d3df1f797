/*
 * Supplies the ViewModelStore of the fragment's host activity as a Kotlin function that takes no
 * arguments. When the companion's changeQuickRedirect is set, construction and invoke pass through
 * PatchProxy.a first. Invoke returns the proxy's b value whenever its a flag is true.
 */
package com.mimenix.gallery.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

public class MaterialLayoutV2SpecialActivityFactoryViewModel3(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
      @Transient
      @Volatile
      @JvmField
      public var robustFieldMap: Any? = null

      init {
        // Hotfix hook: a loaded patch may intercept this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
          PatchProxy.a(fragment, this, redirect, false, 165604)
        }
      }

      override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
          val result = PatchProxy.a(this, redirect, false, 165605)
          if (result.a) {
            return result.b as ViewModelStore
          }
        }
        // Uses the activity's store rather than the fragment's own, so ViewModels kept in it are
        // shared across the activity and outlive this fragment. requireActivity throws if the
        // fragment is detached.
        return fragment.requireActivity().viewModelStore
      }

      public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
      }
}
