/*
 * Keeps a page identifier and a task callback as companion state, and task by default calls the
 * package-level render with its Long argument. Each setter first offers the new value to the
 * hotfix redirect and keeps the old value if the dispatch reports the call as supported.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SrcAppRxPage {
  companion object {
    var id: String = "com.bytedance.pippit.notification.relax.SrcAppRxPage"
      set(value: String) {
        val redirect = changeQuickRedirect
        // With no redirect installed, the assignment goes straight through.
        if (redirect != null && PatchProxy.dispatch(value, this, redirect, false, 87081).isSupported) {
          return
        }
        field = value
      }
    /**
     * Reassigning task changes what later invocations run in place of render.
     */
    var task: (Long) -> Unit = { it: Long -> com.bytedance.pippit.notification.relax.render(it) }
      set(value: (Long) -> Unit) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(value, this, redirect, false, 87083).isSupported) {
          return
        }
        field = value
      }
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
  @JvmField
  @Volatile
  @Transient
  var robustFieldMap: Any? = null
}
