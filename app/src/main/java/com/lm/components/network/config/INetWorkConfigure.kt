package com.lm.components.network.config

import android.content.Context
import com.bytedance.retrofit2.intercept.Interceptor
import org.json.JSONObject

/**
 * Both ignore elements and url common params match by plain substring containment, not by host or
 * path parsing.
 */
interface INetWorkConfigure {
    fun addBypassBoeHost(host: String)
    fun addBypassBoeHosts(hosts: List<String>)
    fun addInterceptor(interceptor: Interceptor)
    fun appendCommonParams(url: String?): String
    fun applyLocalCommonParams(json: String)
    val apiHostPrefix: String
    val apiHostSuffix: String
    var boeEnabled: Boolean
    val configEnabled: Boolean
    val configJson: JSONObject
    val hostPrefix: String
    val hostSuffix: String
    fun hasBoeFlag(context: Context): Boolean
    fun matchesIgnoreElement(url: String?): Boolean
    fun matchesUrlCommonParams(url: String?): Boolean
    fun setBoeFlag(context: Context, boeEnabled: Boolean)
    fun updateIgnoreElement(ignoreElement: String, remove: Boolean)
    /**
     * Keys are url substrings. With remove true the key is dropped and commonParams is ignored;
     * otherwise an existing key's params are replaced.
     */
    fun updateUrlCommonParams(url: String, commonParams: String, remove: Boolean)

    /** Whether the network library writes its debug log. */
    val isLoggerDebug: Boolean
        get() = false

    /** Whether failed requests (status outside 2xx/3xx) are logged. */
    fun isErrorLogEnabled(): Boolean = false

    /** The A/B test values sent with requests; the host runs no A/B test, so they are empty. */
    val abVersion: String
        get() = ""

    val abClient: String
        get() = ""

    val abFlag: String
        get() = ""

    val abFeature: String
        get() = ""
}
