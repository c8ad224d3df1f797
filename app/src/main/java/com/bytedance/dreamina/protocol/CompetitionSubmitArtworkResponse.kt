/*
 * Holds the reply to an artwork submission: status and diagnostic fields as strings alongside the
 * typed data payload.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor, and any key absent from the
 * JSON leaves its property null.
 */
data class CompetitionSubmitArtworkResponse(
    @SerializedName("ret")
    val ret: String?                           = null,
    @SerializedName("errmsg")
    val errmsg: String?                        = null,
    @SerializedName("systime")
    val systime: String?                       = null,
    @SerializedName("logid")
    val logid: String?                         = null,
    @SerializedName("data")
    val data: CompetitionSubmitArtworkData? = null,
): Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
