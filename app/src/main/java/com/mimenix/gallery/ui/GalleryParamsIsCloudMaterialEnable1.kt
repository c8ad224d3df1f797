/*
 * Decides whether a cloud material item is enabled. Every item counts as enabled unless the
 * companion's redirect returns a different Boolean.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.cloud.CloudMaterialMediaData

class GalleryParamsIsCloudMaterialEnable1 : Function1<CloudMaterialMediaData, Boolean> {

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165166) }
  }

  override fun invoke(data: CloudMaterialMediaData): Boolean {
    val patch = changeQuickRedirect?.let { PatchProxy.a(data, this, it, false, 165164) }
    // The fallback is true, so an unset redirect, a null result or a false a field all enable the
    // item. The data argument is read only by the redirect.
    return if (patch != null && patch.a) patch.b as Boolean else true
  }

  companion object {
    // Hotfix redirect; when set, calls may be served by a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val INSTANCE = GalleryParamsIsCloudMaterialEnable1()
  }
}
