/*
 * Holds frame bitmaps for the whole process in an LRU cache, keyed by buildKey as path#frame.
 */
package com.mimenix.gallery.ui.editframe

import android.graphics.Bitmap
import android.util.LruCache

object LruFrameBitmapCache {
    /**
     * Capacity counts entries, so at most 100 bitmaps are kept and the least recently used is
     * evicted first.
     */
    private var bitmapCache = LruCache<String, Bitmap>(100)

    private var keys: MutableList<String> = mutableListOf()

    fun buildKey(path: String, frame: Int): String {
        return "$path#$frame"
    }

    fun getBitmap(key: String): Bitmap? {
        return bitmapCache.get(key)
    }

    fun putBitmap(key: String, bitmap: Bitmap) {
        bitmapCache.put(key, bitmap)
    }


}
