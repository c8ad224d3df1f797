/*
 * Carries a single optional download URL, which Gson reads from the JSON key "download_url".
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileInfo(
    //下载链接
    @SerializedName("download_url")
    val downloadUrl: String? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)return true
        if(other !is FileInfo)return false
        if(downloadUrl != other.downloadUrl)return false
        return true
    }

    /**
     * Returns the URL's string hash, or 0 when it is null, which matches equals because equals
     * compares only this field.
     */
    override fun hashCode(): Int {
        return(downloadUrl?.hashCode() ?: 0)
    }

}
