/*
 * Contract for Fresco loading into SimpleDraweeView. A single load call gathers every display
 * option, such as corners, border, resize, scale type, animation and bitmap config. It also takes
 * callbacks for error, success, decoded size and animatable. The other methods clear caches, show
 * a ready bitmap, prefetch, and load placeholders or blurred images.
 */
package com.mimenix.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

interface IImageLoader {
    /**
     * Only url and draweeView are required. Every other option defaults to 0, false or null, so callers
     * name just what they change.
     */
    fun load(
        url: String?,
        draweeView: SimpleDraweeView,
        placeholderRes: Int = 0,
        fadeInAnimation: Boolean = true,
        progressiveRender: Boolean = false,
        cornerRadius: Int = 0,
        cornerRadii: FloatArray? = null,
        url_mode: Boolean = false,
        borderSize: Float = 0f,
        borderColor: Int = 0,
        width: Int = 0,
        height: Int = 0,
        needResize: Boolean = false,
        scaleType: ScalingUtils.ScaleType? = null,
        mediaType: MediaType? = null,
        forceStatic: Boolean = false,
        autoPlayAnim: (() -> Boolean)? = null,
        loadErrorListener: ((exception: Throwable?) -> Unit)? = null,
        loadSuccessListener: (() -> Unit)? = null,
        sizeAfterDecode: ((size: Pair<Int, Int>) -> Unit)? = null,
        animatableListener: ((animatable: Animatable?) -> Unit)? = null,
        containerName: String? = null,
        customParams: Map<String, String>? = null,
        bitmapConfig: Bitmap.Config? = null,
        lowResImage: String? = null
    )

    /**
     * The two flags are independent and both default to false, so each cache to clear has to be
     * named.
     */
    fun clearCache(clearMemory: Boolean = false, clearDisk: Boolean = false)

    /**
     * Takes an already decoded bitmap instead of a URL.
     */
    fun setBitmap(bitmap: Bitmap, dv: SimpleDraweeView)

    /**
     * Needs only a Context and URL, with no view, so it can be called before any drawee exists.
     */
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
