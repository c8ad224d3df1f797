/*
 * Gson-mapped config for a conversational script, made of an enabled flag that defaults to false
 * and an optional list of pre-message parts.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ShortDramaConversationalScriptConfig(
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @SerializedName("pre_message")
    var preMessage: List<ShortDramaConversationalPreMessagePart>? = null,
) : IConfig<ShortDramaConversationalScriptConfig> {
    fun createDefault(): ShortDramaConversationalScriptConfig = ShortDramaConversationalScriptConfig()

    /**
     * Supplies the IConfig default, an instance with enabled false and preMessage null.
     */
    override fun create(): ShortDramaConversationalScriptConfig {
        return createDefault()
    }
}
