/*
 * Parses an effect's extra JSON into beauty settings, caching the result per resource id, and
 * turns each setting item into one composer entry made of the unzip path, the item's tag and a
 * scaled intensity.
 */
package com.bytedance.pippit.recorder.effect

import com.bytedance.pippit.recorder.composer.ComposerInfo
import com.google.gson.Gson
import com.ss.android.ugc.effectmanager.effect.model.Effect

private val tagValueMap = hashMapOf<String, HashMap<String, String>>()

// Parsed beautify configs keyed by the effect's resource id
private val beautifyCache = hashMapOf<String, ComposerBeautyExtraBeautify>()

fun Effect.getExtraBeautify(): ComposerBeautyExtraBeautify? {
    beautifyCache[resourceId]?.let { return it }
    if (extra.isNullOrBlank()) return null

    val gson = Gson()
    val extraJson = gson.fromJson(extra, ComposerBeautyExtra::class.java)
    // The beautify field holds a nested JSON string that is parsed a second time; a null result is
    // not cached, so it is parsed again on the next call.
    val beautify = gson.fromJson(extraJson.beautify, ComposerBeautyExtraBeautify::class.java)
    beautify?.let { beautifyCache[resourceId] = it }
    return beautify
}

fun Effect.toComposerInfos(): List<ComposerInfo> {
    val beautify = getExtraBeautify() ?: return emptyList()

    return buildList {
        // A value of 75 yields intensity 0.75.
        beautify.items?.forEach { item ->
            this += ComposerInfo(
                "$unzipPath:${item.tag}:${item.value / 100f}",
                extra ?: ""
            )
        }
    }
}
