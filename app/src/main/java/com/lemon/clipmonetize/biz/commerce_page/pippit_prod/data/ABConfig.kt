/*
 * Models a serialized config object holding one optional string under a renamed key.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key decodes to null through the default value.
 */
@Serializable
data class ABConfig(
    @SerialName("dreamina_multi_promote_libra")
    val multiPromoteLibraConfigStr: String? = null
)
