/*
 * Decides whether a UIMaterialItem is enabled, treating every item as enabled unless the
 * companion's redirect returns another Boolean.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.materiallib.UIMaterialItem

class GalleryParamsIsMaterialEnable1 : Function1<UIMaterialItem, Boolean> {

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165169) }
  }

  override fun invoke(item: UIMaterialItem): Boolean {
    val patch = changeQuickRedirect?.let { PatchProxy.a(item, this, it, false, 165168) }
    return if (patch != null && patch.a) patch.b as Boolean else true
  }

  companion object {
    // Hotfix redirect; when set, calls may be served by a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * INSTANCE is created as the companion initializes, after changeQuickRedirect is set to null,
     * so its own construction skips the redirect.
     */
    @JvmField
    val INSTANCE = GalleryParamsIsMaterialEnable1()
  }
}
