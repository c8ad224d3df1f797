/*
 * Holds a snapshot generation and request version; only this module can construct one.
 */
package com.lemon.lv.clipmonetize.benefit_resource

data class BenefitResourceRequestToken internal constructor(
    val snapshotGeneration: Long,
    val requestVersion: Long
)
