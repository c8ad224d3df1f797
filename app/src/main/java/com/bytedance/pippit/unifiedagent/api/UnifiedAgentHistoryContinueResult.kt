/*
 * Carries the outcome of continuing a generation from history. The status is private and read only
 * through isSuccess. The two factories fill either the thread, run and message ids or the error
 * fields, and leave the other group null.
 */
package com.bytedance.pippit.unifiedagent.api

/**
 * Result of a history continuation request.
 */
data class UnifiedAgentHistoryContinueResult(
    private val status: String,
    val threadId: String? = null,
    val runId: String? = null,
    private val messageId: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
) {
    /**
     * Only the exact status string set by createSuccess counts, so "fail" or any other status
     * gives false.
     */
    fun isSuccess(): Boolean = status == "success"

    companion object {
        fun createSuccess(
            threadId: String,
            runId: String,
            messageId: String
        ): UnifiedAgentHistoryContinueResult = UnifiedAgentHistoryContinueResult(
            status = "success",
            threadId = threadId,
            runId = runId,
            messageId = messageId
        )

        /**
         * threadId, runId and messageId stay null on this path.
         */
        fun createFailure(
            errorCode: String,
            errorMessage: String
        ): UnifiedAgentHistoryContinueResult = UnifiedAgentHistoryContinueResult(
            status = "fail",
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }
}
