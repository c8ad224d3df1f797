/*
 * Gson model of cover media with image_list and video_list, each an empty list when its key is
 * absent.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeCoverInfo(
    @SerializedName("image_list")
    val imageList: List<HomepageRemoteCreativeImage> = emptyList(),
    @SerializedName("video_list")
    val videoList: List<HomepageRemoteCreativeVideo> = emptyList(),
)
