/*
 * Handles a click on the retouch guide tip by first storing false for the retouch guide bar
 * setting through GalleyConfig and then detaching the tip view from the FrameLayout it was shown
 * in. Both the layout and the tip are fixed at construction.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.widget.FrameLayout
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.config.GalleyConfig

class AlbumTipCloseLambda internal constructor(
    private val layout: FrameLayout,
    private val tipView: View
) : (View) -> Unit {

    /**
     * This is a slot for the hotfix runtime that this handler does not use.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        // Hotfix hook; constructors ignore the result.
        if (patchRedirect != null && PatchProxy.proxy(layout, tipView, this, patchRedirect, false, 164256).isSupported) {
        }
    }

    override fun invoke(view: View) {
        val patchRedirect = changeQuickRedirect
        // A supported patch fully replaces the handler, so neither the setting nor the view is
        // touched.
        if (patchRedirect != null && PatchProxy.proxy(view, this, patchRedirect, false, 164257).isSupported) {
            return
        }
        // The flag is written before the view is removed, and removeView on a view that is no
        // longer a child does nothing, so a repeat call only rewrites the flag.
        GalleyConfig.setShowRetouchGuideBar(false)
        layout.removeView(tipView)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
