/*
 * Extracts a dominant color from a loaded cover bitmap. It then hands that color to
 * CoverColorApply inside a coroutine tied to the fragment's lifecycle.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.utils.ColorUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.log.BLog

class CoverColorPicker(private val event: StoryFeedEvent.LoadCoverImageDoneEvent, private val fragment: BaseStoryFeedFragment) {

    // Picks the dominant cover color and applies it within the fragment's lifecycle; failures are only logged.
    fun pick(): Result<Int> {
        val result = runCatching {
            val dominantColor = ColorUtils.getDominantColor(event.bitmap)
            // The apply step runs later in the launched coroutine, so exceptions thrown there fall
            // outside this runCatching; only extraction and launch failures are caught.
            fragment.launchInLifecycle {
                CoverColorApply(event, dominantColor, fragment).invoke()
            }
            dominantColor
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            BLog.logThrowableWithMessage("BaseStoryFeedFragment", "colorPickFromBitmap error", error)
        }
        // On success the Result holds the extracted color; otherwise it holds the caught
        // throwable.
        return result
    }

}
