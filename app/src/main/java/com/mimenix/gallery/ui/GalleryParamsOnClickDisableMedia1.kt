/*
 * For a clicked MediaData, returns a Boolean that defaults to false. Only the companion's
 * redirect, handed the item and the receiver, can return true.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.local.MediaData

class GalleryParamsOnClickDisableMedia1 : Function1<MediaData, Boolean> {

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165172) }
  }

  override fun invoke(data: MediaData): Boolean {
    val patch = changeQuickRedirect?.let { PatchProxy.a(data, this, it, false, 165170) }
    // A missing redirect, a null result or a result whose a is false all give false. A b that is
    // not a Boolean throws ClassCastException rather than falling back.
    return if (patch != null && patch.a) patch.b as Boolean else false
  }

  companion object {
    // Hotfix redirect; when set, calls may be served by a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val INSTANCE = GalleryParamsOnClickDisableMedia1()
  }
}
