/*
 * Parses the URI once, then tries each HostAndPathInterceptor in order until one accepts it and
 * reports success.
 */
@file:JvmName("DeeplinkExtKt")

package com.bytedance.dreamina.utils.deeplink

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

/**
 * 判断是否有HostAndPathInterceptor接受并处理该uri
 *
 * @return Boolean 是否有拦截器处理成功
 */
suspend fun isValidDeeplink(activity: AppCompatActivity, uri: Uri): Boolean {
    val deeParm = DeeplinkData.invoke(uri)
    val interceptors = DeeplinkHandler.interceptor().filterIsInstance<HostAndPathInterceptor>()
    if (interceptors.isNullOrEmpty()) return false
    interceptors.forEach {
        if (it.accept(deeParm)) {
            val rlt= it.intercepted(activity, deeParm)
            // An interceptor that accepts but fails lets later interceptors still try.
            if (rlt) return true
        }
    }
    return false
}
