/*
 * Result of consumeCredits: charged credits plus an optional original count.
 */
package com.bytedance.dreamina.businessapi

data class CreditConsumeResult(
    val consumeCredits: Long,
    val originalConsumeCredits: Long?,
)
