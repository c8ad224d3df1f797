package com.bytedance.pippit.inputbox.marketing

/**
 * The upload state of a marketing draft's resource.
 */
enum class MarketingResourceUploadState {
    IDLE,
    PREPARING,
    READY,
    FAILED
}
