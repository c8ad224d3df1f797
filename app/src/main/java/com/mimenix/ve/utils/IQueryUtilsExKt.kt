/*
 * Gives IQueryUtils a Kotlin-list front end to its native track search, copying the lists into
 * native vectors and returning findTargetTrackIndex's result.
 */
package com.mimenix.ve.utils

import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.LVVETrackFlagType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.VectorOfLVVETrackFlagType
import com.mimenix.middlebridge.swig.VectorOfLVVETrackType

fun IQueryUtils.countMatchingTracks(
    types: List<LVVETrackType>,
    startTime: Long,
    endTime: Long,
    findBeginIndex: Int = 0,
    trackFlagTypeVector: List<LVVETrackFlagType>? = null
): Int {
    val typeVector = VectorOfLVVETrackType()
    for (type in types) {
        typeVector.add(type)
    }
    // A null flag list selects the overload without flags; a non-null list, even an empty one, is
    // copied and passed to the flag-aware overload.
    return if (trackFlagTypeVector == null) {
        findTargetTrackIndex(
            typeVector, startTime, endTime, findBeginIndex
        )
    } else {
        val flagVector = VectorOfLVVETrackFlagType()
        for (flag in trackFlagTypeVector) {
            flagVector.add(flag)
        }
        findTargetTrackIndex(
            typeVector, flagVector,
            startTime, endTime, findBeginIndex
        )
    }
}
