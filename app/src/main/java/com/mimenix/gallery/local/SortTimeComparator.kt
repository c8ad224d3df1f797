/*
 * Orders media newest first by comparing the sort times that MediaDataLoader.resolveSortTime
 * derives from each item, with sortByTime passed through.
 */
package com.mimenix.gallery.local

import kotlin.jvm.functions.Function2

internal class SortTimeComparator(private val sortByTime: Boolean) : Function2<MediaData, MediaData, Int> {
    override fun invoke(o1: MediaData, o2: MediaData): Int {
        // newest first
        return compareValues(
            MediaDataLoader.resolveSortTime(o2, sortByTime),
            MediaDataLoader.resolveSortTime(o1, sortByTime)
        )
    }
}
