/*
 * Supplies a no-argument callback that yields a map of extra parameters, which is empty unless the
 * companion's redirect returns one.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import java.util.LinkedHashMap

class GalleryParamsCustomParams2 : Function0<Map<String, Any?>> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165154) }
    }

    override fun invoke(): Map<String, Any?> {
        val patch = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165155) }
        // Each fallback is a new LinkedHashMap, so one caller's additions never reach later calls.
        // A redirected b is checked only as a Map, not by its key or value types.
        return if (patch != null && patch.a) patch.b as Map<String, Any?> else LinkedHashMap()
    }

    companion object {
        // Hotfix redirect; when set, calls may be served by a patch.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE = GalleryParamsCustomParams2()
    }
}
