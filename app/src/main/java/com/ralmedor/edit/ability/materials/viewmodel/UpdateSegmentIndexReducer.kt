package com.ralmedor.edit.ability.materials.viewmodel

/**
 * 处理 [AIMaterialIntent.UpdateSegmentIndex] 的 Reducer。
 *
 * 将意图中携带的 Segment 序号写入状态。
 *
 * @property intent 意图对象，强制转换为 [AIMaterialIntent.UpdateSegmentIndex] 类型。
 */
internal class UpdateSegmentIndexReducer(
    private val intent: AIMaterialIntent
) : (AIMaterialState) -> AIMaterialState {
    /**
     * 执行单向数据流 (MVI) 的状态变换。
     *
     * 直接替换 `index` 的数值。
     *
     * @param t 旧的当前状态。
     * @return 带有新 Segment 序号的状态。
     */
    override fun invoke(t: AIMaterialState): AIMaterialState {
        // A mismatched intent throws ClassCastException. Out-of-range or negative indices are
        // stored unchecked.
        val index = (intent as AIMaterialIntent.UpdateSegmentIndex).index
        return t.copy(currentSegmentIndex = index)
    }
}
