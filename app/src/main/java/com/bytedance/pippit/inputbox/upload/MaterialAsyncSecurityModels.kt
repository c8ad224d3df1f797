/*
 * Decides whether security checks passed by reading hit code lists and attachment state.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.isFailed

internal fun MaterialAsyncSecurityQueryResult.isSecurityCheckPassed(): Boolean {
    return !hitCodeList.hasBlockingStatus()
}

internal fun Attachment.isAttachmentSecurityPassed(): Boolean {
    return !state.isFailed() && !securityHitCodeList.hasBlockingStatus()
}

/**
 * Codes 1 and 3 count as blocking, so an empty list means the check passed.
 */
internal fun List<Int>.hasBlockingStatus(): Boolean {
    return any { it == 1 || it == 3 }
}
