/*
 * Holds the group name read from the JSON field group; the no-argument constructor sets it to
 * "v0".
 */
package com.bytedance.dreamina.settings.aifunction

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class AiFunctionAbConfig(
    @SerializedName("group")
    val group: String
): IConfig<AiFunctionAbConfig> {
    constructor() : this("v0")

    override fun interceptor(): IConfigInterceptor? =
        super.interceptor()

    /**
     * create() calls resolveDefault(), which calls the interface's own create(), not this
     * override, so the two do not recurse.
     */
    override fun create(): AiFunctionAbConfig = resolveDefault()

    fun resolveDefault(): AiFunctionAbConfig = super.create() as AiFunctionAbConfig

}
