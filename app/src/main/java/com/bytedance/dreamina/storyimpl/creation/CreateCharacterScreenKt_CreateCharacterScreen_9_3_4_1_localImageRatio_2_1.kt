/*
 * Suspend block that returns the width-to-height ratio of the image at source. It returns null
 * unless both dimensions are positive.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.dreamina.utils.ext.getImageSize
import kotlinx.coroutines.CoroutineScope

class `CreateCharacterScreenKt$CreateCharacterScreen$9$3$4$1$localImageRatio$2$1`(
    private val source: String
) : suspend (CoroutineScope) -> Float? {
    override suspend fun invoke(scope: CoroutineScope): Float? {
        val dimensions = getImageSize(source)
        return if (dimensions.first > 0 && dimensions.second > 0) {
            // Converting to Float before dividing makes 1080 by 1920 give 0.5625 instead of
            // integer 0.
            dimensions.first.toFloat() / dimensions.second.toFloat()
        } else {
            null
        }
    }
}
