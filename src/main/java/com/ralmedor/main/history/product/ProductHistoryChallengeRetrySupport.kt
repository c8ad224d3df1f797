package com.ralmedor.main.history.product

/**
 * True only for RETRY_PRODUCT actions whose resolved task type is supported.
 */
internal val ProductHistoryAction.isChallengeRetry: Boolean
    get() = actionType == ProductHistoryActionType.RETRY_PRODUCT &&
        ProductHistoryChallengeRetrySupport.isSupportedTaskType(
            ProductHistoryChallengeRetrySupport.resolveTaskType(this)
        )
