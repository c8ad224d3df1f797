/*
 * Holds one boolean switch parsed by Gson from the JSON key enable_vsync_aligned_message_loop,
 * which is false when built with no arguments. Equality and hashing depend on this flag alone.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class LagOptLynxConfig(
    /**
     * 开关，lynx 是否替换 MessageLoop，采用 vsync 对齐
     */
    @SerializedName("enable_vsync_aligned_message_loop")
    private var enableVsyncAlignedMessageLoop: Boolean = false
    ) : IConfig<LagOptLynxConfig> {
    /**
     * Calls the interface's default create() through super, so the create() override that
     * delegates here does not recurse into itself.
     */
    fun resolve() : LagOptLynxConfig {
        return super.create() as LagOptLynxConfig
    }

    override fun create(): LagOptLynxConfig {
        return resolve();
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun toString(): String {
        return "LagOptLynxConfig(enableVsyncAlignedMessageLoop=$enableVsyncAlignedMessageLoop)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LagOptLynxConfig) return false

        if (enableVsyncAlignedMessageLoop != other.enableVsyncAlignedMessageLoop) return false

        return true
    }

    override fun hashCode(): Int {
        // Gives 1 when the switch is on and 0 when it is off, matching equals, which compares only
        // this flag.
        return if (enableVsyncAlignedMessageLoop) 1 else 0
    }
}
