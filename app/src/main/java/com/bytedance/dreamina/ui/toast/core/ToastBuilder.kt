/*
 * Declares the settings a toast builder exposes: gravity, dim amount, icon and launch mode, plus
 * write-only setters for duration and vertical alignment.
 */
package com.bytedance.dreamina.ui.toast.core

interface ToastBuilder {

    val gravity: Int

    val dimAmount: Float

    /**
     * 提示图标
     */
    val iconRes: Int?

    /**
     * toast展示的持续时间
     */
    fun setDuration(duration: Int)

    /**
     * 位于ui哪个位置
     * @param alignmentY AlignmentY
     */
    fun setAlignmentY(alignmentY: AlignmentY?)

    /**
     * 多个低优先级的弹窗排列问题，按指定方式拉起
     */
    var launchMode: LaunchMode
}
