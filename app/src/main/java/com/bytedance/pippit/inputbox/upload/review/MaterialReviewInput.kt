package com.bytedance.pippit.inputbox.upload.review

import com.bytedance.pippit.inputbox.widget.Attachment
import com.mimenix.media.PPMediaPickerResult

/** The picked item under review and the attachment made from it. */
data class MaterialReviewInput(
    val item: PPMediaPickerResult.MediaItem,
    val attachment: Attachment,
)
