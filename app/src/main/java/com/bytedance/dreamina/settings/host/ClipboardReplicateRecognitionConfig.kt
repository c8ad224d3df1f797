/*
 * Holds regex patterns, read by Gson from the rules field, that match https links; the no-arg
 * constructor supplies seven built-in patterns.
 */
package com.bytedance.dreamina.settings.host

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ClipboardReplicateRecognitionConfig(
    @SerializedName("rules")
    val rules: List<String>
) : IConfig<ClipboardReplicateRecognitionConfig> {
    companion object {
        /**
         * Each pattern captures the link in group 1; the third accepts any https URL after a
         * token, colon, slash and whitespace.
         */
        private val defaultRules = listOf(
            "(https://v\\.douyin\\.com/[a-zA-Z0-9]+/)",
            "(https://www\\.douyin\\.com/video/[0-9]+)",
            "[A-Za-z0-9]+:/\\s+(https://\\S+)",
            "(https://m\\.toutiao\\.com/[a-zA-Z0-9]+/)",
            "(https://www\\.toutiao\\.com/video/[0-9]+)",
            "(https://v\\.ixigua\\.com/[a-zA-Z0-9]+/)",
            "(https://www\\.ixigua\\.com/[0-9]+)"
        )
    }

    constructor() : this(defaultRules)
}
