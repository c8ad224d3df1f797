package com.bytedance.ralmedor

/** What the preview save button does. */
enum class ProducerImagePreviewSaveAction {
    SHARE_PANEL,
    LEGACY_DOWNLOAD
}
