package com.bytedance.ralmedor.ugimpl

/** The user's choice in the sync-publish popup. */
enum class SyncPublishPopupResult {
    SYNC_PUBLISH,
    DOUYIN_ONLY,
    CANCELLED,
}
