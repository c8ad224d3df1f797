package com.bytedance.forest.utils

import android.os.Build
import android.webkit.WebResourceResponse
import com.bytedance.lynx.webview.TTWebSdk

private var offlineNativeInterceptorSupported: Boolean = false

private var ttnetNativeInterceptorSupported: Boolean = false


internal fun isTtnetNativeInterceptorEnabled(): Boolean {
    if (ttnetNativeInterceptorSupported) return true
    return try {
        TTWebSdk.isFeatureSupport(
                "ttnet_native_interceptor",
                2
        ).apply {
            ttnetNativeInterceptorSupported = this
        }
    } catch (e: Throwable) {
        false
    }
}

internal fun isOfflineNativeInterceptorEnabled(): Boolean {
    if (offlineNativeInterceptorSupported) return true
    return try {
        TTWebSdk.isFeatureSupport(
                "offline_native_interceptor",
                2
        ).apply {
            offlineNativeInterceptorSupported = this
        }
    } catch (e: Throwable) {
        false
    }
}

internal fun WebResourceResponse.getStatusCodeCompact() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    this.statusCode
} else 0

internal var WebResourceResponse.headers: MutableMap<String, String>
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (this.responseHeaders == null) this.responseHeaders = mutableMapOf<String, String>()
            this.responseHeaders as MutableMap<String, String>
        } else {
            // Before Lollipop the headers are only reachable through the hidden field
            val mResponseHeaders = this.javaClass.getField("mResponseHeaders")
            mResponseHeaders.isAccessible = true
            mResponseHeaders[this] as? MutableMap<String, String>
                    ?: mutableMapOf<String, String>().also { mResponseHeaders[this] = it }
        }
    }
    set(value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.responseHeaders = value
        } else {
            try {
                val mResponseHeaders = this.javaClass.getField("mResponseHeaders")
                mResponseHeaders.isAccessible = true
                mResponseHeaders.set(this, value)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
