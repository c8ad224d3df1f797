package com.bytedance.pippit.inputbox.upload.review

/**
 * One step of the on-device review (for example the face check): its action, outcome, error and
 * timings. iIsLoadFileMethod tells whether the file was loaded, that is whether the algorithm ran.
 */
data class MaterialSecurityAuditStepResult(
    val action: String,
    val result: String,
    val errMsg: String = "",
    val errCode: Int = -1,
    val costTime: Int = 0,
    val algorithmCost: Long = 0L,
    val iIsLoadFileMethod: Boolean = false,
) {
    val hasAlgorithmCalled: Boolean get() = iIsLoadFileMethod

    val algorithmCostTime: Long get() = algorithmCost
}
