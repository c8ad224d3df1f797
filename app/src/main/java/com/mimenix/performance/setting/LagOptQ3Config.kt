/*
 * Holds an enable flag read from the JSON field "enable", true by default. create() returns
 * IConfig's default create result cast to this type.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LagOptQ3Config(@SerializedName("enable") private var enable: Boolean = true) : IConfig<LagOptQ3Config> {

    override fun create(): LagOptQ3Config {
        return createConfig()
    }

    fun createConfig(): LagOptQ3Config {
        return super.create() as LagOptQ3Config
    }
}
