/*
 * Pure inset arithmetic for the content inset controller, with the Java class name pinned for
 * these top-level functions.
 */
@file:JvmName("InspirationExploreContentInsetControllerKt")

package com.bytedance.ralmedor.inspiration.explore

/**
 * 由纯数值计算 contentView 的上下边距：
 *
 * - top = statusBarHeight（负值按 0 计）
 * - bottom = 底部遮挡可见时取其高度（负值按 0 计），不可见时为 0
 */
fun computeContentInsets(
    statusBarHeight: Int,
    bottomObstructionHeight: Int,
    bottomObstructionVisible: Boolean,
): InspirationExploreContentInsets {
    val top = statusBarHeight.coerceAtLeast(0)
    // E.g. visible height 120 gives 120, hidden gives 0, visible -5 gives 0.
    val bottom = if (bottomObstructionVisible) bottomObstructionHeight.coerceAtLeast(0) else 0
    return InspirationExploreContentInsets(top = top, bottom = bottom)
}
