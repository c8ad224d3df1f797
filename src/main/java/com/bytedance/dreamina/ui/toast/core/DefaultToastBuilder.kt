package com.bytedance.dreamina.ui.toast.core

import android.view.View

class DefaultToastBuilder : ToastBuilder {

    private var iconRes: Int? = null

    private var duration: Int = 0

    /**
     * Starts as TOP here, while the dialog builder starts with null.
     */
    private var alignment: AlignmentY? = AlignmentY.TOP

    private var contentCallback: ((View) -> Unit)? = null

    /**
     * A value below zero turns background dimming off. DreaminaToast clears FLAG_DIM_BEHIND for
     * it.
     */
    private var dimAmount: Float = -1f

    private var launchMode: LaunchMode = LaunchMode.STANDARD

    fun setContentCallback(callback: ((View) -> Unit)?) {
        this.contentCallback = callback
    }

    override fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun getIconRes(): Int? = iconRes

    fun getAlignment(): AlignmentY? = alignment

    fun getContentCallback(): ((View) -> Unit)? = contentCallback

    override fun getDimAmount(): Float = dimAmount

    override fun getGravity(): Int = duration

    override fun getLaunchMode(): LaunchMode = launchMode

    override fun setLaunchMode(launchMode: LaunchMode) {
        this.launchMode = launchMode
    }

    override fun setAlignmentY(y: AlignmentY?) {
        this.alignment = y
    }


}
