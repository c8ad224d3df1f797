/*
 * Returns the activity's ViewModelStore each time it is invoked, unless the companion's redirect
 * hook answers first. The store is read on every call and never held by this object.
 */
package com.mimenix.gallery.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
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
    if (redirect != null && PatchProxy.a(activity, this, redirect, false, 162107).a) {
    }
  }

  override fun invoke(): ViewModelStore {
   val redirect = changeQuickRedirect
   if (redirect != null) {
    val result = PatchProxy.a(this, redirect, false, 162108)
    if (result.a) {
     // The hook's b value is trusted as the store, so a null or mistyped value throws on this
     // cast.
     return result.b as ViewModelStore
    }
   }
    return activity.viewModelStore
  }
}
