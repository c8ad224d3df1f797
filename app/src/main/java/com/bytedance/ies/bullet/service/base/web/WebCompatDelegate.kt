/*
 * Adapts platform WebView objects to the bullet web interfaces through extension functions that
 * return anonymous objects. Each wrapper keeps the receiver and reads it on every call rather than
 * copying its values.
 */
package com.bytedance.ies.bullet.service.base.web

import android.net.Uri
import android.os.Build
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/**
 * Wraps platform WebView types in the bullet web interfaces.
 */


fun RenderProcessGoneDetail.toIRenderProcessGoneDetail(): IRenderProcessGoneDetail {
    return object : IRenderProcessGoneDetail {
        override fun didCrash(): Boolean {
            return this@toIRenderProcessGoneDetail.didCrash()
        }

    }
}

fun WebResourceRequest.toIWebResourceRequest(): IWebResourceRequest {
    return object : IWebResourceRequest {
        override fun getUrl(): Uri {
            return this@toIWebResourceRequest.url
        }

        override fun isForMainFrame(): Boolean {
            return this@toIWebResourceRequest.isForMainFrame
        }

        override fun isRedirect(): Boolean {
            // WebResourceRequest.isRedirect exists only from API 24 (N); on older devices every
            // request reports false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return this@toIWebResourceRequest.isRedirect
            } else {
                return false
            }
        }

        override fun hasGesture(): Boolean {
            return this@toIWebResourceRequest.hasGesture()
        }


        override fun getMethod(): CharSequence {
            return this@toIWebResourceRequest.method
        }

        override fun getRequestHeaders(): Map<String, String> {
            // A null header map from the platform becomes an empty map, so callers never receive
            // null.
            return this@toIWebResourceRequest.requestHeaders ?: mapOf()
        }
    }
}

fun WebChromeClient.FileChooserParams.toIFileChooserParams(): IFileChooserParams {
    // This wrapper and the two below override no members, so no data of the wrapped object passes
    // through them.
    return object : IFileChooserParams {}
}

fun PermissionRequest.toIPermissionRequest(): IPermissionRequest {
    return object : IPermissionRequest {}
}

fun WebResourceError.toIWebResourceError(): IWebResourceError {
    return object : IWebResourceError {}
}
