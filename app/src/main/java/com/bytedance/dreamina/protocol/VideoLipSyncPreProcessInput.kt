/*
 * Bundles a VideoInfo and a history id as Gson-mapped lip-sync preprocessing input; both default
 * to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoLipSyncPreProcessInput(
    @SerializedName("video")
    val video: VideoInfo? = null,
    @SerializedName("history_id")
    val historyId: Long? = null
) : Serializable {
    /**
     * Marked transient, so neither Java serialization nor default Gson writes it.
     */
    @Transient
    @Volatile
    @JvmField
    var `robustFieldMap`: Any? = null

    override fun toString(): String = javaClass.name
}
