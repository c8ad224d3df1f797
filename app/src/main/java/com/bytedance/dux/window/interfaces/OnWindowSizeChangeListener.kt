/*
 * Single-method callback that receives each WindowSizeUpdate, and can be written as a Kotlin
 * lambda.
 */
package com.bytedance.dux.window.interfaces

import com.bytedance.dux.window.bean.WindowSizeUpdate

/**
 * 用于监听窗口大小变化
 */
fun interface OnWindowSizeChangeListener {
    fun onWindowSizeChange(update: WindowSizeUpdate)
}
