/*
 * Returned from a Compose DisposableEffect, this cancels the pending keyboard-show request when
 * disposed, but only if built with shouldCancelOnDispose set.
 */
package com.bytedance.pippit.inputbox.richtext

import androidx.compose.runtime.DisposableEffectResult

/**
 * 键盘请求的 disposable 包装器。
 *
 * 作用：
 * - 组件销毁时，按需通过 cancel() 释放键盘弹出请求。
 */
internal class KeyboardShowDisposable(
    private val shouldCancelOnDispose: Boolean,
    private val requester: SingleKeyboardShowRequester
) : DisposableEffectResult {
    override fun dispose() {
        if (shouldCancelOnDispose) {
            requester.cancel()
        }
    }
}
