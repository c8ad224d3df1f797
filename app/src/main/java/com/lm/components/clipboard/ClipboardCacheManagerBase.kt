/*
 * Keeps the last clipboard ClipData in memory and mirrors it in a key-value repo as an encrypted,
 * Base64-encoded parcel together with its timestamp. storeCache writes that form, and restoreCache
 * reverses it once per instance, dropping it when it is older than cacheExpireMillis. clearCache
 * empties the repo.
 */
package com.lm.components.clipboard

import android.content.ClipData
import android.os.Build
import android.os.Parcel
import android.util.Base64
import com.bytedance.keva.Keva
import com.lm.components.logservice.alog.BLog
import com.ss.android.deviceregister.core.cache.internal.EncryptUtils

open class ClipboardCacheManagerBase {
    private var cacheLoaded = false
    /**
     * 缓存默认最大12小时
     */
    private var cacheExpireMillis = 1000 * 60 * 30 * 24
    private var encryptionKey = ""

    init {
        cacheExpireMillis = 1000 * 60 * 30 * 24
        encryptionKey = "clip_board"
    }

    @Volatile
    private var cachedClip: ClipData? = null

    fun getCachedClip() = cachedClip

    /**
     * Only the repo is emptied; cachedClip in memory keeps its value.
     */
    fun clearCache() {
        Keva.getRepo("board_content_cache", 0).clear()
        BLog.e("ClipboardCacheManager", "clear cache clipData")
    }

    fun restoreCache() {
        // The flag is set before loading, so a failed or expired load is not retried in this
        // instance.
        if (cacheLoaded) return
        cacheLoaded = true

        val repo = Keva.getRepo("board_content_cache", 0)
        val cacheTimeStamp = repo.getLong("time_stamp", -1)
        // The stored timestamp is the clip's description time, and a missing one (-1) skips the
        // age check. Example: a timestamp 43,200,000 ms or more before now clears the repo and
        // leaves the memory cache empty.
        if (cacheTimeStamp != -1L && System.currentTimeMillis() - cacheTimeStamp >= cacheExpireMillis) {
            clearCache()
            return
        }
        val boardDataStr = repo.getString("board_data", "")
        if (boardDataStr.isNotEmpty()) {
            try {
                // Reverses storeCache: outer Base64, then decrypt, then inner Base64, giving the
                // parcel bytes.
                val str = EncryptUtils.decrypt(Base64.decode(boardDataStr, Base64.DEFAULT), encryptionKey)
                val parcel = Parcel.obtain()
                val bytes = Base64.decode(str, Base64.DEFAULT)
                parcel.unmarshall(bytes, 0, bytes.size)
                // The parcel must be rewound after unmarshall, or createFromParcel would start
                // reading at its end.
                parcel.setDataPosition(0)
                setCachedClip(ClipData.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            } catch (t: Exception) {
                BLog.e("ClipboardCacheManager", "get cache clipData error", t)
                // Any decode failure drops the stored data, so the next instance starts with an
                // empty repo.
                clearCache()
            }
        }
    }

    @Synchronized
    fun setCachedClip(clipData: ClipData?) {
        BLog.d(ClipboardBPEAManager.getLogTag(), "set cache is ${clipData?.description}")
        // Below Android 8 (O) nothing is held in memory, matching the O check in
        // getCachedClipIfFresh.
        cachedClip = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) null else clipData
    }

    fun storeCache(cacheTimeStamp: Long, clipData: ClipData) {
        // Non-positive timestamps, such as the -1 passed when none is known, store nothing.
        if (cacheTimeStamp <= 0) return
        val repo = Keva.getRepo("board_content_cache", 0)
        // The timestamp is written first; if encoding fails, clearCache removes it along with any
        // data.
        repo.storeLong("time_stamp", cacheTimeStamp)
        try {
            val parcel = Parcel.obtain()
            clipData.writeToParcel(parcel, 0)
            val bytes = parcel.marshall()
            parcel.recycle()
            repo.storeString("board_data", Base64.encodeToString(EncryptUtils.encrypt(Base64.encodeToString(bytes, Base64.DEFAULT), encryptionKey), Base64.DEFAULT))
        } catch (e: Exception) {
            BLog.e("ClipboardCacheManager", "cache clipData failed", e)
            clearCache()
        }
    }
}
