/*
 * Same steps as DefaultFactoryProvider: the companion's redirect hook may answer first, and
 * otherwise invoke returns the activity's defaultViewModelProviderFactory. Only the ids handed to
 * the hook differ. This class keeps its own redirect field, so patching one of the two classes
 * leaves the other untouched.
 */
package com.mimenix.gallery.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DefaultFactoryProviderUnchecked(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
        companion object {
            @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
        }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val redirect = changeQuickRedirect
    // The hotfix hook is consulted, but construction goes on either way.
    if (redirect != null && PatchProxy.a(activity, this, redirect, false, 162109).a) {
    }
  }

  override fun invoke(): ViewModelProvider.Factory {
   val redirect = changeQuickRedirect
   if (redirect != null) {
    val result = PatchProxy.a(this, redirect, false, 162110)
    if (result.a) {
     // A handled hook result is cast without a check, so a null or wrong-typed b value throws
     // here.
     return result.b as ViewModelProvider.Factory
    }
   }
    return activity.defaultViewModelProviderFactory
  }
}
