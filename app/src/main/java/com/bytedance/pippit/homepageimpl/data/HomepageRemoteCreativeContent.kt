/*
 * Gson model of creative content as two part lists, pre_message and message, each empty by
 * default.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeContent(
    @SerializedName("pre_message")
    val preMessage: List<HomepageRemoteCreativePart> = emptyList(),
    @SerializedName("message")
    val message: List<HomepageRemoteCreativePart> = emptyList(),
)
