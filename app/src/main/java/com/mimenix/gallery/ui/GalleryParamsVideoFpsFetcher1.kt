/*
 * Maps two strings to an Int, which is 0 unless the companion's redirect supplies another value.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class GalleryParamsVideoFpsFetcher1 : (String, String) -> Int {

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165179) }
  }

  override fun invoke(first: String, second: String): Int {
    val patch = changeQuickRedirect?.let { PatchProxy.a(first, second, this, it, false, 165177) }
    // The cast unboxes b, so a null or non-Int b throws instead of yielding 0. Callers that divide
    // by the result must handle the 0 fallback.
    return if (patch != null && patch.a) (patch.b as Int) else 0
  }

  companion object {
    // Hotfix redirect; when set, calls may be served by a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val INSTANCE = GalleryParamsVideoFpsFetcher1()
  }
}
