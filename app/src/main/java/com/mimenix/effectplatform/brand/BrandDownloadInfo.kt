/*
 * Wraps the download url; Empty is a shared instance whose url is empty.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandDownloadInfo (
    @SerializedName("url") val url: String = "",
) {
    companion object {
        val Empty: BrandDownloadInfo = BrandDownloadInfo()
    }
}
