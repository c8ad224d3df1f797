/*
 * Holds an enable flag, default true, and a URL string, both filled by Gson from the enable and
 * creator_community_url keys.
 */
package com.bytedance.ralmedor.usercenter.feature.center.config

import com.google.gson.annotations.SerializedName

data class CreatorCommunityConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("creator_community_url")
    val url: String = "https://cdn.example/obj/community-draft/vco/52903652-80f2-423e-a511-ddd6387c9ec4.html"
)
