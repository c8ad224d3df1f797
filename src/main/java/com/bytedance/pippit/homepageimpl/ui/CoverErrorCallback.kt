/*
 * Turns an image load Throwable into a code and reason through HomepageImageLoadErrorInfo. It then
 * reports them to the tracker as a video error for one card and position, with the playback flag
 * read at call time.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.State
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.perf.HomepageImageLoadErrorInfo
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker

internal class CoverErrorCallback(
    private val card: HomepageP1GCard,
    private val index: Int,
    private val playbackFlag: State<Boolean>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The tracker receives only the derived code and reason, never the Throwable itself.
        val errorInfo = HomepageImageLoadErrorInfo.fromThrowable(error)
        HomepagePerformanceTracker.reportVideoError(
            card = card,
            cardPosition = index,
            isPlaybackCard = playbackFlag.value,
            errorCode = errorInfo.code,
            errorMessage = errorInfo.reason
        )
    }
}
