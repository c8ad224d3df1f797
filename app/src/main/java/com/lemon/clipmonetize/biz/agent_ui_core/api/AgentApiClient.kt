/*
 * Declares the suspend API for submitting messages as agent runs, fetching run and thread details,
 * and cancelling runs, each wrapping its outcome in Result; the non-suspend getters hand out
 * observers for a thread or one run.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.api

import com.lemon.clipmonetize.biz.agent_ui_core.model.BasePPThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunResult
import com.lemon.clipmonetize.biz.agent_ui_core.observer.RunMessageObserver
import com.lemon.clipmonetize.biz.agent_ui_core.observer.ThreadRunObserver

interface AgentApiClient {

    suspend fun submitRun(
        message: PPMessage,
        threadId: String? = null,
        additionalMessages: List<PPMessage>? = null
    ): Result<SubmitRunResult>

    suspend fun getRun(
        threadId: String,
        runId: String,
        include: List<String>? = null
    ): Result<PPRun>

    /**
     * A two-argument getRun call binds here, since Kotlin prefers the overload needing no default
     * arguments; pass include to reach the other.
     */
    suspend fun getRun(
        threadId: String,
        runId: String,
    ): Result<PPRun>

    fun getRunMessageObserver(
        threadId: String,
        runId: String,
    ): RunMessageObserver

    fun getThreadRunObserver(
        threadId: String
    ): ThreadRunObserver

    // 获取会话详情
    suspend fun getThread(
        threadId: String,
        include: List<String>,
        index: Int?
    ): Result<BasePPThread>

    /**
     * Default body forwards to submitGuidanceRun, so implementers need only that; its non-null
     * arguments fit that method's nullable parameters.
     */
    suspend fun submitRunAsync(
        message: PPMessage,
        threadId: String,
        additionalMessages: List<PPMessage>
    ): Result<SubmitRunResult> = submitGuidanceRun(message, threadId, additionalMessages)

    suspend fun submitGuidanceRun(
        message: PPMessage,
        threadId: String?,
        messages: List<PPMessage>?,
    ): Result<SubmitRunResult>

    suspend fun cancelRun(runId: String, threadId: String): Result<PPRun>
}
