/*
 * Extends ToastBuilder with dialog behaviour: auto-dismiss, user cancellation and a duration in
 * milliseconds, plus read-only flags for clicks, outside touches and swipe-to-dismiss.
 */
package com.bytedance.dreamina.ui.toast.core

interface ToastDialogBuilder : ToastBuilder {

    /**
     * 是否随时间自动消失
     */
    var autoDismiss: Boolean

    /**
     * 是否可以用户手动取消，例如手动关闭
     */
    fun setCancelable(cancelable: Boolean)

    /**
     * 是否被点击
     */
    val isClickable: Boolean

    /**
     * 是否支持外部触摸
     */
    val isOutsideTouchable: Boolean

    /**
     * 时间毫秒
     */
    fun setDurationMillis(durationMillis: Long)

    /**
     * 是否可以通过滑动关闭
     */
    val isSwipeable: Boolean
}
