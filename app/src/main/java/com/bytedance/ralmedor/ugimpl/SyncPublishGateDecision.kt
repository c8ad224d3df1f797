package com.bytedance.ralmedor.ugimpl

/** What the sync-publish gate decides before a Douyin share. */
enum class SyncPublishGateDecision {
    SKIP,
    SILENT_SYNC_PUBLISH,
    SHOW_POPUP,
}
