/*
 * Configures a Fresco ImageRequestBuilder for a grid cell and is passed around as a function
 * value. A positive size applies a resize for the target view and records the item size in
 * GalleryConstant. A zero or negative size only logs an error and leaves the request unresized. In
 * every case the adapter's params key is attached through applyEnterFrom.
 */
package com.mimenix.gallery.ui.local

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.gallery.opt.biz.GalleryConstant
import com.mimenix.gallery.opt.common.getParamsKey
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils.applyEnterFrom
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils.applyResize
import com.mimenix.gallery.utils.GalleryLog

class LoadByFrescoCallback(private val size: Int, private val view: SimpleDraweeView, private val adapter: BaseLocalMediaAdapter) : (ImageRequestBuilder) -> Unit {

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override operator fun invoke(it: ImageRequestBuilder) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(it, this, changeQuickRedirect, false, 167914)
            if (patchProxyResult.isSupported) {
                return
            }
        }
        if (size > 0) {
            it.applyResize(view, LoadByFrescoSize(size))
            GalleryConstant.setItemViewSize(size)
        } else {
            GalleryLog.logError("BaseLocalMediaAdapter", "not set size")
        }
        it.applyEnterFrom(adapter.params.getParamsKey())
    }
}
