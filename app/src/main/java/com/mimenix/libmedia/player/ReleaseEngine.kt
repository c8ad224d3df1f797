package com.mimenix.libmedia.player

import android.os.Build
import com.mimenix.libmedia.coordinator.PlaybackEngineCensus
import com.mimenix.log.BLog

internal fun DreaminaPlayer.releaseEngine() {
    // Any throwable from release or cleanup is logged and never rethrown.
    runCatching {
        // On API 37+ the focus and executor cleanup also runs when the release fails
        if (Build.VERSION.SDK_INT >= 37) {
            try {
                videoEngine.release()
                PlaybackEngineCensus.onEngineStopped()
            } finally {
                audioManager.abandonFocus()
                executor.shutdown()
            }
        } else {
            // Here a failing release skips the census update, focus abandonment and executor
            // shutdown.
            videoEngine.release()
            PlaybackEngineCensus.onEngineStopped()
            audioManager.abandonFocus()
            executor.shutdown()
        }
    }.onFailure {
        BLog.logThrowable(tag, it)
    }
}
