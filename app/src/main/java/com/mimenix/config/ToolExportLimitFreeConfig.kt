/*
 * Holds one integer group, read by Gson from the "group" JSON field and 0 when absent, and joins
 * IConfig by sending create through resolve to the interface's default create.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

class ToolExportLimitFreeConfig(
    @SerializedName("group")
    private var group: Int = 0
) : IConfig<ToolExportLimitFreeConfig> {

    override fun create(): ToolExportLimitFreeConfig {
        return resolve()
    }

    fun resolve(): ToolExportLimitFreeConfig {
        return super.create() as ToolExportLimitFreeConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    /**
     * Equality and hash use only group, so two instances with group 3 are equal and both hash to
     * 3.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolExportLimitFreeConfig) return false

        if (group != other.group) return false
        return true
    }

    override fun hashCode(): Int {
        return group
    }

    override fun toString(): String {
        return "ToolExportLimitFreeConfig(group=$group)"
    }
}
