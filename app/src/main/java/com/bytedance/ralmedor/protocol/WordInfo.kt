/*
 * Holds one word with its start and end values, which Gson reads from JSON.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WordInfo(
    @SerializedName("start")
    val start: Double? = null,
    @SerializedName("end")
    val end: Double? = null,
    @SerializedName("word")
    val word: String? = null,
) : Serializable{
    /**
     * Prints only the class name, not the fields.
     */
    override fun toString(): String {
        return this::class.java.name
    }
}
