/*
 * Runs the first registered close callback once, when the ViewModel is cleared; any later
 * registration is ignored while one is held.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.lifecycle.ViewModel

/**
 * 承接页面关闭回调，确保同一页面壳生命周期内只保留首个关闭回调，
 * 并在宿主销毁时统一触发一次关闭闭环。
 */
internal class UnifiedAgentPageCloseViewModel : ViewModel() {
    private var onCloseCallback: (() -> Unit)? = null

    override fun onCleared() {
        onCloseCallback?.invoke()
        onCloseCallback = null
    }

    fun setOnCloseCallback(callback: () -> Unit) {
        if (onCloseCallback == null) {
            onCloseCallback = callback
        }
    }
}
