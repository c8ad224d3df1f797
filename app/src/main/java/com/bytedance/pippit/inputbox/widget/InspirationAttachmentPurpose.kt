package com.bytedance.pippit.inputbox.widget

/** What an attachment brought in from an inspiration is for. */
enum class InspirationAttachmentPurpose {
    INPUT_MATERIAL,
    IMITATION_VIDEO,
}
