/*
 * Pairs a download url with its format for Gson mapping; both default to empty strings.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class DownloadInfo(
    @SerializedName("url") val url: String = "",
    @SerializedName("format") val format: String = ""
) {

    companion object {

        @JvmField
        val EmptyDownloadInfo = DownloadInfo()
    }
}
