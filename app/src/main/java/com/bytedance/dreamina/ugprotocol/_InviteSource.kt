/*
 * Declares an annotation kept at runtime, so reflection can read it; its companion init calls
 * PatchProxy only when quickRedirect is non-null.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@Retention(AnnotationRetention.RUNTIME)
annotation class _InviteSource {
  companion object {
    var quickRedirect: ChangeQuickRedirect? = null

    init {
      val patch = quickRedirect
      if (patch != null && !PatchProxy.a(null, patch, true, 54282).a) {
        PatchProxy.a(this, patch, false, 54283)
      }
    }
  }
}
