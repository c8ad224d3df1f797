/*
 * Combines a visible flag and a resumed flag into one session that counts as shown only while both
 * are true, with each setter ignoring repeated values. Starting records the first timestamp and
 * reports a show at most once per visible episode, and ending returns the elapsed time.
 */
package com.bytedance.ralmedor.inspiration.explore

class InspirationPageVisibilitySession {

    private var visible = false

    private var resumed = false

    private var shouldShow = false

    private var visibleSince: Long? = null

    fun setVisible(visible: Boolean, timestamp: Long): InspirationPageVisibilityEffect {
        if (this.visible == visible) {
            return InspirationPageVisibilityEffect()
        }
        this.visible = visible
        return if (visible) {
            shouldShow = true
            onVisibleStarted(timestamp)
        } else {
            // Hiding also drops a pending show that never reached the resumed state.
            shouldShow = false
            onVisibleEnded(timestamp)
        }
    }

    fun setResumed(resumed: Boolean, timestamp: Long): InspirationPageVisibilityEffect {
        if (this.resumed == resumed) {
            return InspirationPageVisibilityEffect()
        }
        this.resumed = resumed
        return if (resumed) {
            onVisibleStarted(timestamp)
        } else {
            onVisibleEnded(timestamp)
        }
    }

    private fun onVisibleStarted(timestamp: Long): InspirationPageVisibilityEffect {
        if (!visible || !resumed) {
            return InspirationPageVisibilityEffect()
        }
        // The start time is kept only if none is stored, so a second start without an end does not
        // reset the measured span.
        if (visibleSince == null) {
            visibleSince = timestamp
        }
        // Example: setVisible(true,100) alone reports nothing, then setResumed(true,150) starts
        // timing at 150 and reports the show, setResumed(false,400) gives 250 ms, and resuming
        // again restarts timing without a second show.
        val shouldReportShow = shouldShow
        shouldShow = false
        return InspirationPageVisibilityEffect(shouldReportShow = shouldReportShow)
    }

    private fun onVisibleEnded(timestamp: Long): InspirationPageVisibilityEffect {
        val startedAt = visibleSince ?: return InspirationPageVisibilityEffect()
        visibleSince = null
        return InspirationPageVisibilityEffect(
            durationMilliseconds = (timestamp - startedAt).coerceAtLeast(0L)
        )
    }
}
