/*
 * Mutable toast settings that DreaminaToast reads when showing. The value passed to setDuration is
 * returned by gravity, alignment starts at TOP, dimAmount starts at -1 and launchMode starts at
 * STANDARD.
 */
package com.bytedance.dreamina.ui.toast.core

import android.view.View

class DefaultToastBuilder : ToastBuilder {

    override var iconRes: Int? = null

    /**
     * The setter is renamed because a JVM setter for this property would clash with the
     * setDuration(Int) override.
     */
    @set:JvmName("updateDuration")
    var duration: Int = 0

    var alignment: AlignmentY? = AlignmentY.TOP

    var contentCallback: ((View) -> Unit)? = null

    override var dimAmount: Float = -1f

    override var launchMode: LaunchMode = LaunchMode.STANDARD

    override fun setDuration(duration: Int) {
        this.duration = duration
    }

    override val gravity: Int
        get() = duration

    override fun setAlignmentY(y: AlignmentY?) {
        this.alignment = y
    }


}
