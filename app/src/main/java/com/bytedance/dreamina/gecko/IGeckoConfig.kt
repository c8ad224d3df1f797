/*
 * Contract supplying access key, host and channel strings, plus cache clearing.
 */
package com.bytedance.dreamina.gecko

interface IGeckoConfig {
    fun getAccessKey(): String

    fun getHost(): String

    fun getChannel(): String

    fun clearCache()
}
