/*
 * Groups TTS global flags and modes that Gson reads from PascalCase keys, nesting a
 * SplitSentenceOptions object under its own key; absent keys leave fields null.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TTSGlobalOptions(
    @SerializedName("NeedFallback")
    val needFallback: Boolean? = null,
    @SerializedName("URLType")
    val uRLType: Int? = null,
    @SerializedName("MergeMode")
    val mergeMode: Int? = null,
    @SerializedName("SplitSentenceOptions")
    val splitSentenceOptions: SplitSentenceOptions? = null
): Serializable {

    override fun toString(): String = javaClass.name
}
