package com.bytedance.sdk.account.dialog

/**
 * Desc: 按钮样式
 */
enum class AccountButtonStyle {
    // 正常
    NORMAL,
    // 弱化
    WEAK,
    // 加粗
    BOLD,
    // 高亮
    HIGHLIGHT,
}
