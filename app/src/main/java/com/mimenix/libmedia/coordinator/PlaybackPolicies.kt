package com.mimenix.libmedia.coordinator

/** Why the coordinator paused a session. */
enum class PlaybackPauseCause { ANOTHER_SESSION_PLAYING, MAIN_TAB_CHANGED }

/** How a session paused by the coordinator resumes: only when its owner plays it again. */
enum class PlaybackResumePolicy { MANUAL }

/** What started an audit: the periodic task or one of the delayed checks. */
enum class PlaybackAuditTrigger { PERIODIC, DELAYED }

/** The playback rules an audit checks. */
object PlaybackTracker {
    /** A session playing sound while another one does, or while its view is not shown. */
    enum class ViolationReason { CONCURRENT_PLAYBACK, INVISIBLE_PLAYBACK }
}
