/*
 * Gson-mapped tone category holding a display name, key and condition strings, each defaulting to
 * empty.
 */
package com.ralmedor.edit.ability.audio

import com.google.gson.annotations.SerializedName

data class ToneCategory(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("key")
    val key: String = "",
    @SerializedName("conds")
    val conds: List<String> = listOf()
)
