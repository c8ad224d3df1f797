@file:JvmName("EffectFetcherKt")

package com.mimenix.libeffectapi.fetcher

import com.mimenix.effectplatform.artist.data.OriginVideo

fun getLargestVideoUrl(encodeVideos: Map<String, OriginVideo>): String? {
    if (encodeVideos.isNotEmpty()) {
        // Key each video by its size and pick the largest one
        val videoMaps = encodeVideos.mapKeys { it.value?.size ?: 0 }
        // Equal sizes collapse to one key, so the later entry wins; a null video counts as size 0.
        val max = videoMaps.keys.maxOf { it }
        return videoMaps[max]?.videoUrl
    }
    return null
}
