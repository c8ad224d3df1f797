/*
 * Implements IDialog with a showAlert that only runs an empty block through
 * ActivityUtils.onTopActivitySafely and returns nothing.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.bytedance.dreamina.utils.component.ActivityUtils
import com.lemon.lv.clipmonetize.platform.IDialog

/**
 * IDialog 的实现
 */
object DialogImpl : IDialog() {
    override fun showAlert(
        title: String?,
        content: String?,
        confirmText: String?,
        cancelText: String?,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // 回调体为空，传入的参数均未使用
        ActivityUtils.onTopActivitySafely { }
    }
}
