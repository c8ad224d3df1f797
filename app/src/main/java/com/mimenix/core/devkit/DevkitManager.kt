/*
 * Holds an optional process-wide IDevkitInject; injector starts null and can only be assigned
 * inside this object, so callers must handle null.
 */
package com.mimenix.core.devkit

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object DevkitManager {
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    var injector: IDevkitInject? = null
        private set
    init {
        // Hotfix hook for static initialization
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(null, redirect, true, 147497)
        }
    }
}
