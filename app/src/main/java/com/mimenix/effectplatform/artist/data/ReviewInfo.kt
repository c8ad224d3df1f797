/*
 * Wraps the status read from the review_status key, which defaults to null.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ReviewInfo(

    @SerializedName("review_status")
    val status: Int? = null

) {

    override fun equals(other: Any?): Boolean {
      return if (this === other) true
      else if (other !is ReviewInfo) false
      else if (status != other.status) false
      else true
    }

    override fun hashCode(): Int {
      // A null status hashes to 0, and equals treats two null statuses as equal.
      return status?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "ReviewInfo(status=$status)"
    }

}
