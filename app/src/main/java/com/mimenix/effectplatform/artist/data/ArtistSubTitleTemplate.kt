/*
 * Describes a subtitle script template as read from JSON by Gson; both fields are nullable and
 * default to null.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistSubTitleTemplate(
    @SerializedName("depend_resource_list")
    val resourceList: Any? = null, //todo list或字符串,待验证
    @SerializedName("script_template_version")
    val version: String? = null
) {

    companion object {
        /**
         * Shared all-null instance, usable as a placeholder.
         */
        val emptyTemplate = ArtistSubTitleTemplate()
    }
}
