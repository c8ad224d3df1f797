/*
 * Groups a list of words with an isFallback flag and a nullable imprId.
 */
package com.bytedance.ralmedor.inspiration.model

data class InspirationGuessResult(
    val words: List<InspirationGuessWord>,
    val isFallback: Boolean,
    val imprId: String?,
)
