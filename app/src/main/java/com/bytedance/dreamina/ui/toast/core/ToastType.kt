/*
 * Two toast kinds, declared as plain constants with no data.
 */
package com.bytedance.dreamina.ui.toast.core

enum class ToastType {
    ON_TOP, // 完全置顶
    SIMPLE_TEXT;// 简单文字提示
}
