/*
 * Gson model holding a creative's optional play URL and its play URL key.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativePlayerInfo(
    @SerializedName("play_url") val playUrl: String? = null,
    @SerializedName("play_url_key") val playUrlKey: String? = null
)
