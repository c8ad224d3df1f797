/*
 * Pairs a code with a name; Gson reads both from JSON, and each is null when its key is absent.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

data class AvailableCodeNameOption(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
) {
    
    override fun toString(): String {
        return "AvailableCodeNameOption(code=$code, name=$name)"
    }
}
