/*
 * Keeps one shared list of paths, appended in call order with duplicates kept, unless a set patch
 * redirect handles the call.
 */
package com.mimenix.gallery.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object VideoFromMaterialUtils {
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  private val paths = mutableListOf<String>()

  fun addPath(path: String) {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      if (PatchProxy.a(path, this, patchRedirect, false, 169603).a) return
    }
    paths.add(path)
  }
}
