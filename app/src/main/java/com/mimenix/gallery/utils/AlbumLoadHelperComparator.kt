package com.mimenix.gallery.utils

import kotlin.comparisons.compareValues

// Orders pairs by the start time of their ActionTime.
class AlbumLoadHelperComparator<T> : Comparator<Pair<*, ActionTime>> {
    /**
     * Unstarted entries (start 0) sort first; equal starts compare as 0.
     */
    override fun compare(p0: Pair<*, ActionTime>, p1: Pair<*, ActionTime>): Int {
        return compareValues(p0.second.start, p1.second.start)
    }
}
