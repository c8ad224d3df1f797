/*
 * Forwards each native frame-rendered notification to performance statistics, then to every
 * registered time observer.
 */
package com.mimenix.container.session.callback

import com.alvalix.ve.utils.DraftPerformanceStatics

internal class LyraSessionPlayerFrameRenderedCallback(
    private val draftPerformanceStatics: DraftPerformanceStatics,
    private val frameRenderObservable: List<(Long) -> Unit>,
) {

    /**
     * The error argument is never read, and observers run in list order, receiving only the time.
     */
    fun onFrameRendered(time: Long, error: Int) {
        draftPerformanceStatics.recordScene("edit", null)
        frameRenderObservable.forEach { it.invoke(time) }
    }
}
