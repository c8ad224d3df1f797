/*
 * Loads an image through the Fresco pipeline on the Default dispatcher and returns a private
 * bitmap together with the image's full pixel size. The calling coroutine suspends, but the wait
 * for the decode blocks a Default thread. A failed fetch yields a null bitmap with size 0x0, and a
 * decoded image that is not a bitmap yields a null bitmap with its real size.
 */
package com.ralmedor.main.utils

import android.graphics.Bitmap
import android.util.Size

import com.bytedance.dreamina.ui.utils.safeCopy
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.core.image.FrescoUtils
import com.mimenix.log.BLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageBitmapLoader {
    /**
     * 加载图片的bitmap，并返回图片的真实尺寸
     */
    suspend fun load(path: String): Pair<Bitmap?, Size> = withContext(Dispatchers.Default){
        BLog.i("ImageBitmapLoader", "load start, path = $path")

        val startTime = System.currentTimeMillis()
        var bitmap:Bitmap? = null
        // Stays 0x0 whenever no image reference comes back.
        var size = Size(0,0)
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(FrescoUtils.getUri(path))
            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
            .setImageDecodeOptions(
                ImageDecodeOptions.newBuilder()
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .build()
            )
            .build()

        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)

        // waitForFinalResult blocks until the fetch ends and may throw; any failure becomes a null
        // reference here.
        val imageReference = runCatching {
            DataSources.waitForFinalResult(dataSource)
        }.getOrNull()
        // The reference is the caller's own, so the data source is closed before it is used.
        dataSource.close()
        // use closes the reference when the block ends, so nothing read from it may be kept past
        // that point.
        imageReference?.use {
            val closableImage = it.get()
            if (closableImage is CloseableBitmap) {
                // The underlying bitmap belongs to the reference closed at block end, so the
                // result of safeCopy is what gets returned.
                bitmap = closableImage.underlyingBitmap.safeCopy()
                if (bitmap == null) {
                    BLog.e("ImageBitmapLoader", "loadImageBitmap copy failed")
                    // size has not been set yet, so a failed copy returns null with 0x0.
                    return@withContext Pair(null, size)
                }
            }
            // The decoder may downsample, so width and height are scaled back by sampleSize; a
            // 1000x750 decode with sampleSize 4 reports 4000x3000.
            size = Size(
                closableImage.width * closableImage.sampleSize,
                closableImage.height * closableImage.sampleSize
            )
        }

        BLog.i("ImageBitmapLoader", "load end, cost ${System.currentTimeMillis() - startTime}ms")
        return@withContext Pair(bitmap, size)
    }
}
