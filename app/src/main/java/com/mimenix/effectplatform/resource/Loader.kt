/*
 * Loads the res_pool native library through Librarian and exposes success through isLoaded.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.librarian.Librarian
import com.mimenix.log.BLog

object Loader {
    /**
     * Set only after a load returns normally and never reset.
     */
    private var loaded: Boolean = false

    val isLoaded: Boolean
        get() = loaded

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(null, changeQuickRedirect, true, 157446).a) {
            }
        }
    }

    fun loadResPool() {
        val redirect = changeQuickRedirect
        // If the redirect result's flag is true, the load is skipped.
        if (redirect != null && PatchProxy.a(this, redirect, false, 157445).a) {
            return
        }

        try {
            Librarian.a("res_pool")
            this.loaded = true
        } catch (e: Throwable) {
            BLog.e("ResourceManager", "load res_pool so failed")
        }

    }

    init {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 157447).a) {
            }
        }
    }
}
