/*
 * Models a run record read from JSON, narrows it to a BriefRunState holding a subset of its
 * fields, and treats an integer state as terminal when it matches one of four RunState values.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only runId and state lack defaults, so kotlinx.serialization requires just those two keys; a
 * missing created_at or updated_at decodes as 0, and any other omitted key decodes as null.
 */
@Serializable
data class PPRun(
    @SerialName("run_id") val runId: String,
    @SerialName("thread_id") val threadId: String? = null,
    val state: Int,
    @SerialName("entry_list") val entryList: List<RunEntry>? = null,
    @SerialName("created_at") val createdAt: Long = 0L,
    @SerialName("updated_at") val updatedAt: Long = 0L,
    @SerialName("completed_at") val completedAt: Long? = null,
    @SerialName("fail_reason") val failReason: FailReason? = null,
    @SerialName("execute_task_id") val executeTaskId: Long? = null,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("agent_name") val agentName: String? = null,
    @SerialName("extra") val extra: String? = null,
    @SerialName("commerce_return_status") val commerceReturnStatus: Int? = null,
    @SerialName("run_number") val runNumber: Int? = null
)

/**
 * 将 PPRun 转换为 BriefRunState
 */
fun PPRun.toBriefRunState(): BriefRunState = BriefRunState(
    runId = runId,
    state = state,
    createdAt = createdAt,
    agentName = agentName,
    extra = extra,
    commerceReturnStatus = commerceReturnStatus,
    runNumber = runNumber,
)

/**
 * state 是否为已完成、失败、取消或 HITL 中断之一
 */
fun isTerminalState(state: Int): Boolean = state in listOf(
    RunState.COMPLETED.value,
    RunState.FAILED.value,
    RunState.CANCELED.value,
    RunState.HITL_INTERRUPT.value,
)
