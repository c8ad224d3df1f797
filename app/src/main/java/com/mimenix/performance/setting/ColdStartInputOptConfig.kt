/*
 * Gson-mapped settings value that pairs an enable flag with a long read from the "time" key. It
 * implements IConfig, and both create() and interceptor() are passed on to that interface's own
 * implementations.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class ColdStartInputOptConfig(@SerializedName("enable") val enable: Boolean ,
        @SerializedName("time") val time: Long ) : IConfig<ColdStartInputOptConfig> {

    /**
     * Default is enabled with time 120000. create() delegates to IConfig<ColdStartInputOptConfig>'s own create().
     */
    constructor() : this(true, 120000)

    override fun create(): ColdStartInputOptConfig {
        return defaultConfig()
    }

    private fun defaultConfig(): ColdStartInputOptConfig {
        return super.create() as ColdStartInputOptConfig
    }

    /**
     * Returns IConfig's default interceptor unchanged, so this type adds no interception of its
     * own.
     */
    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
