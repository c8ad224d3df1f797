package com.bytedance.pippit.inputbox.upload

/**
 * The outcome of a material's asynchronous security review.
 */
enum class MaterialAsyncSecurityDecision {
    PENDING,
    PASSED,
    REJECTED,
    INVALID
}
