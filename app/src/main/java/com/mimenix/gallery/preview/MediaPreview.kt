/*
 * Inflates the include_preview layout into the given parent when it is constructed. preview hands
 * its arguments to the companion's redirect hook. When no hook is set, or the hook declines,
 * preview does nothing further.
 */
package com.mimenix.gallery.preview

import com.mimenix.gallery.R
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.BaseMediaData

class MediaPreview(parent: ViewGroup) : BaseMediaPreview {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  init {
    val redirect = changeQuickRedirect
    // A patched constructor skips inflating the layout.
    if (redirect == null || !PatchProxy.a(parent, this, redirect, false, 162151).a) {
      val layoutId = R.layout.include_preview
      // This overload attaches the inflated views to parent, because a non-null root means attach.
      // The new views live in the caller's ViewGroup and no reference is kept.
      LayoutInflater.from(parent.context).inflate(layoutId, parent)
    }
  }

  override fun preview(mediaData: BaseMediaData, scene: String?) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.a(mediaData, scene, this, redirect, false, 162150).a) {
        return
    }
  }
}
