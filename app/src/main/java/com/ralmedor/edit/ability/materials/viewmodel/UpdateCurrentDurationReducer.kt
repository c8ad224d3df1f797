package com.ralmedor.edit.ability.materials.viewmodel

/**
 * 处理 [AIMaterialIntent.UpdateCurrentDuration] 的 Reducer。
 *
 * 将意图中携带的时长直接写入状态。
 *
 * @property intent 意图对象，强制转换为 [AIMaterialIntent.UpdateCurrentDuration] 类型。
 */
internal class UpdateCurrentDurationReducer(
    private val intent: AIMaterialIntent
) : (AIMaterialState) -> AIMaterialState {
    /**
     * 执行单向数据流 (MVI) 的状态变换。
     *
     * 不做校验，直接覆盖时长数值。
     *
     * @param t 当前的旧状态。
     * @return 带有新时长的状态。
     */
    override fun invoke(t: AIMaterialState): AIMaterialState {
        // A mismatched intent throws ClassCastException. Zero or negative durations are stored as
        // given.
        val duration = (intent as AIMaterialIntent.UpdateCurrentDuration).duration
        return t.copy(currentDuration = duration)
    }
}
