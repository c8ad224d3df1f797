/*
 * hashTags has no SerializedName, so Gson reads the JSON key hashTags exactly as spelled.
 */
package com.mimenix.ug_share.manager

import com.google.gson.annotations.SerializedName

data class PublishInfoData(

    @SerializedName("pre_written")
    val preWritten: String? = null,

    val hashTags: List<String>? = null,
) {
}
