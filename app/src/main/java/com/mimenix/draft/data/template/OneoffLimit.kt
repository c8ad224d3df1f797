/*
 * Immutable pair of a role and a duration that Gson, kotlinx.serialization and Java serialization
 * can all handle.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both JSON libraries read and write validDuration under the key valid_duration.
 */
@Serializable
data class OneoffLimit(@SerializedName("role")
                       val role: String = "non_subscribe",
                       @SerializedName("valid_duration")
                       @SerialName("valid_duration")
                       val validDuration: Long = -1L): java.io.Serializable
