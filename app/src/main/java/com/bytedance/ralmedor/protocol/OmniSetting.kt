/*
 * Groups image, tone and audio settings into one Serializable object read by Gson, and any group
 * missing from the JSON stays null.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * omni相关设置信息
 */
data class OmniSetting(
    @SerializedName("img_info")
    val imgInfo: ImgInfo? = null,
    @SerializedName("tone")
    val tone: PlatformMaterial? = null,
    @SerializedName("audio_info")
    val audioInfo: AudioInfo? = null,
): Serializable {

    override fun toString(): String {
        // Unless PatchProxy reports support, this returns only the class name, hiding the nested
        // settings.
        val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1983)
        if (result.isSupported) {
            return result.result as String
        }
        return javaClass.name
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
