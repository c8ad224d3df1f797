/*
 * Provides one shared Fresco cache key factory whose keys for http and https images drop the query
 * string, so two addresses differing only in their query share one cache entry, while every other
 * scheme keeps the default key.
 */
package com.mimenix.core.image

import android.net.Uri
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory

class ImageCacheKeyFactory private constructor(): DefaultCacheKeyFactory() {

    companion object {

        @Volatile
        private var instance: ImageCacheKeyFactory? = null

        fun getInstance(): ImageCacheKeyFactory {
            // Double-checked locking: the unlocked check skips the lock once an instance exists,
            // and the check under the lock stops two racing threads from each building one.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null)
                        instance = ImageCacheKeyFactory()
                }
            }
            return instance!!
        }

        fun create(): ImageCacheKeyFactory = getInstance()
    }

    override fun getCacheKeySourceUri(sourceUri: Uri): Uri {
        // 目前自定义的 CacheKey 只适用于 http/https
        val fixSourceUri = sourceUri?.let {
            if (listOf("http", "https").contains(it.scheme)) it else null
        }?.buildUpon()?.clearQuery()?.build()
        return fixSourceUri ?: super.getCacheKeySourceUri(sourceUri)
    }

}
