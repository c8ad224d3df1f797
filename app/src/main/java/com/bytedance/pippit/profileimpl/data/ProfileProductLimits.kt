/*
 * Groups product creation limits: a creation flag, three maximum counts and a disabled reason.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfileProductLimits(
    val canCreate: Boolean,
    val maxImages: Int,
    val maxSellingPoints: Int,
    val maxMentions: Int,
    val disabledReason: String
)
