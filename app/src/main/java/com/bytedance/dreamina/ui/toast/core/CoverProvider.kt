/*
 * Cover image contract for toasts, filled from one of several sources. setupCover tries them in a
 * fixed order: resource id, URL through the image loader, URI, drawable, then a plain background
 * colour. It hides the view when none applies. The size is set afterwards in every case, and
 * updateOverlay shows or hides a separate overlay view from one flag.
 */
package com.bytedance.dreamina.ui.toast.core

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.toScalingScaleType
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.MediaType
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.util.setHeight
import com.mimenix.ui.util.setWidth

interface CoverProvider {

    val coverUrl: String?

    val coverUri: String?

    val coverDrawable: Drawable?

    val coverResId: Int

    val scaleType: ImageView.ScaleType

    val coverSize: Int

    val radius: Int

    val isOverlayVisible: Boolean

    fun setCoverUrl(url: String?)

    fun setCoverUri(uri: String?)

    fun setCornerRadius(cornerRadius: Int)

    fun setOverlayVisible(visible: Boolean)

    /**
     * Sources are checked in order, and the first present one wins. For example, with coverResId
     * 0, coverUrl null and both coverUri and coverDrawable set, the URI is shown and the drawable
     * is ignored.
     */
    fun setupCover(content: SimpleDraweeView, backgroundColor: Int? = null) {
        var hasApply = false

        if (this.coverResId != 0) {
            content.scaleType = this.scaleType
            ViewUtils.setRoundCorner(content, this.radius.toFloat())
            content.setImageResource(this.coverResId)
            content.visible()

            hasApply = true
        } else if (coverUrl != null) {
            // On the URL path, the corner radius and scale type go to the loader instead of being
            // set on the view directly.
            getImageLoader().load(
                url = coverUrl!!,
                draweeView = content,
                cornerRadius = radius,
                scaleType = this.scaleType.toScalingScaleType(),
                mediaType = MediaType.IMAGE
            )
            content.visible()

            hasApply = true
        } else if (coverUri != null) {
            content.setImageURI(coverUri)
            ViewUtils.setRoundCorner(content, this.radius.toFloat())
            content.visible()

            hasApply = true
        }

        // The drawable and colour fallbacks run only when none of the resource, URL and URI
        // sources applied.
        if (!hasApply) {

            if (this.coverDrawable != null) {
                content.scaleType = this.scaleType
                ViewUtils.setRoundCorner(content, this.radius.toFloat())
                content.setImageDrawable(this.coverDrawable)
                content.visible()

                hasApply = true
            }

            // The background colour is used only when there is no drawable either, so a null
            // colour with nothing else set leaves hasApply false and hides the view.
            if (!hasApply && backgroundColor != null) {
                content.setBackgroundColor(backgroundColor)
                ViewUtils.setRoundCorner(content, this.radius.toFloat())
                content.visible()

                hasApply = true
            }
        }

        if (!hasApply) {
            content.gone()
        }

        // 非 0 时以同一尺寸设置封面的宽和高
        val size = this.coverSize
        // The size is applied even when the view was just hidden, and a coverSize of 0 keeps the
        // layout's own width and height.
        if (size != 0) {
            content.setWidth(size)
            content.setHeight(size)
        }

    }

    fun updateOverlay(overlay: View) {
        if (this.isOverlayVisible) {
            overlay.visible()
        } else {
            overlay.gone()
        }
    }

}
