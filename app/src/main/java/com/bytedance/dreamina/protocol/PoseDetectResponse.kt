/*
 * Uses the same envelope keys as the painting response, but the data payload is PoseDetectData,
 * which holds the is_pose flag.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable, so callers must null-check ret and data before use.
 */
data class PoseDetectResponse constructor(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val data: PoseDetectData? = null
) : Serializable {

    // Only the class name is printed, not the field values.
    override fun toString(): String = javaClass.name
}
