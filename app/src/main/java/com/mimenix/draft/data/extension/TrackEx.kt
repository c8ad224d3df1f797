/*
 * Records a track's duration as a Long in its extension bundle.
 */
package com.mimenix.draft.data.extension

import com.mimenix.draft.data.template.track.Track

fun Track.setDuration(duration: Long) {
    extensionBundle.putLong("duration", duration)
}
