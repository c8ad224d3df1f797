package com.lemon.lv.clipmonetize.platform

/**
 * 对话框接口
 */
open class IDialog {
    /**
     * 显示提示对话框
     */
    open fun showAlert(title: String? = null, message: String? = null, positiveText: String? = null, negativeText: String? = null, onPositive: (() -> Unit)? = null, onNegative: (() -> Unit)? = null) {
    }
}
