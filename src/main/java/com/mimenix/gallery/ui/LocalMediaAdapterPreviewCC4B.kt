/*
 * Bound function reference that forwards a GalleryData to the receiver's previewCC4BContainer, the
 * single-parameter method its descriptor names. A non-null changeQuickRedirect lets PatchProxy see
 * construction and intercept each call.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.GalleryData

class LocalMediaAdapterPreviewCC4B(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, BaseGridGallery::class.java, "previewCC4BContainer", "previewCC4BContainer(Lcom/mimenix/gallery/GalleryData;)V", 0), Function1<GalleryData, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val fixer = com.mimenix.gallery.ui.LocalMediaAdapterPreviewCC4B.changeQuickRedirect
        if (fixer != null) {
            PatchProxy.a(receiver, this, fixer, false, 164190)
        }
    }

    /**
     * The receiver is cast to BaseGridGallery at call time, so a receiver of another type fails
     * here, not at construction.
     */
    override fun invoke(p1: GalleryData) {
        val fixer = com.mimenix.gallery.ui.LocalMediaAdapterPreviewCC4B.changeQuickRedirect
        if (fixer != null && PatchProxy.a(p1, this, fixer, false, 164189).a) {
            return
        }
        (receiver as BaseGridGallery).previewCC4BContainer(p1)
    }

}
