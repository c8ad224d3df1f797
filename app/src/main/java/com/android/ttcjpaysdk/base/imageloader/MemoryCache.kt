/*
 * Keeps recently used bitmaps in an in-process LRU map keyed by URL, skipping recycled bitmaps on
 * both read and write.
 */
package com.android.ttcjpaysdk.base.imageloader

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.LruCache

class MemoryCache{
    /**
     * Capacity and entry sizes are both in KB: a 256 MB heap gives 32768 KB, and a 1000x1000
     * ARGB_8888 bitmap counts as 3906.
     */
    private val lruCache: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024).toInt() / 8) {
        /**
         * 获取bitmap内存大小
         *
         */
        override fun sizeOf(key: String, value: Bitmap): Int {
            return value.byteCount / 1024
        }
    }

    /**
     * 获取bitmap
     */
    fun getBitmap(url: String?): Bitmap? {
        if (!TextUtils.isEmpty(url)) {
            val bitmap = lruCache.get(url)
            if (bitmap != null && !bitmap.isRecycled) {
                return bitmap
            }
        }
        return null
    }

    /**
     * 写入bitmap
     */
    fun putBitmap(url: String?, bitmap: Bitmap?) {
        if (url != null && bitmap != null && !bitmap.isRecycled) {
            lruCache.put(url, bitmap)
        }
    }
}
