package com.android.ttcjpaysdk.base.imageloader

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Loads the pay pages' icons: from memory first, then from the disk cache, then from the network,
 * keeping what the network brings in both caches.
 */
class ImageLoader private constructor() {
    private val memoryCache = MemoryCache()
    private val diskCache = DiskCache()
    private val netCache = NetCache()

    interface OnImageLoaderStatusListener {
        fun onLoadSuccess(resource: Bitmap?)

        fun onLoadError(resource: Bitmap?)
    }

    fun loadImage(url: String?, listener: OnImageLoaderStatusListener?) {
        if (url.isNullOrEmpty()) {
            listener?.onLoadError(null)
            return
        }
        val cached = memoryCache.getBitmap(url) ?: diskCache.getBitmap(url)?.also { memoryCache.putBitmap(url, it) }
        if (cached != null) {
            listener?.onLoadSuccess(cached)
            return
        }
        netCache.getBitmap(url, object : NetCache.OnNetworkListener {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
                if (bitmap == null) {
                    listener?.onLoadError(null)
                } else {
                    memoryCache.putBitmap(url, bitmap)
                    diskCache.putBitmap(url, bitmap)
                    listener?.onLoadSuccess(bitmap)
                }
            }
        })
    }

    /** Shows the image in view unless the activity has finished by the time it arrives. */
    fun loadImage(activity: Activity?, url: String?, view: ImageView?) {
        loadImage(url, object : OnImageLoaderStatusListener {
            override fun onLoadSuccess(resource: Bitmap?) {
                if (activity?.isFinishing != true) {
                    view?.setImageBitmap(resource)
                }
            }

            override fun onLoadError(resource: Bitmap?) {}
        })
    }

    fun load(activity: Activity?, url: String?, view: ImageView?) {
        loadImage(activity, url, view)
    }

    companion object {
        private val loader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = loader
    }
}
