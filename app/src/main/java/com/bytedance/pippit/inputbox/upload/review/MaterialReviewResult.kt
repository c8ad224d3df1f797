package com.bytedance.pippit.inputbox.upload.review

import com.bytedance.pippit.inputbox.upload.ValidateFailType
import com.bytedance.pippit.inputbox.upload.ValidateResult

/** Outcome of the on-device review, with the result of every step that ran. */
sealed class MaterialReviewResult {
    data class Passed(
        val auditResults: List<MaterialSecurityAuditStepResult> = emptyList(),
    ) : MaterialReviewResult()

    data class Rejected(
        val reason: MaterialReviewRejectReason,
        val auditResults: List<MaterialSecurityAuditStepResult> = emptyList(),
    ) : MaterialReviewResult() {
        fun toValidateResult(): ValidateResult = ValidateResult.createFailure(
            failType = ValidateFailType.CONTENT_REVIEW_REJECTED,
            message = reason.toastMessage,
            errorCode = reason.errorCode,
        )
    }
}
