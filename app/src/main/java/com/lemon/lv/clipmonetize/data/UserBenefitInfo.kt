/*
 * Decodes a single unlocked flag with kotlinx.serialization, which is false when the key is
 * absent.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

@Serializable
data class UserBenefitInfo(
    val unlocked: Boolean = false
)
