package com.lemon.clipmonetize.biz.agent_ui_core.model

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
