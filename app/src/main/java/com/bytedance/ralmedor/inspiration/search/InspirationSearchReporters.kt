/*
 * Turns an InspirationSearchWordSnapshot into a trending-word show report, a click report, or a
 * JSON string of the same fields. Fallback snapshots yield no report and a null JSON. Every path
 * turns the zero-based position into a one-based one and tags sug words with sug_type normal_sug.
 */
package com.bytedance.ralmedor.inspiration.search

import com.google.gson.Gson

internal fun InspirationSearchWordSnapshot.reportWordShow() {
    // Fallback words are never reported, so a show event is only sent for real words.
    if (isFallback) return
    TrendingWordsShowReporter(
        wordsSource = wordsSource.value,
        searchPosition = scene.toSceneValue(),
        wordsPosition = position + 1,
        wordsContent = word,
        imprId = imprId,
        groupId = groupId,
        rawQuery = rawQuery,
        sugType = if (isSugWord()) "normal_sug" else null
    ).report()
}

internal fun InspirationSearchWordSnapshot.reportWordClick() {
    if (isFallback) return
    TrendingWordsClickReporter(
        wordsSource = wordsSource.value,
        searchPosition = scene.toSceneValue(),
        wordsPosition = position + 1,
        wordsContent = word,
        imprId = imprId,
        groupId = groupId,
        rawQuery = rawQuery,
        sugType = if (isSugWord()) "normal_sug" else null
    ).report()
}

/**
 * 根据搜索词、定位信息和来源生成上报 JSON
 * 返回 JSON 字符串，缺省字段不出现在 map 中，Gson 序列化时也不输出
 */
internal fun InspirationSearchWordSnapshot.buildReportJson(): String? {
    if (isFallback) return null

    // Example: position 0, a non-sug word, and blank or null impr, group and raw query give only
    // words_source, search_position, words_position 1 and words_content.
    val extendMap = mutableMapOf<String, Any>()
    extendMap["words_source"] = wordsSource.value
    extendMap["search_position"] = scene.toSceneValue()
    extendMap["words_position"] = position + 1              // 从 1 开始计数
    extendMap["words_content"] = word
    // The reporters above pass these ids through unchanged, but the JSON drops blank values as
    // well as null ones.
    imprId?.takeIf { it.isNotBlank() }?.let { extendMap["impr_id"] = it }
    groupId?.takeIf { it.isNotBlank() }?.let { extendMap["group_id"] = it }
    rawQuery?.takeIf { it.isNotBlank() }?.let { extendMap["raw_query"] = it }
    if (isSugWord()) extendMap["sug_type"] = "normal_sug"

    return Gson().toJson(extendMap)
}

/** The call form of [buildReportJson] on a snapshot. */
@JvmName("buildReportJsonOf")
internal fun buildReportJson(snapshot: InspirationSearchWordSnapshot): String? = snapshot.buildReportJson()
