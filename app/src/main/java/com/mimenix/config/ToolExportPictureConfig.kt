/*
 * Holds one integer group from the "group" JSON field, 0 by default, and routes IConfig's create
 * through resolve to the interface's default create, casting the result back to this type.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

class ToolExportPictureConfig(
    @SerializedName("group")
    private var group: Int = 0
) : IConfig<ToolExportPictureConfig> {

    override fun create(): ToolExportPictureConfig {
        return resolve()
    }

    /**
     * The cast assumes the default create returns a ToolExportPictureConfig and throws
     * ClassCastException otherwise.
     */
    fun resolve(): ToolExportPictureConfig {
        return super.create() as ToolExportPictureConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    /**
     * Only group decides equality and hashing, so instances with group 2 are equal and hash to 2.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolExportPictureConfig) return false

        if (group != other.group) return false
        return true
    }

    override fun hashCode(): Int {
        return group
    }

    override fun toString(): String {
        return "ToolExportPictureConfig(group=$group)"
    }
}
