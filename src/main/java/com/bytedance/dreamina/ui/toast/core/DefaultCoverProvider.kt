package com.bytedance.dreamina.ui.toast.core

import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType

/**
 * Mutable holder for cover settings. Everything starts unset: null urls, zero sizes, overlay
 * hidden.
 */
class DefaultCoverProvider : CoverProvider {

    private var url: String? = null
    private var fallbackUrl: String? = null

    private var placeholder: Drawable? = null
    private var cornerRadius: Int = 0
    private var enabled: Boolean = false

    /**
     * Starts as CENTER_CROP. No setter in this class changes it.
     */
    private var scaleType: ScaleType = ScaleType.CENTER_CROP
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

    override fun setCornerRadius(radius: Int) {
        this.height = radius
    }

    override fun getCoverDrawable(): Drawable? {
        return placeholder
    }

    override fun getCoverUrl(): String? {
        return url
    }

    override fun getCoverUri(): String? {
        return fallbackUrl
    }

    override fun getCoverResId(): Int {
        return width
    }

    override fun getBackgroundColor(): Int {
        return cornerRadius
    }

    override fun getRadius(): Int {
        return height
    }

    override fun getScaleType(): ScaleType {
        return scaleType
    }

    override fun isOverlayVisible(): Boolean {
        return enabled
    }

}
