/*
 * Handles the outcome of a media permission request for a MediaGridGallery. It logs the result and
 * then, unless every permission was denied, asks the optional view model to bind local tracing
 * with the gallery's lifecycle owner, parent view and params. The redirect check runs first and
 * can suppress both steps.
 */
package com.mimenix.gallery.ui.main

import android.content.Context
import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.permission.PermissionUtil
import com.mimenix.gallery.state.GalleryUIStateViewModel
import com.mimenix.gallery.utils.GalleryLog

class MediaGridGalleryPermissionCallback(
    private val model: GalleryUIStateViewModel?,
    private val context: Context,
    private val gallery: MediaGridGallery
) : (PermissionUtil.MediaGrantResult) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(model, context, gallery), this, changeQuickRedirect, false, 168697)
        }
    }

    override fun invoke(result: PermissionUtil.MediaGrantResult) {
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOf(result), this, changeQuickRedirect, false, 168698).isSupported) {
            return
        }
        GalleryLog.logInfo("MediaGridGallery", "current permission:$result")
        // Any result other than ALL_DENIED, partial grants included, goes on to binding, and a
        // null model makes this step do nothing.
        if (result != PermissionUtil.MediaGrantResult.ALL_DENIED) {
            // The gallery's parent must be a View here, because the cast throws otherwise.
            model?.bindLocalTrace(context, gallery.lifecycleOwner, gallery.parent as View, gallery.params)
        }
    }
}
