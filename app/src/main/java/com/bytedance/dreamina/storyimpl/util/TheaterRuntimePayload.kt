/*
 * Carries a prompt context plus three fork and tail flags, each null by default rather than false.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.dreamina.storyimpl.model.TheaterPromptContext

data class TheaterRuntimePayload(
    val promptContext: TheaterPromptContext = TheaterPromptContext(),
    val isForkNode: Boolean? = null,
    val isTailNode: Boolean? = null,
    val canFork: Boolean? = null,
)
