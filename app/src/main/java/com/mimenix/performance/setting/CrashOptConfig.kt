/*
 * Holds six crash-handling Boolean switches, each mapped by @SerializedName to a snake_case JSON
 * key and each true by default. Because every parameter has a default, Kotlin generates a
 * no-argument constructor. Gson can use it, so keys missing from the JSON stay true.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class CrashOptConfig(

    @SerializedName("has_system_feature")
    var hasSystemFeature: Boolean = true,

    @SerializedName("tt_is_installed")
    var ttIsInstalled: Boolean = true,

    @SerializedName("bad_token_exception_plugin")
    var badTokenExceptionPlugin: Boolean = true,

    @SerializedName("server_side_crashes_plugin")
    var serverSideCrashesPlugin: Boolean = true,

    @SerializedName("dead_system_exception_catcher")
    var deadSystemExceptionCatcher: Boolean = true,

    @SerializedName("broadcast_exception_catcher")
    var broadcastExceptionCatcher: Boolean = true) : IConfig<CrashOptConfig> {

    /**
     * This defers to the IConfig default, as does interceptor below.
     */
    override fun create(): CrashOptConfig {
        return super.create()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    /**
     * The output matches the format the data class would generate, listing all six fields.
     */
    override fun toString() : String {
        return "CrashOptConfig(hasSystemFeature=$hasSystemFeature, ttIsInstalled=$ttIsInstalled, badTokenExceptionPlugin=$badTokenExceptionPlugin, serverSideCrashesPlugin=$serverSideCrashesPlugin, deadSystemExceptionCatcher=$deadSystemExceptionCatcher, broadcastExceptionCatcher=$broadcastExceptionCatcher)"
    }


}
