package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

/** Progress of the publish request sent from the drama publish page. */
enum class PublishSubmitState {
    IDLE,
    SUBMITTING,
    SUCCESS,
    FAILED,
}
