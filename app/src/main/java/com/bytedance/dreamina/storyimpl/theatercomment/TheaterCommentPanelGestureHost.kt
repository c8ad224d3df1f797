package com.bytedance.dreamina.storyimpl.theatercomment

/**
 * 评论面板手势委托接口。
 * 评论面板通过此接口与容器交互，保持 feature 层对容器实现的解耦。
 */
internal interface TheaterCommentPanelGestureHost {
    /**
     * 动态设置面板拖拽开关。
     */
    fun setDragEnabled(enabled: Boolean)

    /**
     * 设置当前面板是否允许垂直滚动。
     */
    fun setPanelScrollable(scrollable: Boolean)

    /**
     * 统一容器拖拽/滚动委托接口
     * @param deltaDp 移动差量（dp）
     * @param allowExpand 是否允许展开
     * @return 容器消费的差量 Δ_c（dp）
     */
    fun consumeDrag(deltaDp: Float, allowExpand: Boolean): Float
}
