/*
 * Immutable snapshot of publish UI state that the controller replaces through copy() on each
 * change.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.util.UgcPublishTask

data class PublishState(
    val isVisible: Boolean = false,
    val isPublishing: Boolean = true,
    val progress: Float = 0f,
    val coverPath: String? = null,
    val lastPublishTask: UgcPublishTask? = null
)
