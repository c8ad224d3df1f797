/*
 * Handles a cancelled authorization by writing one info log; it takes no arguments.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import com.mimenix.log.BLog

/**
 * 用户取消鉴权时的处理。
 */
internal object PayConfigCancelHandler : () -> Unit {
    /**
     * 仅记录一条用户取消鉴权的日志。
     */
    override fun invoke() {
        BLog.info("MaterialsViewModel", "用户取消鉴权")
    }
}
