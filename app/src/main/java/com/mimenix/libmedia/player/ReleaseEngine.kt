package com.mimenix.libmedia.player

import com.mimenix.libmedia.coordinator.PlaybackEngineCensus
import com.mimenix.log.BLog

internal fun DreaminaPlayer.releaseEngine() {
    // Any throwable from release or cleanup is logged and never rethrown.
    runCatching {
        // The focus and executor cleanup also runs when the release fails; only the census update
        // is skipped then.
        try {
            videoEngine.release()
            PlaybackEngineCensus.onEngineStopped()
        } finally {
            audioManager.abandonFocus()
            executor.shutdown()
        }
    }.onFailure {
        BLog.logThrowable(tag, it)
    }
}
