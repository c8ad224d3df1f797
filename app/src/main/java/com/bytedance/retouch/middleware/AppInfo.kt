/*
 * Read-only identity of the host app: id, name, channel and version.
 */
package com.bytedance.retouch.middleware

interface AppInfo {
    fun getAppId(): String
    fun getAppName(): String
    fun getChannel(): String
    fun getVersion(): String
}
