/*
 * Groups the homepage tool list and the input settings that Gson reads from the tools and input
 * keys. Equality is value-based, so configs with equal lists and equal inputs compare equal. The
 * IConfig create and interceptor overrides only call the interface's own versions.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Pippit homepage tools config.
 *
 */
class PippitHomepageToolConfig : IConfig<PippitHomepageToolConfig> {
    @SerializedName("tools")
    val tools: List<PippitHomepageToolItemConfig>?

    @SerializedName("input")
    val input: PippitHomepageInputConfig


    constructor(
        tools: List<PippitHomepageToolItemConfig>?,
        input: PippitHomepageInputConfig
    ) {
        this.tools = tools
        this.input = input
    }

    /**
     * Gson builds through this no-arg constructor, so missing keys leave tools null and input as a
     * fresh PippitHomepageInputConfig.
     */
    constructor() : this(null, PippitHomepageInputConfig()) {
    }

    override fun create(): PippitHomepageToolConfig {
        return super.create()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PippitHomepageToolConfig) return false

        if (tools != other.tools) return false
        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        // A null tools list hashes to 0, so the result is 0 * 31 + input.hashCode(), which is just
        // the input's hash.
        var result = tools.hashCode()
        result = result * 31 + input.hashCode()
        return result
    }

    override fun toString(): String {
        return "PippitHomepageToolConfig(tools=$tools, input=$input)"
    }
}
