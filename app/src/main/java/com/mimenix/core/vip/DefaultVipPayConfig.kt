/*
 * Builds one fixed VIPPayInfo whose payList holds twelve feature keys, and returns that same
 * instance on every call to getVipPayInfo.
 */
package com.mimenix.core.vip

import com.mimenix.core.tempvip.VIPPayInfo

private val vipPayInfo: VIPPayInfo = VIPPayInfo(
    payList = listOf(
        "article_to_video_emoji",
        "manual_facelift_protection",
        "lock_object",
        "remove_flicker",
        "vip_feature_video_denoise",
        "ai_painting",
        "anim_adjust_content_mode_char",
        "anim_adjust_content_mode_word",
        "smart_motion",
        "intelligent_crop",
        "hd_gif",
        "ultra_hd_gif"
    ),
)
fun getVipPayInfo(): VIPPayInfo {
    // Callers share this one object rather than getting fresh copies.
    return vipPayInfo
}
