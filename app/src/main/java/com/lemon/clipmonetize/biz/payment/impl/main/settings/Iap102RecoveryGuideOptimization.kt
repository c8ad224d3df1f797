/*
 * Serializable switch read from a stored JSON setting; a missing enable field decodes as false.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.settings

import kotlinx.serialization.Serializable

@Serializable
data class Iap102RecoveryGuideOptimization(
    val enable: Boolean = false
)
