/*
 * Carries a single Gson-mapped enable flag that defaults to true when built without arguments;
 * equals compares only that flag.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class InterGenForCreatorConfig(
    @SerializedName("enable")
    private val enable: Boolean = true
) : IConfig<InterGenForCreatorConfig> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterGenForCreatorConfig) return false
        return this.enable == other.enable
    }
}
