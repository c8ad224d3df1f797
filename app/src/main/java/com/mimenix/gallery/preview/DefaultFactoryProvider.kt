/*
 * Hands out the activity's default ViewModelProvider.Factory each time it is invoked. A static
 * redirect hook, shared by all instances through the companion object, may answer first. The
 * factory is read from the activity on every call rather than cached, so each caller sees whatever
 * the activity returns at that moment.
 */
package com.mimenix.gallery.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DefaultFactoryProvider(private val activity: ComponentActivity) :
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
    if (redirect != null && PatchProxy.a(activity, this, redirect, false, 162105).a) {
    }
  }

  override fun invoke(): ViewModelProvider.Factory {
   val redirect = changeQuickRedirect
   if (redirect != null) {
    val result = PatchProxy.a(this, redirect, false, 162106)
    if (result.a) {
     // If the hook reports the call handled (its a flag), its b value becomes the factory. A null
     // or mistyped value throws on this cast.
     return result.b as ViewModelProvider.Factory
    }
   }
    return activity.defaultViewModelProviderFactory
  }
}
