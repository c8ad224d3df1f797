package com.bytedance.dreamina.storyimpl

/**
 * True only for LOADING; every other status reads as not loading.
 */
internal val StoryStatus.isLoading: Boolean
    get() = this is StoryStatus.LOADING
