/*
 * Loads an image by URL, takes its dominant color as a hex string and passes the parsed color to
 * UpdateCoverApply on the main thread; a failed load silently ends the job.
 */
package com.bytedance.ralmedor

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.utils.ColorUtils
import com.mimenix.core.image.glideImageLoader
import com.mimenix.core.image.loadBitmapSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCoverJob(
    private val context: Context,
    private val imageUrl: String,
    private val owner: LifecycleOwner,
    private val fragment: ProducerImageFragment
) {

    suspend operator fun invoke() {
        val bitmap =
            glideImageLoader.loadBitmapSync(context, imageUrl).getOrNull() ?: return
        val colorStr =
            ColorUtils.extractDominantColorHex(bitmap)
        // parseColor throws on an unparseable string, and that exception propagates to the caller.
        val color = Color.parseColor(colorStr)
        withContext(Dispatchers.Main) {
            UpdateCoverApply(owner, fragment, color).invoke()
        }
    }
}
