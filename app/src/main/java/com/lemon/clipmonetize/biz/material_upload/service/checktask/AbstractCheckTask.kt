/*
 * Base class for upload check tasks, whose subclasses supply the check in execute and callers run
 * it through check. The reporting and logging hooks each write one line to KMPLog, tagged with the
 * runtime class's simple name, and do not read params. Subclasses may override the hooks to report
 * elsewhere. No state is kept, and no call order is required.
 */
package com.lemon.clipmonetize.biz.material_upload.service.checktask

import com.lemon.clipmonetize.biz.material_upload.model.MaterialLifecycleState
import com.lemon.lv.clipmonetize.platform.KMPLog

/**
 * 抽象检查任务基类
 * 提供状态记录与上报日志等通用功能
 */
abstract class AbstractCheckTask<T> {

    // The task's name; by default its class name.
    open val taskName: String
        get() = this::class.simpleName.toString()

    // Runs the check; each task answers Success or Failed.
    abstract suspend fun execute(): CheckResult<T>

    /**
     * check only forwards to execute, so the subclass's execute alone decides the result.
     */
    suspend fun check(): CheckResult<T> = execute()


    /**
     * 记录状态更新
     */
    open fun logStateUpdate(state: MaterialLifecycleState, params: Map<String, Any?>?) {
        // The log tag comes from the class name, not from taskName, so overriding taskName leaves
        // these tags unchanged.
        KMPLog.info(this::class.simpleName.toString(), "State updated: $state")
    }

    /**
     * 上报开始状态
     */
    open fun reportStart(event: String, params: Map<String, Any?>?) {
        KMPLog.info(this::class.simpleName.toString(), "Report start: $event")
    }

    /**
     * 上报成功状态
     */
    open fun reportSuccess(event: String, params: Map<String, Any?>?) {
        KMPLog.info(this::class.simpleName.toString(), "Report success: $event")
    }

    /**
     * 上报失败状态
     */
    open fun reportFail(event: String, params: Map<String, Any?>?) {
        KMPLog.info(this::class.simpleName.toString(), "Report fail: $event")
    }

    /**
     * 上报信息
     */
    open fun reportInfo(event: String, params: Map<String, Any?>?) {
        KMPLog.info(this::class.simpleName.toString(), "Report info: $event")
    }

    /**
     * 输出调试日志
     */
    open fun debugLog(message: String, params: Map<String, Any?>? = null) {
        // Unlike the other hooks, params defaults to null here, so callers may pass only a
        // message.
        KMPLog.info(this::class.simpleName.toString(), message)
    }

}
