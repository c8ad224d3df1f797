/*
 * Chooses which transcoded rendition of an EffectVideo to play. selectVideoInfo takes the
 * estimated network quality and a settings mapping, decides between 1080P and 720P, and hands that
 * choice to pickVideoInfoByQuality. Both functions check the shared videoPatchRedirect first and
 * return a patch result when one is supported.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.protocol.EffectVideo
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.settings.story.VideoNetResolutionConfig
import com.bytedance.dreamina.storyimpl.model.StoryDefinition
import com.bytedance.dreamina.utils.network.EffectiveConnectionType
import com.bytedance.dreamina.utils.network.NetworkQualityEstimator
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.obtain
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog

@JvmField
var videoPatchRedirect: ChangeQuickRedirect? = null

fun EffectVideo?.selectVideoInfo(): VideoInfo? {
    val patchProxy = PatchProxy.proxy(
        arrayOf<Any?>(this), null, videoPatchRedirect,
        true, 11680
    )
    if (patchProxy.isSupported) {
        return patchProxy.result as VideoInfo?
    }

    var videoInfo: VideoInfo? = null
    // A null receiver or a missing transcodedVideo map returns null before the network is checked.
    val transcodedVideoMap = this?.transcodedVideo ?: return null

    //根据网络质量选择分辨率：较好的4G网络默认1080P，其余默认720P，配置中的映射可覆盖默认值
    val netQualityType = NetworkQualityEstimator.Companion.getEffectiveConnectionType()
    BLog.i("selectVideoInfoByNetworkType", "netQualityType is $netQualityType")
    val resolutionConfig =
        SettingsObtainer.Companion.obtain(VideoNetResolutionConfig::class.java).resolutionMapping

    // Only the two better 4G classes start at 1080P; every other connection type starts at 720P.
    var is1080 = when(netQualityType) {
        EffectiveConnectionType.ABOUT_BETTER_4G_NET,
        EffectiveConnectionType.ABOUT_VERY_GOOD_4G_NET -> true
        else -> false
    }

    // The lookup key is the connection type's numeric type as a string. A mapped value equal to
    // the 1080P value forces 1080P, and any other value forces 720P, even on good 4G. A missing
    // key keeps the default.
    resolutionConfig?.mapping?.get(netQualityType.type.toString())?.let {
        is1080 = it == StoryDefinition.DEF_1080P.value
    }

    // When the feature config disables high resolution, 720P is requested whatever the mapping
    // says. If no preferred rendition is found, the first entry in map iteration order is used,
    // and an empty map gives null.
    videoInfo = pickVideoInfoByQuality(
        transcodedVideoMap,
        if (obtain().getFeatureConfig().isHighResolutionDisabled()) false else is1080
    ) ?: transcodedVideoMap.entries.firstNotNullOfOrNull {
        it.value
    }
    return videoInfo
}

private fun pickVideoInfoByQuality(
    videoMap: Map<String, VideoInfo>,
    is1080: Boolean
): VideoInfo? {
    val patchProxy = PatchProxy.proxy(
        arrayOf<Any?>(videoMap, (if (is1080) 1 else 0).toByte()), null, videoPatchRedirect,
        true, 11681
    )
    if (patchProxy.isSupported) {
        return patchProxy.result as VideoInfo?
    }
    // For example, if 1080P is requested but the map has no 1080P key, this falls back to the
    // original rendition, not to 720P.
    val videoInfo = if (is1080) videoMap[StoryDefinition.DEF_1080P.value]
    else videoMap[StoryDefinition.DEF_720P.value]
    return videoInfo ?: videoMap[StoryDefinition.DEF_ORIGIN.value]
}
