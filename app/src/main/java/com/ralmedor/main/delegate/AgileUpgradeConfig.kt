/*
 * Holds settings that Gson fills from JSON, with each field bound to the key named in its
 * SerializedName annotation.
 */
package com.ralmedor.main.delegate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson starts from
 * these values: a missing key leaves false, 0 or an empty string, while an explicit JSON null can
 * still make the nullable strings null.
 */
data class AgileUpgradeConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("force")
    val force: Boolean = false,
    @SerializedName("target_version")
    val target_version: Int = 0,
    @SerializedName("target_package")
    val target_package: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("gap")
    val gap: Long = 0,
    @SerializedName("confirm_text")
    val confirm_text: String? = "",
    @SerializedName("cancel_text")
    val cancel_text: String? = "",
) : IConfig<AgileUpgradeConfig>
