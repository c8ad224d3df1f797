package com.bytedance.ies.bullet.service.base.web

import android.net.Uri

/**
 * A web view's resource request, as the bullet web clients see it.
 */
interface IWebResourceRequest {
    fun getUrl(): Uri
    fun isForMainFrame(): Boolean
    fun isRedirect(): Boolean
    fun hasGesture(): Boolean
    fun getMethod(): CharSequence
    fun getRequestHeaders(): Map<String, String>
}
