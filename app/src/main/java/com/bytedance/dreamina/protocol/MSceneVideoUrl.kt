/*
 * Wraps a single nullable download URL that Gson reads from the download_url JSON key.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MSceneVideoUrl(
    @SerializedName("download_url")
    val downloadUrl: String? = null,

    ) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Returns the class name, never the URL.
     */
    override fun toString(): String = javaClass.name

}
