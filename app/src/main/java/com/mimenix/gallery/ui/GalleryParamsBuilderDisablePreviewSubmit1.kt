/*
 * Supplies a no-argument Boolean callback that answers false unless the companion's redirect
 * returns another answer; callers share INSTANCE.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class GalleryParamsBuilderDisablePreviewSubmit1 : Function0<Boolean> {

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165110) }
  }

  override fun invoke(): Boolean {
    val patch = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165111) }
    // The result is false whenever the redirect is unset, returns null or has a false a field. A b
    // that is not a Boolean throws ClassCastException.
    return if (patch != null && patch.a) patch.b as Boolean else false
  }

  companion object {
    // Hotfix redirect; when set, calls may be served by a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val INSTANCE = GalleryParamsBuilderDisablePreviewSubmit1()
  }
}
