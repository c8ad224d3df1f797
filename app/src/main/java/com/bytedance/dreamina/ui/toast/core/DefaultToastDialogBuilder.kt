/*
 * Mutable dialog-toast settings with defaults. Values passed to setDuration and setCancelable come
 * back through gravity and isOutsideTouchable. autoDismiss starts true, so isSwipeable reads true
 * until it changes. fullWidth and dismissOnTap have no setters here, so isClickable and
 * isAutoDismiss() stay false. durationMillis starts at -1.
 */
package com.bytedance.dreamina.ui.toast.core

import android.view.View

class DefaultToastDialogBuilder : ToastDialogBuilder {

    override var iconRes: Int? = null

    private var duration: Int = 0

    /**
     * The setter is renamed because a JVM setter for this property would clash with the
     * setDurationMillis(Long) override.
     */
    @set:JvmName("updateDurationMillis")
    var durationMillis: Long = -1L

    private var alignment: AlignmentY? = null

    private var cancelOnTouchOutside: Boolean = false

    private var fullWidth: Boolean = false

    override var dimAmount: Float = -1f

    override var autoDismiss: Boolean = true

    private var dismissOnTap: Boolean = false

    override var launchMode: LaunchMode = LaunchMode.STANDARD

    var contentCallback: ((View) -> Unit)? = null

    override fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun setDurationMillis(durationMillis: Long) {
        this.durationMillis = durationMillis
    }

    override fun setAlignmentY(alignment: AlignmentY?) {
        this.alignment = alignment
    }

    override fun setCancelable(cancelable: Boolean) {
        this.cancelOnTouchOutside = cancelable
    }

    override val isClickable: Boolean
        get() = fullWidth

    override val isOutsideTouchable: Boolean
        get() = cancelOnTouchOutside

    fun isAutoDismiss(): Boolean = dismissOnTap

    override val gravity: Int
        get() = duration

    override val isSwipeable: Boolean
        get() = autoDismiss
}
