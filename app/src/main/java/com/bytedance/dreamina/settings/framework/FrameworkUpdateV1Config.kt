/*
 * Gson-mapped config with one group field, which defaults to "v1" when constructed without
 * arguments.
 */
package com.bytedance.dreamina.settings.framework

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class FrameworkUpdateV1Config (
    @SerializedName("group")
    private val group: String = "v1"
) : IConfig<FrameworkUpdateV1Config>
