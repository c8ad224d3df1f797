package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

/** Loading of the publish info (prefill) for the drama publish page. */
enum class PublishLoadState {
    IDLE,
    LOADING,
    READY,
    ERROR,
}
