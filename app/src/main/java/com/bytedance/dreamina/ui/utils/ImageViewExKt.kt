/*
 * Bitmap copying and ImageView-to-Fresco scale type helpers.
 */
package com.bytedance.dreamina.ui.utils

import android.graphics.Bitmap
import android.widget.ImageView

import com.facebook.drawee.drawable.ScalingUtils
import com.mimenix.log.BLog

/**
 * Makes an immutable copy in the source's config, returning null for null input or when the copy
 * throws, such as on running out of memory.
 */
internal fun copyBitmapSafely(originBitmap: Bitmap?): Bitmap? {
    if (originBitmap == null) {
        return null
    }

    try {
        return originBitmap.copy(originBitmap.config,false)
    } catch (throwable: Throwable) {
        BLog.e("ImageViewEx","safeCopyBitmap err: ${throwable.message}")
        return null
    }
}

/**
 * Maps each matching type one to one; any other type, such as MATRIX, falls back to CENTER_CROP.
 */
fun ImageView.ScaleType.toScalingScaleType(): ScalingUtils.ScaleType {
    return when(this) {
        ImageView.ScaleType.CENTER -> ScalingUtils.ScaleType.CENTER
        ImageView.ScaleType.CENTER_CROP -> ScalingUtils.ScaleType.CENTER_CROP
        ImageView.ScaleType.CENTER_INSIDE -> ScalingUtils.ScaleType.CENTER_INSIDE
        ImageView.ScaleType.FIT_CENTER -> ScalingUtils.ScaleType.FIT_CENTER
        ImageView.ScaleType.FIT_START -> ScalingUtils.ScaleType.FIT_START
        ImageView.ScaleType.FIT_END -> ScalingUtils.ScaleType.FIT_END
        ImageView.ScaleType.FIT_XY -> ScalingUtils.ScaleType.FIT_XY
        else -> ScalingUtils.ScaleType.CENTER_CROP
    }
}
