package com.bytedance.sdk.account.dialog

/**
 * Desc: 弹窗位置
 */
enum class Gravity {
    /**
     * Position of the dialog; Builder always uses CENTER.
     */
    CENTER,
    BOTTOM
}
