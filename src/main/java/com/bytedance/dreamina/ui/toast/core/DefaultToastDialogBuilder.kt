package com.bytedance.dreamina.ui.toast.core

import android.view.View

class DefaultToastDialogBuilder : ToastDialogBuilder {

    private var iconRes: Int? = null

    private var duration: Int = 0

    /**
     * Stays -1 until setDurationMillis is called.
     */
    private var durationMillis: Long = -1L

    private var alignment: AlignmentY? = null

    private var cancelOnTouchOutside: Boolean = false

    private var fullWidth: Boolean = false

    /**
     * A value below zero means no background dimming. Zero or more turns dimming on.
     */
    private var dimAmount: Float = -1f

    /**
     * Defaults to true. isSwipeable reports this field.
     */
    private var autoDismiss: Boolean = true

    private var dismissOnTap: Boolean = false

    private var launchMode: LaunchMode = LaunchMode.STANDARD

    private var contentCallback: ((View) -> Unit)? = null

    override fun setAutoDismiss(autoDismiss: Boolean) {
        this.autoDismiss = autoDismiss
    }

    override fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun setDurationMillis(durationMillis: Long) {
        this.durationMillis = durationMillis
    }

    override fun setAlignmentY(alignment: AlignmentY?) {
        this.alignment = alignment
    }

    /**
     * Stored in cancelOnTouchOutside, which isOutsideTouchable returns.
     */
    override fun setCancelable(cancelable: Boolean) {
        this.cancelOnTouchOutside = cancelable
    }

    override fun getIconRes(): Int? = iconRes

    override fun getDurationMillis(): Long = durationMillis

    override fun isClickable(): Boolean = fullWidth

    override fun isOutsideTouchable(): Boolean = cancelOnTouchOutside

    override fun getDimAmount(): Float = dimAmount

    override fun isAutoDismiss(): Boolean = dismissOnTap

    /**
     * Returns the value stored by setDuration.
     */
    override fun getGravity(): Int = duration

    override fun getLaunchMode(): LaunchMode = launchMode

    override fun isSwipeable(): Boolean = autoDismiss

    override fun setLaunchMode(launchMode: LaunchMode) {
        this.launchMode = launchMode
    }

    override fun getContentCallback(): ((View) -> Unit)? {
        return contentCallback
    }
}
