package com.bytedance.dreamina.storyimpl.shortdrama.publish

/** What the feed does with a published drama landing: insert it, reselect it, or skip a repeat. */
enum class DramaPublishLandingDispatch {
    INSERT_NEW,
    RESELECT_EXISTING,
    SKIP_BATCH_DUPLICATE
}
