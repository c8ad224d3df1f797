/*
 * Gson fills these sentence-splitting settings from PascalCase JSON keys such as MaxLength; every
 * field defaults to null, so a missing key stays null.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SplitSentenceOptions(
    @SerializedName("Enable")
    val enable: Boolean? = null,
    @SerializedName("MaxLength")
    val maxLength: Int? = null,
    @SerializedName("Delimiters")
    val delimiters: List<String?>? = null,
    @SerializedName("Strategy")
    val strategy: Int? = null
): Serializable {

    override fun toString(): String = javaClass.name
}
