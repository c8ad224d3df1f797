/*
 * Gson fills one word with its start and end numbers from JSON; nothing here checks that start
 * comes before end, and a missing key leaves null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WordInfo(
    @SerializedName("start")
    val start: Double? = null,
    
    @SerializedName("end")
    val end: Double? = null,
    
    @SerializedName("word")
    val word: String? = null
) : Serializable {
    
    // Only the class name, not the field values.
    override fun toString(): String {
        return javaClass.name
    }
}
