package com.bytedance.dreamina.storyimpl.horizontal.model

/**
 * 实验对尾页入口的状态。
 */
sealed class StoryTailContinueWriteExperimentState {

    // 实验命中隐藏
    data class HiddenByExperiment(
        val ownerInspirationId: String,
    ) : StoryTailContinueWriteExperimentState()

    // 线上状态
    object Online : StoryTailContinueWriteExperimentState()
}
