/*
 * Base for interceptors that recognize deeplinks by host and path: subclasses supply the accepted
 * path strings and a handle step, and matches compares a uri against those paths.
 */
package com.bytedance.dreamina.utils.deeplink

import androidx.appcompat.app.AppCompatActivity
import com.mimenix.core.context.getHostEnv

abstract class HostAndPathInterceptor : DeeplinkInterceptor {

    abstract fun getPaths(): List<String>

    abstract suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean

    /**
     * Read once on first use and then cached, so later config changes are not seen.
     */
    private val schemeLazy by lazy {
        getHostEnv().hostConfig().deeplinkScheme()
    }

    fun getScheme(): String {
        return schemeLazy    }

    // Matches "//host/path" of a uri that uses the app's own scheme against getPaths().
    open fun matches(data: DeeplinkData): Boolean {
        return with(data.uri) {
            when {
                host == null || scheme != this@HostAndPathInterceptor.getScheme() -> {
                    false
                }
                else -> {
                    // Example: host "home" with path "/feed" gives "//home/feed"; a null path is
                    // rendered as "null".
                    val hostAndPath = "//${host}${path}"
                    getPaths().contains(hostAndPath)
                }
            }
        }
    }

    open suspend fun intercept2(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        return false
    }
}
