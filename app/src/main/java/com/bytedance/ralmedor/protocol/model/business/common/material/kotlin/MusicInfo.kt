/*
 * Maps one music track from JSON through Gson; each nullable property is filled from its annotated
 * key and stays null when that key is absent.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MusicInfo(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Author") val author: String? = null,
    @SerializedName("DurationMs") val durationMs: Long? = null,
    @SerializedName("URL") val URL: String? = null,
    @SerializedName("ID") val ID: String? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }
}
