/*
 * Orders MediaData newest first by comparing o2.time against o1.time, for use as a two-argument
 * sort function.
 */
package com.mimenix.gallery.local

import kotlin.jvm.functions.Function2

internal object DescendingTimeComparator : Function2<MediaData, MediaData, Int> {
    override fun invoke(o1: MediaData, o2: MediaData): Int {
        // newest first
        return compareValues(o2.time, o1.time)
    }
}
