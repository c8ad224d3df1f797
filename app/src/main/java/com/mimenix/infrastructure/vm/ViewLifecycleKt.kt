/*
 * Adds bindLifecycle, which registers a ViewLifecycle as the view's attach-state listener so that
 * attaching and detaching the view drives that lifecycle.
 */
@file:JvmName("ViewLifecycleKt")

package com.mimenix.infrastructure.vm

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun View.bindLifecycle(lifecycle: ViewLifecycle) {
    var patchRedirect = changeQuickRedirect
    if (patchRedirect != null && PatchProxy.a(this, lifecycle, null, patchRedirect, true, 170293).a) {
        return
    }
    addOnAttachStateChangeListener(lifecycle)
}
