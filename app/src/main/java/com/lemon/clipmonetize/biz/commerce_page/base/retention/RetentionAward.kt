/*
 * Holds an optional award status read from the JSON key award_status, with equality, hashing and
 * text form all based on that single field.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.retention

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RetentionAward(
    @SerialName("award_status")
    val awardStatus: Int? = null,
) {

    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other) return true

        // type check and cast
        if (other !is RetentionAward) return false

        //do field comparison
        if (awardStatus != other.awardStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // A null status hashes to 0, so two instances with null status get the same hash, matching
        // equals.
        return awardStatus.hashCode()
    }

    override fun toString(): String {
        return "RetentionAward(awardStatus=${awardStatus})"
    }
}
