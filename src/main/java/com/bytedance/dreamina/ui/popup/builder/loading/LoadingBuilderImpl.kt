package com.bytedance.dreamina.ui.popup.builder.loading

import android.app.Activity
import android.view.View

/**
 * Mutable settings for a loading dialog. The fields below are the defaults used when nothing is
 * set.
 */
class LoadingBuilderImpl : LoadingBuilder {
    private var backgroundAlpha: Float = 0.6f
    private var cancelable: Boolean = true
    private var outsideCancelable: Boolean = false
    private var autoDismiss: Boolean = true
    private var showClose: Boolean = true
    private var windowAnimations: Int = -1
    private var showShadow: Boolean = true
    private var content: CharSequence? = null
    /**
     * Text resource id, where 0 means no resource. The content view checks this when choosing its
     * size.
     */
    private var contentType = 0
    private var textStyle: Int? = null
    private var textAlignment: Int? = null
    private var textSize: Float? = null
    private var maxLines: Int? = null
    private var textColor: Int? = null
    private var onClick: ((View) -> Unit)? = null
    private var isTextSelectable: Boolean = false

    override fun getShouldShow(): Boolean = outsideCancelable

    override fun getDimAmount(): Float = backgroundAlpha

    override fun getCancelable(): Boolean = cancelable

    override fun getShowShadow(): Boolean = showShadow

    override fun getAutoDismiss(): Boolean = autoDismiss

    override fun getWindowAnimations(): Int = windowAnimations


    override fun getTextSize2(): Float? = textSize
    override fun getOnClick(): ((View) -> Unit)? = onClick
    override fun getShowClose(): Boolean = showClose

    override fun getMaxLines2(): Int? = maxLines
    override fun getText2(): CharSequence? = content
    override fun getTextAlignment(): Int? = textAlignment

    override fun getTextStyle2(): Int? = textStyle

    override fun getTextRes2(): Int = contentType

    override fun getTextColor2(): Int? = textColor

    override fun setCancelable(value: Boolean) {
        showClose = value
    }

    override fun setTextColor(value: Int?) {
        this.textColor = value
    }

    override fun setText2(value: CharSequence?) {
        this.content = value
    }

    override fun isTextSelectable(): Boolean = isTextSelectable

    override fun setTextRes2(value: Int) {
        this.contentType = value
    }

    override fun createDialog(activity: Activity): DreaminaLoading {
        // Each call creates a new dialog that holds this builder itself rather than a copy of its
        // settings.
        return DreaminaLoading(this, activity)
    }
}
