/*
 * Supplies the host activity's ViewModelProvider.Factory as a Kotlin function that takes no
 * arguments. While the companion's changeQuickRedirect is set, the constructor hands its arguments
 * to PatchProxy.a. In that case invoke also asks PatchProxy.a first and returns the proxy's b
 * value when its a flag is true. Otherwise invoke reaches the activity through the fragment, and
 * the activity must implement ViewModelFactoryOwner.
 */
package com.mimenix.gallery.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 and implements () -> ViewModelProvider.Factory, so an instance can
 * be passed wherever a function of that type is expected.
 */
public class MaterialLayoutV2SpecialActivityFactoryViewModel2(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
      @Transient
      @Volatile
      @JvmField
      public var robustFieldMap: Any? = null

      init {
        // Hotfix hook: a loaded patch may intercept this call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
          PatchProxy.a(fragment, this, redirect, false, 165602)
        }
      }

      override fun invoke(): ViewModelProvider.Factory {
        val redirect = changeQuickRedirect
        if (redirect != null) {
          val result = PatchProxy.a(this, redirect, false, 165603)
          if (result.a) {
            return result.b as ViewModelProvider.Factory
          }
        }
        // requireActivity throws IllegalStateException when the fragment has no host activity, so
        // invoke only succeeds while the fragment is attached.
        val activity = fragment.requireActivity()
        if (activity is ViewModelFactoryOwner) {
          return activity.viewModelFactory
        }
        else {
          // There is no fallback factory: any other host makes every call fail with this
          // exception.
          throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
        }
      }

      public companion object {
        /**
         * One static slot shared by all instances of the class. While it is null, both the
         * constructor and invoke skip the proxy entirely.
         */
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
      }
}
