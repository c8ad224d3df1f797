/*
 * Supplies CreationExtras on demand as a no-argument function, for code that asks for extras
 * lazily. Each invoke first lets the shared static redirect hook answer, then tries the wrapped
 * function, then falls back to the activity's defaults. The redirect field belongs to the
 * companion object, so one assignment affects every instance.
 */
package com.mimenix.gallery.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class CreationExtrasProvider(
  private val function: Function0<CreationExtras?>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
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
    if (redirect != null && PatchProxy.a(function, activity, this, redirect, false, 162114).a) {
    }
  }

  override fun invoke(): CreationExtras {
   val redirect = changeQuickRedirect
   if (redirect != null) {
    val result = PatchProxy.a(this, redirect, false, 162113)
    if (result.a) {
     // The hook's b value is cast unchecked, so a null or mistyped value throws here.
     return result.b as CreationExtras
    }
   }
    // Two cases share this fallback: a missing function and a function that returns null. Either
    // way the result is never null.
    return function?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
