/*
 * Filters player progress into the progress subject and flags seeks in the performance statistics.
 */
package com.mimenix.container.session.callback

import com.alvalix.ve.utils.DraftPerformanceStatics
import io.reactivex.subjects.Subject

internal class SessionPlayerProgressCallback(
    private val progressSubject: Subject<PlayerProgress>,
    private val draftPerformanceStatics: DraftPerformanceStatics,
    private val blockPlayerProgress: () -> Boolean,
) {

    fun onPlayerProgress(time: Long, isSeek: Boolean) {
        // Seek updates pass even while blockPlayerProgress returns true, but ordinary updates are
        // dropped then.
        if (!blockPlayerProgress() || isSeek) {
            progressSubject.onNext(PlayerProgress(time, isSeek))
        }
        if (isSeek) {
            draftPerformanceStatics.setFlagged(isSeek)
        }
    }
}
