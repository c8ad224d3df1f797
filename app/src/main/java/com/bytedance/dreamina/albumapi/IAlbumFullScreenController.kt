package com.bytedance.dreamina.albumapi

/**
 * Switches the album window between collapsed, expanded and full-screen states. Only
 * animateToCollapsed accepts a null completion callback; the other animations require one.
 */
interface IAlbumFullScreenController {

    /**
     * 展开全屏
     */
    fun expandFullScreen()

    /**
     * 重置窗口布局
     */
    fun resetLayout()

    /**
     * 设置拖拽偏移量
     * @param offsetY Y轴偏移量
     */
    fun setDragOffset(offsetY: Float)

    /**
     * 设置拖拽位置
     * @param startY 拖拽开始时的Y位置
     * @param currentY 当前拖拽到的Y位置
     */
    fun setDragPosition(startY: Float, currentY: Float)

    /**
     * 动画收起
     * @param onComplete 动画完成后的回调
     */
    fun animateToCollapsed(onComplete: (() -> Unit)? = null)

    /**
     * 动画展开到全屏
     * @param onComplete 动画完成后的回调
     */
    fun animateToFullScreen(onComplete: () -> Unit)

    /**
     * 动画展开
     * @param onComplete 动画完成后的回调
     */
    fun animateToExpanded(onComplete: () -> Unit)

    /**
     * 设置拖拽进度
     * @param progress 拖拽进度
     */
    fun setScrollProgress(progress: Float)
}
