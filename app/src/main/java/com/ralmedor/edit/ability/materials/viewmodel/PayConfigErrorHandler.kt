/*
 * Logs an authorization failure from the caught Throwable.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import com.mimenix.log.BLog

/**
 * 鉴权失败时的处理：记录错误日志。
 */
internal object PayConfigErrorHandler : (Throwable) -> Unit {
    /**
     * 输出包含异常信息的错误日志。
     *
     * @param p1 鉴权过程中捕获的异常。
     */
    override fun invoke(p1: Throwable) {
        // A null message is printed as the text null.
        BLog.error("MaterialsViewModel", "鉴权失败: ${p1.message}")
    }
}
