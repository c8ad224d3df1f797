/*
 * Holds the settings that a DreaminaLoading reads through LoadingBuilder, and createDialog hands
 * this same instance to the dialog. Most values are fixed; cancelable changes only through
 * setCancelable, and both isCancelable and isFullScreen return it.
 */
package com.bytedance.dreamina.ui.popup.builder.loading

import android.app.Activity
import android.view.View

class LoadingBuilderImpl : LoadingBuilder {
    override val dimAmount: Float = 0.6f
    private var cancelable: Boolean = true
    override val isDismissible: Boolean = false
    private var autoDismiss: Boolean = true
    private var showClose: Boolean = true
    private var windowAnimations: Int = -1
    private var showShadow: Boolean = true
    override var text2: CharSequence? = null
    /**
     * Zero means no text resource; DreaminaLoading then looks at text2 when choosing its size.
     */
    override var textRes2 = 0
    override val textStyle2: Int? = null
    override var textAlignment: Int? = null
    override val textSize2: Float? = null
    override val maxLines2: Int? = null
    override var textColor2: Int? = null
    private var onClick: ((View) -> Unit)? = null
    override val isTextSelectable: Boolean = false

    // Not full width and no auto-dismiss duration (-1); the back key follows cancelable.
    override val isFullWidth: Boolean = false
    override val gravity: Int = -1
    override val viewCallback: ((View) -> Unit)? = null
    override val isFullScreen: Boolean
        get() = cancelable

    override val isCancelable: Boolean
        get() = cancelable

    /**
     * The close icon is shown by default, since showClose starts true and nothing here changes it.
     */
    override fun shouldShow(): Boolean = showClose

    fun getShowShadow(): Boolean = showShadow

    fun getAutoDismiss(): Boolean = autoDismiss

    fun getWindowAnimations(): Int = windowAnimations

    fun getOnClick(): ((View) -> Unit)? = onClick

    override fun setCancelable(value: Boolean) {
        cancelable = value
    }

    override fun createDialog(activity: Activity): DreaminaLoading {
        return DreaminaLoading(this, activity)
    }
}
