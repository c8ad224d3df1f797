/*
 * Maps lip-sync detection JSON onto nullable fields through Gson, so any key missing from the
 * payload leaves its field null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoLipSyncInfo(
    @SerializedName("detect_status")
    val detectStatus: Int? = null,
    @SerializedName("fail_code")
    val failCode: String? = null,
    @SerializedName("fail_starling_key")
    val failStarlingKey: String? = null,
    @SerializedName("fail_starling_message")
    val failStarlingMessage: String? = null
) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var `robustFieldMap`: Any? = null

    /**
     * Replaces the generated data-class toString, so logs show only the class name and never field
     * values.
     */
    override fun toString(): String = javaClass.name
}
