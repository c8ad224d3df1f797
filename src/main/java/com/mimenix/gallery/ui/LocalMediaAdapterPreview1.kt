/*
 * Function reference bound to a gallery object that turns a one-argument call with a GalleryData
 * into a preview request on that object. The owner, name and signature given to
 * AdaptedFunctionReference describe a four-parameter BaseGridGallery.preview, while invoke calls
 * IGridGallery.preview with the GalleryData alone.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.ui.main.IGridGallery

class LocalMediaAdapterPreview1(p: Any?) :
    kotlin.jvm.internal.AdaptedFunctionReference(
        1,
        p,
        BaseGridGallery::class.java,
        "preview",
        "preview(Lcom/mimenix/gallery/GalleryData;Ljava/util/List;ZLjava/util/List;)V",
        0
    ), Function1<GalleryData, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val fixer = com.mimenix.gallery.ui.LocalMediaAdapterPreview1.changeQuickRedirect
        if (fixer != null) {
            PatchProxy.a(p, this, fixer, false, 164186)
        }
    }

    /**
     * The receiver must implement IGridGallery, or the cast throws when the reference is invoked.
     */
    override fun invoke(p0: GalleryData) {
        val fixer = com.mimenix.gallery.ui.LocalMediaAdapterPreview1.changeQuickRedirect
        if (fixer != null && PatchProxy.a(p0, this, fixer, false, 164185).a) {
            return
        }
        (receiver as IGridGallery).preview(p0)
    }
}
