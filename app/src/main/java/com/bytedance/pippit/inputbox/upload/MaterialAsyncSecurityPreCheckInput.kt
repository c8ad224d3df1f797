/*
 * Groups the attachments, fallback audit keys and agent name used for a security pre-check.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.widget.Attachment

data class MaterialAsyncSecurityPreCheckInput(
    val attachments: List<Attachment>,
    val fallbackImageAuditKey: String?,
    val fallbackVideoAuditKey: String?,
    val agentName: String?,
)
