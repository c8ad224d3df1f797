package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.upload.FaceMaterialSecurityBlock
import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Outcome of HomeInputSecurityPreCheckRunner: Passed lets the submit go on, Blocked stops it with
 * the message to show and what to report.
 */
internal sealed class HomeInputSecurityPreCheckResult {
    object Passed : HomeInputSecurityPreCheckResult()

    data class Blocked(
        val message: String,
        val updatedAttachments: List<Attachment>? = null,
        val faceMaterialBlock: FaceMaterialSecurityBlock? = null,
        val checkType: String,
        val failureReason: String,
        val blockedFileCount: Int,
    ) : HomeInputSecurityPreCheckResult()
}
