/*
 * Declares a serializable type with no data fields. equals and hashCode stay identity-based, and
 * construction only notifies PatchProxy when changeQuickRedirect is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

class Text2ImageAbility : Serializable {

  @Transient
  @Volatile
  @JvmField
  var `robustFieldMap`: Object? = null

  init {
    val redirect: ChangeQuickRedirect? = changeQuickRedirect
    // Lets a hotfix patch observe construction; its result is not used.
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 31898).a
    }
  }


  companion object {
    @JvmField
    var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
  }

}
