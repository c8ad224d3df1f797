/*
 * Widens a view's touchable area: the parent routes touches inside a padded copy of the child's
 * hit rectangle to the child through a TouchDelegate.
 */
package com.mimenix.gallery.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var viewUtilsChangeQuickRedirect: ChangeQuickRedirect? = null

fun View.expendTouchArea(padding: Int) {
  val patchRedirect = viewUtilsChangeQuickRedirect
  if (patchRedirect != null) {
    if (PatchProxy.a(this, padding, null, patchRedirect, true, 169608)
        .a) return
  }
  // The cast throws if the parent is not a View; posting defers reading the hit rectangle to a
  // later turn of the parent's message queue.
  val parentView = parent as View
  parentView.post { applyTouchArea(this, padding, parentView) }
}

private fun applyTouchArea(child: View, padding: Int, parent: View) {
  val patchRedirect = viewUtilsChangeQuickRedirect
  if (patchRedirect != null) {
    if (PatchProxy.a(child, padding, parent, null, patchRedirect, true, 169607).a) return
  }
  var actionBarRect = Rect()
  child.getHitRect(actionBarRect)
  // Grows every side by padding, e.g. hit rect (10,10,50,50) with padding 8 becomes (2,2,58,58).
  actionBarRect.run {
    left -= padding
    top -= padding
    right += padding
    bottom += padding
  }
  // A parent holds one TouchDelegate, so this replaces any set earlier.
  parent.touchDelegate = TouchDelegate(actionBarRect, child)
}
