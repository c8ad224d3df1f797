/*
 * Two-argument bound function reference that routes a long press on a media item, given as the
 * View and its MediaData, to the receiver's onItemLongClick and returns that method's Boolean.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.local.MediaData

class LocalMediaItemLongClick(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        2,
        receiver,
        BaseGridGallery::class.java,
        "onItemLongClick",
        "onItemLongClick(Landroid/view/View;Lcom/mimenix/gallery/local/MediaData;)Z",
        0
    ), Function2<View, MediaData, Boolean> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val fixer = com.mimenix.gallery.ui.LocalMediaItemLongClick.changeQuickRedirect
        if (fixer != null) {
            PatchProxy.a(receiver, this, fixer, false, 164191)
        }
    }

    /**
     * When PatchProxy claims the call, its b value, cast to Boolean, becomes the answer in place
     * of the gallery's.
     */
    override fun invoke(view: View, obj: MediaData): Boolean {
        val fixer = com.mimenix.gallery.ui.LocalMediaItemLongClick.changeQuickRedirect
        if (fixer != null) {
            val proxy = PatchProxy.a(view, obj, this, fixer, false, 164192)
            if (proxy.a) {
                return proxy.b as Boolean
            }
        }
        // The cast to BaseGridGallery happens on each call, and the result is returned unchanged.
        return (receiver as BaseGridGallery).onItemLongClick(view, obj)
    }
}
