/*
 * Models JSON with the keys credit_limit and weaken.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent credit_limit decodes as 0, while an absent weaken stays null.
 */
@Serializable
data class PippitCreditPerceptionConfig(
    @SerialName("credit_limit")
    val creditLimit: Int? = 0,
    @SerialName("weaken")
    val weaken: Boolean? = null
)
