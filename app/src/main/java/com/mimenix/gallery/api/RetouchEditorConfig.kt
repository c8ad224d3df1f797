package com.mimenix.gallery.api

import com.google.gson.annotations.SerializedName

/** The retouch picture editor switch of the gallery settings; off by default. */
class RetouchEditorConfig(
    @SerializedName("enable")
    private val enable: Boolean = false
) {
    fun isEnabled(): Boolean = enable
}
