/*
 * Contract for loading images into plain ImageViews or as bitmaps; glideImageLoader supplies a
 * VitoLoader that implements it.
 */
package com.mimenix.core.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

interface IGlideImageLoader {
    fun load(
        model: String?,
        view: ImageView,
        placeholderId: Int = 0,
        needAnimation: Boolean = true,
        scaleType: ScaleType? = null
    )
    fun setPlaceholderRes(id: Int, view: ImageView)

    /**
     * Failure comes back as null rather than an exception; loadBitmapSync calls this off the main
     * thread, maps null to Result.failure, and passes 0 for width and height when its caller gives
     * no size.
     */
    fun loadBitmap(
        context: Context,
        model: String,
        width: Int,
        height: Int
    ): Bitmap?

    fun loadInto(
        context: Context,
        model: String?,
        placeholderId: Int,
        view: ImageView,
        width: Int = 0,
        height: Int = 0,
        dp: Int = 0,
        scaleType: ScaleType? = null,
        onError: ((error: Throwable) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    )
}
