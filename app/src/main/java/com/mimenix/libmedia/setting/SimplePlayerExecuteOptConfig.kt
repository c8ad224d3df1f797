/*
 * Holds three Gson-mapped flags, each defaulting to false, with equality and hashing based on all
 * three.
 */
package com.mimenix.libmedia.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class SimplePlayerExecuteOptConfig(
        @SerializedName("enable_execute")
        private var enableExecute: Boolean = false,
        @SerializedName("enable_advance")
        private var enableAdvance: Boolean = false,
        @SerializedName("enable_preRender")
        private var enablePreRender: Boolean = false
) : IConfig<SimplePlayerExecuteOptConfig> {

    /**
     * create and interceptor defer to IConfig's default implementations.
     */
    override fun create() = super.create()

    override fun interceptor() = super.interceptor()

    override fun toString(): String {
        return "SimplePlayerExecuteOptConfig(enableExecute=" + this.enableExecute + ", enableAdvance=" + this.enableAdvance + ", enablePreRender=" + this.enablePreRender + ")"
    }

    /**
     * Two configs are equal when all three flags match. Keep this in step with hashCode whenever a
     * flag is added.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimplePlayerExecuteOptConfig) return false
        val config = other
        if (this.enableExecute != config.enableExecute) return false
        if (this.enableAdvance != config.enableAdvance) return false
        return if (this.enablePreRender != config.enablePreRender) false else true
    }

    override fun hashCode(): Int {
        // Folds the flags as bits with multiplier 31. For true, false, true: result is 1, then
        // 1*31+0 = 31, and the return is 31*31+1 = 962.
        var result = if (this.enableExecute) 1 else 0
        result = result * 31 + (if (this.enableAdvance) 1 else 0)
        var preRender = if (this.enablePreRender) 1 else 0
        return result * 31 + preRender
    }
}
