package com.mimenix.ug.common.diagnostic

/**
 * Outcome of one UG lifecycle step, as handed to [UGLifecycleSink] by logLifecycle.
 */
enum class Status {
    RUNNING,
    SUCCESS,
    FAILED,
    SKIPPED,
}
