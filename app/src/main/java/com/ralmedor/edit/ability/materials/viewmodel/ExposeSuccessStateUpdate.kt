/*
 * Reducer that returns a state copy whose exposeSuccessTaskId has the UpdateExposeSuccessTaskId
 * intent's task ID added.
 */
package com.ralmedor.edit.ability.materials.viewmodel

/**
 * 更新曝光成功任务ID状态函数
 * 用于标记任务已完成曝光
 */
internal class ExposeSuccessStateUpdate(
    private val intent: AIMaterialIntent
) :
    (
        AIMaterialState
    ) -> AIMaterialState {
    override fun invoke(state: AIMaterialState): AIMaterialState {
        // Any other intent type makes this cast throw.
        val intent = intent as AIMaterialIntent.UpdateExposeSuccessTaskId
        return state.copy(
            exposeSuccessTaskId = state.exposeSuccessTaskId + intent.taskId
        )
    }
}
