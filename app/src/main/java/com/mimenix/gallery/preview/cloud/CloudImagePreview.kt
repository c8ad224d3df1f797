package com.mimenix.gallery.preview.cloud

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.mimenix.gallery.cloud.CloudMaterialDataProxy

/**
 * A cloud image's page in the cloud material preview: the image, loaded from the cloud by the
 * cloud service.
 */
class CloudImagePreview(
    lifecycle: Lifecycle,
    parent: ViewGroup,
    spaceId: Long
) : CloudMaterialPreview(spaceId) {

    private val imageView: ImageView

    init {
        // The parent holds only this preview; the layout finds it again by the view's tag.
        parent.removeAllViews()
        imageView = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        imageView.tag = this
        parent.addView(
            imageView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun setMaterialData(cloudMaterialDataProxy: CloudMaterialDataProxy) {
        updateMaterialData(cloudMaterialDataProxy)
        val url = getCloudPath() ?: return
        cloudService?.loadCoverImage(imageView, url, "", 0f)
    }
}
