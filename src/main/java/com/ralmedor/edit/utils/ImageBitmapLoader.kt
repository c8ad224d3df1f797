/*
 * Decodes an image path through the Fresco pipeline into an ARGB_8888 Bitmap plus the image's full
 * dimensions, suspending on the Default dispatcher while it blocks until the fetch completes. The
 * bitmap goes through copyBitmapSafely while the closeable reference is still open, because use
 * closes that reference when the block ends.
 */
package com.ralmedor.edit.utils

import android.graphics.Bitmap
import android.util.Size
import com.bytedance.dreamina.ui.utils.copyBitmapSafely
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

    suspend fun load(path: String) : Pair<Bitmap?, Size> = withContext(Dispatchers.Default) {
        BLog.debug("ImageBitmapLoader", "load start, path = $path")

        val startTime = System.currentTimeMillis()
        var bitmap: Bitmap? = null
        // The size stays 0x0 if the fetch yields nothing or fails.
        var size = Size(0,0)

        val request = ImageRequestBuilder.newBuilderWithSource(FrescoUtils.toUri(path))
            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
            .setImageDecodeOptions(
                ImageDecodeOptions.newBuilder()
                    .setBitmapConfig(Bitmap.Config.ARGB_8888)
                    .build()
            )
            .build()

        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null)

        // Exceptions from the wait are swallowed, so a failed fetch returns (null, 0x0) instead of
        // throwing.
        val imageRef = runCatching { DataSources.waitForFinalResult(dataSource) }.getOrNull()
        dataSource.close()
        // The reported size undoes sampling: a 500x400 decode with sampleSize 2 gives 1000x800.
        imageRef?.use { reference ->
            val image = reference.get()
            if (image is CloseableBitmap) {
                bitmap = image.underlyingBitmap.copyBitmapSafely()
                if (bitmap == null) {
                    BLog.error("ImageBitmapLoader", "loadImageBitmap copy failed")
                    // This returns before size is set, so a copy failure also reports 0x0.
                    return@withContext Pair(null, size)
                }
            }
            // Scale the decoded dimensions back up by the sample size
            size = Size(image.width * image.sampleSize, image.height * image.sampleSize)
        }

        BLog.debug("ImageBitmapLoader", "load end, cost ${System.currentTimeMillis() - startTime}ms")
        return@withContext Pair(bitmap, size)
    }
}
