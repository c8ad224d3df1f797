// Stand-in for the bullet kit's router helper (com.bytedance.ies.bullet.service.router), which no
// registry serves: reads a query parameter without throwing on an opaque or malformed uri.
package com.bytedance.ies.bullet.service.router

import android.net.Uri

fun Uri.getQueryParameterSafely(key: String): String? {
    return try {
        getQueryParameter(key)
    } catch (e: Exception) {
        null
    }
}

@JvmName("getQueryParameterSafelyOf")
fun getQueryParameterSafely(uri: Uri, key: String): String? = uri.getQueryParameterSafely(key)
