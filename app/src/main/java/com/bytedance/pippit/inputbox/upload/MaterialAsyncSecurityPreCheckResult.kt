/*
 * Outcome of a security pre-check: block flag, first block message, updated attachments,
 * face-material block details.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.widget.Attachment

data class MaterialAsyncSecurityPreCheckResult(
    val blocked: Boolean,
    val message: String? = null,
    val updatedAttachments: List<Attachment>,
    val faceMaterialBlock: FaceMaterialSecurityBlock? = null
)
