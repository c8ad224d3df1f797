/*
 * Models a serialized qualification check response holding a benefit package id and an
 * already-received flag.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let incoming JSON omit either key without failing to decode.
 */
@Serializable
data class CheckQualificationResult(
    @SerialName("benefit_pkg_id")
    val benefitPkgId: String? = null,

    @SerialName("already_received")
    val alreadyReceived: Boolean? = null
)
