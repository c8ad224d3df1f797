/*
 * Builds the retouch tip view for a given FrameLayout. It inflates a layout resource against that
 * parent without attaching it, then wires the close view to AlbumTipCloseLambda, which later
 * removes this same view from the same layout. The view it returns is not yet in the layout, so
 * the caller must add it before the close handler has anything to remove.
 */
package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.util.setThrottledClickListener

class AlbumTipViewFactory internal constructor(private val layout: FrameLayout) : () -> View {

    /**
     * This field is reserved for the hotfix runtime and is unused here.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        // Hotfix hook; constructors ignore the result.
        if (patchRedirect != null && PatchProxy.proxy(layout, this, patchRedirect, false, 164259).isSupported) {
        }
    }

    override fun invoke(): View {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.proxy(this, patchRedirect, false, 164258)
            if (proxy.isSupported) {
                // A patch can supply the whole view, in which case no inflation or click wiring
                // happens.
                return proxy.`object` as View
            }
        }
        // Passing the parent with attachToRoot false gives the root FrameLayout layout params
        // while leaving the actual adding to the caller.
        val itemView = LayoutInflater.from(layout.context).inflate(2131559125, layout as ViewGroup, false)
        // R.id.iv_tip_close
        val closeView: View? = itemView.findViewById(2131953355)
        // If the inflated view has no close view, the tip is still returned but has no in-view way
        // to dismiss it.
        if (closeView != null) {
            // The handler captures itemView itself, so a click removes exactly this instance even
            // if other views share the layout.
            closeView.setThrottledClickListener(onClick = AlbumTipCloseLambda(layout, itemView))
        }
        return itemView
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
