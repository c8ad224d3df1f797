/*
 * Fetches and decodes an image through the Fresco pipeline on the IO dispatcher, returning a
 * private copy of the decoded bitmap with the image's estimated full-resolution size. The call
 * blocks on the data source until the final result arrives, then closes the data source. The
 * returned image reference is closed when the use block ends, which is why the bitmap is copied
 * before that. A fetch failure, a missing result or a failed copy yields a null bitmap with
 * Size(0, 0).
 */
package com.bytedance.dreamina.ui.utils

import android.graphics.Bitmap
import android.util.Size

import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.fresco.middleware.HasExtraData
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.core.image.FrescoUtils
import com.mimenix.log.BLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageBitmapLoader {
    /**
     * Suspends the caller while the blocking wait runs on IO; an image that is not a
     * CloseableBitmap still gets a size but a null bitmap.
     */
    suspend fun load(
        path: String,
    ): Pair<Bitmap?, Size> {
        return withContext(Dispatchers.IO) {
            BLog.d("ImageBitmapLoader","load start, path = $path")
            val startTime = System.currentTimeMillis()
            var originBitmap: Bitmap? = null
            var size = Size(0,0)
            val uri = FrescoUtils.toUri(path)

            // 构建ImageRequest，指定ARGB_8888格式的Bitmap配置
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                    .setImageDecodeOptions(
                        ImageDecodeOptions.newBuilder()
                            .setBitmapConfig(Bitmap.Config.ARGB_8888).build()
                    )
                    .build()

            val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)

            var closeableReference: CloseableReference<CloseableImage>? = null
            try {
                // 等待异步请求返回
                closeableReference = DataSources.waitForFinalResult(dataSource)
            } catch (throwable: Throwable) {
                // no-op, return result [Pair(null, Size(0, 0))]
            }
            dataSource.close()

            closeableReference?.use {
                val closeableBitmap = it.get()
                if (closeableBitmap is CloseableBitmap) {
                    // 安全地复制一份新的Bitmap，后续不再依赖原Bitmap
                    originBitmap = copyBitmapSafely(closeableBitmap.underlyingBitmap)
                    // size is still Size(0, 0) at this point, and returning from inside use still
                    // closes the reference.
                    if (originBitmap == null) {
                        BLog.e("ImageBitmapLoader","loadImageBitmap copy failed")
                        // 安全复制失败时不使用原Bitmap
                        return@withContext Pair(null, size)
                    }
                }

                val width: Int = closeableBitmap.width
                val height: Int = closeableBitmap.height
                // The served pipeline keeps the encoded width among the image's extras; the sample
                // size is how many times smaller the decode is.
                val sampleSize:Int = ((closeableBitmap.getExtra<Int>(HasExtraData.KEY_ENCODED_WIDTH) ?: width) / width.coerceAtLeast(1)).coerceAtLeast(1)
                // Integer division truncates: an encoded width of 4000 and a decoded width of 1000
                // give 4 and a 4000-wide size, but a decoded width of 1500 gives 2 and reports
                // 3000. A missing extra gives 1, and width is floored at 1 so that zero is never a
                // divisor.
                size = Size(width * sampleSize, height * sampleSize)
            }
            BLog.d("ImageBitmapLoader","load end, cost ${System.currentTimeMillis() - startTime}ms")
            Pair(originBitmap, size)
        }
    }
}
