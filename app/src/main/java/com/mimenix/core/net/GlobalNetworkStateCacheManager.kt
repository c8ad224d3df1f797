/*
 * Caches network availability and type in a singleton so callers can read them without querying
 * the system each time.
 */
package com.mimenix.core.net

import com.mimenix.infrastructure.util.NetworkUtils

object GlobalNetworkStateCacheManager {

    // 全局网络连接状态监听，暴露给外层使用
    var networkType: NetworkUtils.NetworkType

    // 全局网络连接，暴露给外层使用
    var networkAvailable: Boolean

    init {
        // The callback passes only the new type, so availability is read again here.
        NetworkUtils.addListener {
            networkAvailable = NetworkUtils.isNetworkAvailable()
            networkType = it
        }
        // These are read right after the listener is registered, so both fields hold values before
        // any change event arrives.
        networkAvailable = NetworkUtils.isNetworkAvailable()
        networkType = NetworkUtils.networkType
    }
}
