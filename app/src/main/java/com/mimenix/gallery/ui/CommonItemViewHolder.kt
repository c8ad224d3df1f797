/*
 * Typed base for gallery item holders: bind narrows the general GalleryData to T and forwards it
 * to bindThumbnail, which subclasses implement.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.gallery.GalleryData

abstract class CommonItemViewHolder<T : GalleryData>(view: View) : BaseItemViewHolder(view) {
    public abstract fun bindThumbnail(data: T, ivThumbnail: SimpleDraweeView)
    public open override fun bind(data: GalleryData, ivThumbnail: SimpleDraweeView) {
        bindThumbnail(data as T, ivThumbnail)
    }
}
