/*
 * Reports whether the network is available, and fetches a URL whose JSON response is mapped to the
 * given class.
 */
package com.alvabex.publish.common.depend

interface INetworkDepend {
    fun isNetworkAvailable(): Boolean

    /**
     * 通过json fetch 接口
     */
    fun <T> fetchJson(url: String, clazz: Class<T>): T
}
