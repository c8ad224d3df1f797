/*
 * Mutable holder for cover settings. The setters store the URL, fallback URI, overlay flag and
 * radius in private fields, and matching read-only properties return them. Placeholder, width and
 * cornerRadius have no setter here, so they keep their initial values, and coverDrawable,
 * coverResId and backgroundColor always read as null, 0 and 0. Scale type starts as CENTER_CROP.
 */
package com.bytedance.dreamina.ui.toast.core

import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType

class DefaultCoverProvider : CoverProvider {

    private var url: String? = null
    private var fallbackUrl: String? = null

    private var placeholder: Drawable? = null
    private var cornerRadius: Int = 0
    private var enabled: Boolean = false

    override var scaleType: ScaleType = ScaleType.CENTER_CROP
    private var width: Int = 0
    private var height: Int = 0

    override fun setCoverUrl(url: String?) {
        this.url = url
    }

    override fun setCoverUri(url: String?) {
        this.fallbackUrl = url
    }

    override fun setOverlayVisible(visible: Boolean) {
        this.enabled = visible
    }

    /**
     * The radius is stored in height, which is the field the radius property reads.
     */
    override fun setCornerRadius(radius: Int) {
        this.height = radius
    }

    override val coverDrawable: Drawable?
        get() = placeholder

    override val coverUrl: String?
        get() = url

    override val coverUri: String?
        get() = fallbackUrl

    override val coverResId: Int
        get() = width

    val backgroundColor: Int
        get() = cornerRadius

    override val radius: Int
        get() = height

    // 0: the cover keeps its layout size.
    override val coverSize: Int = 0

    override val isOverlayVisible: Boolean
        get() = enabled

}
