/*
 * Serializable response wrapping an optional check result from the "check_result" key, left null
 * when that key is absent.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckQualificationResponse(
    @SerialName("check_result")
    val checkResult: CheckQualificationResult? = null
)
