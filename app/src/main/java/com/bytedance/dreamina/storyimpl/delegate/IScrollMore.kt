package com.bytedance.dreamina.storyimpl.delegate

/**
 * Contract for pull-to-refresh or load-more, driven by scroll offset and the shown item.
 */
interface IScrollMore {
    /**
     * pull refresh or get more
     *
     * @param offset scroll offset
     * @param currentItem current showing item
     */
    fun scrollBy(
        offset: Float,
        currentItem: Int,
    )

    /**
     * @param targetPosition target position for pager
     * @param executor scroll callback
     */
    fun checkScrollMore(
        targetPosition: Int,
        executor: () -> Triple<Int, Int, Boolean>,
    )
}
