/*
 * Holds the figures from calculateCreditsToUse. Only the charged amount and the optional higher
 * price are public, though all fields count in equals and toString.
 */
package com.bytedance.dreamina.businessimpl.util

data class CreditsToUse(
  val consumeCredits: Int = 0,
  val originalConsumeCredits: Int? = null,
  private val oriConsumeCredits: Int = 0,
  private val coastAccountCredits: Int = 0,
  private val limitFreeCredits: Int = 0,
  private val accumulateCreditCount: Int = 0,
)
