package com.bytedance.dreamina.storyimpl.shortdrama.share

/** Why a drama's Douyin sync publish is skipped. */
enum class DramaDouyinShareSkipReason {
    INVALID_PAYLOAD,
    PUBLISH_INFO_UNAVAILABLE,
}
