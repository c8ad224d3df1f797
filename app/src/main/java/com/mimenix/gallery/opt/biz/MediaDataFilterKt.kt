/*
 * Builds the filters for an entry source, skipping any factory that returns null, and chains them
 * so that each filter gets the output of the one before it.
 */
@file:JvmName("MediaDataFilterKt")

package com.mimenix.gallery.opt.biz

import com.mimenix.gallery.local.MediaData

fun createFilters(enterFrom: String): List<MediaDataFilter> {
    return listOfNotNull(
        FilePathFilter.create(enterFrom),
        FileNotExistFilter.create(enterFrom),
    )
}

fun List<MediaDataFilter>.applyFilters(folderName: String, mediaList: List<MediaData>): FilterResult {
    // 所有过滤器的附加信息合并到同一个map中
    val map = mutableMapOf<String, Any?>()
    // Each step keeps the new data, and every filter's extra entries go into one shared map, where
    // later keys overwrite earlier ones.
    return fold(FilterResult(mediaList), { result, filter ->
        val next = filter.filter(folderName, result.data)
        next.extra?.let { map.putAll(it) }
        FilterResult(next.data, map)
    })
}
