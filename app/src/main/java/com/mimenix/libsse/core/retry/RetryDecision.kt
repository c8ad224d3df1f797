/*
 * Holds the outcome of one retry check and builds it in two shapes: a refusal with zero delay and
 * zero attempt counts, or an acceptance carrying the delay and the attempt position. Both
 * factories copy targetState from the error type. backoffDelay gives the delay that
 * ExponentialBackoffRetryStrategy puts into accepted decisions.
 */
package com.mimenix.libsse.core.retry

data class RetryDecision(
    val shouldRetry: Boolean,
    val delayMs: Long,
    val targetState: Int,
    val errorType: SSEErrorType,
    val currentAttempt: Int,    // 当前重试次数（1-based）
    val maxAttempts: Int,       // 最大重试次数
    val errorDescription: String
) {
    companion object {
        /**
         * 创建不重连的结果
         */
        fun createNonRetryDecision(
            errorType: SSEErrorType,
            errorDescription: String
        ): RetryDecision {
            // A refusal reports 0 for both counts and the delay, whichever limit was hit; the
            // reason lives only in errorType and errorDescription.
            return RetryDecision(
                shouldRetry = false,
                delayMs = 0,
                targetState = errorType.targetState,
                errorType = errorType,
                currentAttempt = 0,
                maxAttempts = 0,
                errorDescription = errorDescription
            )
        }
        
        /**
         * 创建重连的结果
         */
        fun createRetryDecision(
            errorType: SSEErrorType,
            delayMs: Long,
            currentAttempt: Int,
            maxAttempts: Int,
            errorDescription: String
        ): RetryDecision {
            return RetryDecision(
                shouldRetry = true,
                delayMs = delayMs,
                targetState = errorType.targetState,
                errorType = errorType,
                currentAttempt = currentAttempt,
                maxAttempts = maxAttempts,
                errorDescription = errorDescription
            )
        }

        /**
         * 计算延迟时间
         */
        fun backoffDelay(currentRetryCount: Int): Long {
          // Grows linearly with the count, so 3 gives 3000 ms; zero or a negative count falls back
          // to 1000 ms.
          return  if (currentRetryCount > 0) {
              currentRetryCount * 1000L  // 1, 2, 3, 4, ...
          } else {
              1000L  // 默认1秒
          }
        }
    }
}
