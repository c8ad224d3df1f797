package com.bytedance.pippit.inputbox.widget

/**
 * Why the input box asks for confirmation before sending: some attachments are invalid, some are
 * still being processed, or a replicate link is still being parsed.
 */
enum class PreSendConfirmReason {
    INVALID_ATTACHMENTS,
    PROCESSING_ATTACHMENTS,
    REPLICATE_PARSING,
}
