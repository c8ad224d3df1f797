package com.bytedance.dreamina.storyimpl

sealed class StoryStatus {
    object INIT : StoryStatus()
    data class LOADING constructor(
        val type: LoadingType, // kind of loading in progress
        private val hideTitleText: Boolean = false, // whether to hide the title text
    ) : StoryStatus()
    object SUCCEED : StoryStatus()
    /**
     * The reason defaults to NET_ERROR unless another is passed, and the throwable may be null.
     */
    data class FAILED constructor(
        private val t: Throwable?, // cause of the failure
        val type: LoadReasonType = LoadReasonType.NET_ERROR,
    ) : StoryStatus()
}
