/*
 * Holds a nullable version and channel that subclasses such as the content rules model inherit;
 * both stay null until set.
 */
package com.bytedance.ies.argus.bean.config

open class ArgusBaseGeckoConfig {
    private var version: Long? = null
    private var channel: String? = null

    fun getVersion(): Long? {
        return version
    }

    fun setVersion(version: Long?) {
        this.version = version
    }

    fun setChannel(channel: String?) {
        this.channel = channel
    }
}
