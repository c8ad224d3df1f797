/*
 * Pairs a maximum media count with a flag telling whether a fallback was used.
 */
package com.bytedance.ralmedor.inspiration.service

data class InspirationTemplateMediaConfig(
    val maxCount: Int,
    val usedFallback: Boolean,
)
