/*
 * Holds two boolean switches parsed by Gson from the JSON keys opt1_enable and opt2_enable, both
 * false when built with no arguments. Equality and hashing look only at these two flags, so
 * instances match exactly when both switches match.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class LagOptGmsConfig(
    @SerializedName("opt1_enable")
    private var opt1Enable: Boolean = false,
    @SerializedName("opt2_enable")
    private var opt2Enable: Boolean = false,
) : IConfig<LagOptGmsConfig> {
    /**
     * Calls the interface's default create() through super, so the create() override below reaches
     * that default instead of calling itself in a loop.
     */
    fun resolve(): LagOptGmsConfig {
        return super.create() as LagOptGmsConfig
    }

    override fun create(): LagOptGmsConfig {
        return resolve();
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun toString(): String {
        return "LagOptGmsConfig(opt1Enable=$opt1Enable, opt2Enable=$opt2Enable)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LagOptGmsConfig) return false

        if (opt1Enable != other.opt1Enable) return false
        if (opt2Enable != other.opt2Enable) return false

        return true
    }

    override fun hashCode(): Int {
        // Both flags true gives 31*1+1 = 32, only opt1 gives 31, only opt2 gives 1, neither gives
        // 0.
        var result = if (opt1Enable) 1 else 0
        result = 31 * result + if (opt2Enable) 1 else 0
        return result
    }
}
