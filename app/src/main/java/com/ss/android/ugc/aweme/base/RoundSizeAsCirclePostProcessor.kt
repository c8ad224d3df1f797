/*
 * A Fresco postprocessor that scales each decoded bitmap to w by h and then clips it to a circle
 * in native code. Its cache key includes the target size, so results for different sizes are
 * cached separately.
 */
package com.ss.android.ugc.aweme.base

import android.graphics.Bitmap
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.nativecode.NativeRoundingFilter
import com.facebook.imagepipeline.request.BasePostprocessor

/**
 * Resizes the bitmap to the given size and rounds it to a circle.
 */
class RoundSizeAsCirclePostProcessor(val w: Int, val h: Int) : BasePostprocessor() {
    private var mCacheKey: CacheKey? = null

    /**
     * The key is built on the first call and then reused, which is valid because w and h are
     * fixed. For example, w=120 and h=80 give a key ending in 120x80.
     */
    override fun getPostprocessorCacheKey(): CacheKey? {
        if (mCacheKey == null) {
            mCacheKey = SimpleCacheKey("RoundSizeAsCirclePostProcessor#AntiAliased#${w}x$h")
        }
        return mCacheKey
    }

    override fun process(
        sourceBitmap: Bitmap,
        bitmapFactory: PlatformBitmapFactory
    ): CloseableReference<Bitmap> {
        if (sourceBitmap == null || bitmapFactory == null) {
            return super.process(sourceBitmap, bitmapFactory)
        }
        val roundScaledBitmap =
            bitmapFactory.createScaledBitmap(sourceBitmap, w, h, true)
        // Rounds the scaled bitmap in place. If the reference holds no bitmap, rounding is
        // skipped.
        roundScaledBitmap.get()?.let {
            NativeRoundingFilter.toCircle(
                it,
                true
            )
        }
        // The caller gets a clone, and the local reference is closed in finally. The scaled bitmap
        // therefore stays alive only through the returned clone. If the clone is null, the base
        // processing result is returned instead.
        try {
            return CloseableReference.cloneOrNull(roundScaledBitmap) ?: super.process(
                sourceBitmap,
                bitmapFactory
            )
        } finally {
            CloseableReference.closeSafely(roundScaledBitmap)
        }
    }
}
