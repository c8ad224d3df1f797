/*
 * Maps two strings and a flag to a GalleryParams.VEMediaParam. Without a redirect on the
 * companion, the inputs are ignored and a default-constructed param comes back.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class GalleryParamsGetVEMediaParam1 :
    Function3<String, String, Boolean, GalleryParams.VEMediaParam> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165163) }
    }

    override operator fun invoke(
        first: String,
        second: String,
        flag: Boolean
    ): GalleryParams.VEMediaParam {
        val patch = changeQuickRedirect?.let { PatchProxy.a(first, second, flag, this, it, false, 165161) }
        // Each fallback call builds a new VEMediaParam, so callers may change the result without
        // affecting other calls. The arguments are only forwarded to the redirect.
        return if (patch != null && patch.a) patch.b as GalleryParams.VEMediaParam else GalleryParams.VEMediaParam()
    }

    companion object {
        // Hotfix redirect; when set, calls may be served by a patch.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE = GalleryParamsGetVEMediaParam1()
    }
}
