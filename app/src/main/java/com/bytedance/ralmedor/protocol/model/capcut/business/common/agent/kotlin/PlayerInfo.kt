/*
 * Carries a play URL and its key read from JSON, each null when missing; toString prints only the
 * class name, never the URL.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlayerInfo(
    @SerializedName("play_url") val playURL: String? = null,
    @SerializedName("play_url_key") val playURLKey: String? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
