/*
 * Turns an encrypted remote image into a Bitmap on the IO dispatcher, reporting every failure as a
 * LoadResult with a phase and code instead of throwing. A weakly held cache keyed by URL plus
 * decrypt key is checked first, and a miss goes through AESDecryptImageSupport.handleWebImage,
 * then BitmapFactory, then back into the cache.
 */
package com.bytedance.ralmedor.inspiration.card

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object InspirationMaterialPreviewLoader {

    suspend fun load(preview: InspirationCardMaterialPreview): LoadResult {
        return withContext(Dispatchers.IO) {
            // A missing key fails before any cache lookup or network work.
            val key = preview.decryptKey ?: return@withContext LoadResult(
                failPhase = "decrypt",
                errorCode = "missing_key"
            )
            val cacheKey = CacheKey(preview.url, key)
            // A hit counts only if the bitmap is still reachable and not recycled; otherwise the
            // stale entry is dropped.
            cache[cacheKey]?.get()?.takeIf { !it.isRecycled }?.let {
                return@withContext LoadResult(bitmap = it)
            }
            cache.remove(cacheKey)

            val (rawData, rawError) = AESDecryptImageSupport.handleWebImage(preview.url, key)
            val imageData = rawData
            if (imageData == null) {
                // Both spellings map to a download failure; any other null result, including a
                // null error, is reported as a decrypt failure.
                val downloadFailure = rawError == "download failed" || rawError == "download_failed"
                return@withContext LoadResult(
                    failPhase = if (downloadFailure) "download" else "decrypt",
                    errorCode = if (downloadFailure) "download_failed" else "decrypt_failed"
                )
            }
            val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
                ?: return@withContext LoadResult(
                    failPhase = "decode",
                    errorCode = "invalid_image"
                )
            cache[cacheKey] = WeakReference(bitmap)
            LoadResult(bitmap = bitmap)
        }
    }

    /**
     * Including the key means the same URL under different keys is cached separately.
     */
    private data class CacheKey(val url: String, val decryptKey: String)

    data class LoadResult(
        val bitmap: Bitmap? = null,
        val failPhase: String? = null,
        val errorCode: String? = null
    )

    /**
     * Weak references let cached bitmaps be collected once nothing else holds them.
     */
    private val cache = ConcurrentHashMap<CacheKey, WeakReference<Bitmap>>()
}
