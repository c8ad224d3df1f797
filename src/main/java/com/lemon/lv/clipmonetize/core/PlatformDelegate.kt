/*
 * Forwards cache, HTTP, log, login and platform-id calls to separately held implementations, so
 * callers use one object. Each of the five delegates is lateinit, so a method called before its
 * delegate is assigned throws UninitializedPropertyAccessException. The shared instance is reached
 * through the companion and must be set before getInstance is called.
 */
package com.lemon.lv.clipmonetize.core

import com.lemon.lv.clipmonetize.platform.HttpResponse
import com.lemon.lv.clipmonetize.platform.ICache
import com.lemon.lv.clipmonetize.platform.IHttpClient
import com.lemon.lv.clipmonetize.platform.ILog
import com.lemon.lv.clipmonetize.platform.ILogin
import com.lemon.lv.clipmonetize.platform.Platform

class PlatformDelegate : ICache, IHttpClient, ILog, ILogin {
    private lateinit var platform: Platform
    private lateinit var log: ILog
    private lateinit var httpClient: IHttpClient
    private lateinit var login: ILogin
    private lateinit var cache: ICache

    override fun getUserId(): Long =
        login.getUserId()

    override fun putLong(key: String, value: Long) {
        cache.putLong(key, value)
    }

    override fun putString(key: String, value: String) {
        cache.putString(key, value)
    }

    override fun log(tag: String, text: String) {
        log.log(tag, text)
    }

    override suspend fun request(
        url: String?,
        header: Map<String, String>?,
        body: Map<String, Any>?,
        options: Map<String, String>?
    ): HttpResponse =
        httpClient.request(url, header, body, options)

    override fun getLong(key: String, defaultValue: Long): Long =
        cache.getLong(key, defaultValue)

    /**
     * Nullable because the overridden ICache method is, so passing a default does not guarantee a
     * non-null result.
     */
    override fun getString(key: String, defaultValue: String): String? =
        cache.getString(key, defaultValue)

    fun getPlatformId() = platform.getPlatformId()

    companion object {
        // Exposed to Java as a plain static field through JvmField; assigning it is what lets
        // getInstance succeed.
        @JvmField
        var instance: PlatformDelegate? = null

        // Throws IllegalStateException while instance is null, rather than returning null.
        fun getInstance(): PlatformDelegate {
            if (instance == null) {
                throw IllegalStateException("BusinessManager not initialized")
            }
            return instance!!
        }
    }
}
