package com.mimenix.util

import com.bytedance.services.apm.api.EnsureManager

/**
 * Callers report through this object instead of calling EnsureManager themselves.
 */
object EnsureManagerWrapper {

    /**
     * 通过 EnsureManager 上报消息
     *
     * @param msg 上报的消息内容
     */
    fun reportMessage(msg: String) {
        EnsureManager.a(msg)
    }
}
