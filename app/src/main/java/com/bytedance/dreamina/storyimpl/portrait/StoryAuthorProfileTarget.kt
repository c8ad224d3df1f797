/*
 * Pairs a profile identifier with the source it was resolved from.
 */
package com.bytedance.dreamina.storyimpl.portrait

internal data class StoryAuthorProfileTarget(
    val value: String,
    val source: StoryAuthorProfileTargetSource
)
