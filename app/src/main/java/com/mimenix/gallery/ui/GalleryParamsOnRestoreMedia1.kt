package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class GalleryParamsOnRestoreMedia1 : Function0<Unit> {

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165176) }
  }

  /**
   * The default does nothing, and invoke never consults the redirect, so only construction can be
   * routed through a patch.
   */
  override fun invoke() {}

  companion object {
    // Hotfix redirect; when set, calls may be served by a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val INSTANCE = GalleryParamsOnRestoreMedia1()
  }
}
