package com.mimenix.gallery.api

import com.google.gson.annotations.SerializedName

/** The material layout version the gallery settings serve; "v2" turns the new layout on. Defaults to "v1". */
class MaterialLayoutVersionConfig(
    @SerializedName("version")
    private val version: String = "v1"
) {
    fun version(): String = version
}
