/*
 * Tints the fragment background with the dominant color of the image at url, which is loaded
 * synchronously via Glide. Inside the lifecycle, it also gives the video card a fixed color.
 */
package com.bytedance.ralmedor

import android.graphics.Color
import com.bytedance.dreamina.utils.ColorUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.core.image.getGlideImageLoader
import com.mimenix.core.image.loadBitmapSync

suspend fun ProducerFragment.applyCoverColor(url: String){
    // A failed load yields null from getOrNull, so nothing is recolored.
    getGlideImageLoader().loadBitmapSync(requireContext(),url).getOrNull()?.let{
        val color = Color.parseColor(ColorUtils.extractDominantColorHex(it))
        launchInLifecycle {
            backgroundView.setBackgroundColor(color)
            videoCardView.setBackgroundColor(Color.parseColor("#CC000000"))
        }
    }
}
