/*
 * Converts a MaterialVideo's integer width and height into a float SizeF.
 */
package com.mimenix.ve.utils

import android.util.SizeF
import com.mimenix.middlebridge.swig.MaterialVideo

object MaskDataUtils {

    fun getVideoSize(videoInfo: MaterialVideo) = SizeF(videoInfo.width.toFloat(), videoInfo.height.toFloat())
}
