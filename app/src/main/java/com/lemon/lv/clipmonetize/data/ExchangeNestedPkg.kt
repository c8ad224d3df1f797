/*
 * Serializable record pairing pkg_id with its benefit item list; absent fields decode to 0 or an
 * empty list.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExchangeNestedPkg(

    @SerialName("pkg_id")
    val pkgId: Long = 0L,

    @SerialName("benefit_pkg_items")
    val benefitPkgItems: List<ExchangeBenefitPkgItem> = emptyList()
)
