/*
 * Serializable pair of package and batch ids, each defaulting to empty.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

@Serializable
data class BenefitPackageInfo(
    val pkg_id: String = "",
    val batch_id: String = "",
)
