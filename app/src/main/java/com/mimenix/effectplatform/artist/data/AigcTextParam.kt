/*
 * Gson-mapped AIGC text settings whose defaults (zero, empty strings, default CreativeText)
 * describe an unset parameter.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

public data class AigcTextParam(
    @SerializedName("generate")
    val generate: Int = 0,
    @SerializedName("prompt")
    val prompt: String = "",
    @SerializedName("model")
    val model: String = "",
    @SerializedName("seed")
    val seed: Long = 0,
    @SerializedName("creative_text")
    val creativeText: CreativeText = CreativeText()
) {
    public companion object {
        /**
         * A shared instance built from all defaults, which data-class equality lets callers
         * compare against.
         */
        public val EmptyAigcTextAnim: AigcTextParam = AigcTextParam()
    }
}
