package com.bytedance.dreamina.ui.dialog.panel

// 动画状态
enum class AnimState {
    /**
     * The declaration order follows the animation sequence, so reordering changes ordinal and
     * compareTo results.
     */
    INIT,           // 初始状态
    ENTER_START,    // 进入动画开始
    ENTER_END,      // 进入动画结束
    EXIT_START,     // 退出动画开始
    EXIT_END        // 退出动画结束
}
