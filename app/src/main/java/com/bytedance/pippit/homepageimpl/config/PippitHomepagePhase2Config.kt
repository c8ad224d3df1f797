/*
 * Carries the boolean enable flag that Gson reads from the enable key of the phase-two homepage
 * settings JSON. Equality is value-based, so two instances with the same flag compare equal and
 * hash alike.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class PippitHomepagePhase2Config : IConfig<PippitHomepagePhase2Config> {
    @SerializedName("enable")
    val enable: Boolean


    constructor(enable: Boolean) {
        this.enable = enable
    }

    /**
     * Gson builds instances through this no-arg constructor, so JSON without enable leaves the
     * flag false.
     */
    constructor() : this(false) {
    }

    override fun create(): PippitHomepagePhase2Config {
        return super.create()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PippitHomepagePhase2Config) return false
        return enable == other.enable
    }

    override fun hashCode(): Int {
        return if (enable) 1 else 0
    }

    override fun toString(): String {
        return "PippitHomepagePhase2Config(enable=$enable)"
    }
}
