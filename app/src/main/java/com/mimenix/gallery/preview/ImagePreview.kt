/*
 * Shows an image item inside a given container. Construction clears the container and inflates the
 * image page into it, and each preview call hands that image view to PreviewHelper.
 */
package com.mimenix.gallery.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.R

class ImagePreview(
    parent: ViewGroup
) : BaseMediaPreview {

    private val imageView: SimpleDraweeView
    init {
        parent.apply {
            // Clearing first leaves only this page in the parent.
            removeAllViews()
            // Inflates the image preview page layout into the parent
            LayoutInflater.from(context).inflate(2131559107, this).apply {
                imageView = findViewById(R.id.preview_page_item_image)
            }
        }
    }

    override fun preview(mediaData: BaseMediaData, requestId: String?) {
        // The requestId is not used here.
        PreviewHelper.loadImagePreview(imageView, mediaData)
    }


}
