package com.mimenix.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Loading contract for SimpleDraweeView targets.
 */
interface IImageLoader {
    /**
     * Only url and dv are required. Every other option defaults to 0, false or null, so callers
     * name just what they change.
     */
    fun load(
        url: String,
        dv: SimpleDraweeView,
        placeholder: Int = 0,
        needAnimation: Boolean = true,
        fit: Boolean = false,
        roundHeight: Int = 0,
        strokeColor: FloatArray? = null,
        antiAlias: Boolean = false,
        strokeWidth: Float = 0f,
        width: Int = 0,
        height: Int = 0,
        sampleSize: Int = 0,
        clipWidth: Boolean = false,
        scaleType: ScalingUtils.ScaleType? = null,
        type: MediaType? = null,
        resize: Boolean = false,
        isHttpsFirst: (() -> Boolean)? = null,
        errorHandler: ((exp: Throwable) -> Unit)? = null,
        startHandler: (() -> Unit)? = null,
        sizeHandler: ((Pair<Int, Int>) -> Unit)? = null,
        animationHandler: ((out: Animatable) -> Unit)? = null,
        tag: String? = null,
        extraHeaders: Map<String, String>? = null,
        bitmapConfig: Bitmap.Config? = null,
        traceName: String? = null
    )

    /**
     * Both flags default to false, so callers must choose memory and/or disk explicitly.
     */
    fun clearCache(clearMemory: Boolean = false, clearDisk: Boolean = false)

    fun setBitmap(bitmap: Bitmap, dv: SimpleDraweeView)

    fun prefetch(context: Context, url: String)

    fun loadPlaceholder(dv: SimpleDraweeView, placeUrl: String, errorPlace: Int, width: Int, height: Int)

    fun loadWithBlur(
        dv: SimpleDraweeView,
        url: String,
        errorPlace: Int,
        blurPoint: Int,
        strokeColor: Drawable? = null,
        strokeW: Int = 0
    )
}
