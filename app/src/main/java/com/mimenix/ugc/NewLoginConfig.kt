package com.mimenix.ugc

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class NewLoginConfig(
    @SerializedName("enableNewDouyinRegister")
    val enableNewDouyinRegister: Boolean = true,
    @SerializedName("useExternalWebSchema")
    val useExternalWebSchema: Boolean = false,
): IConfig<NewLoginConfig> {

    /** Whether Douyin authorization may open its web pages through the app's own web schema. */
    fun useExternalWebSchema(): Boolean = useExternalWebSchema

    /**
     * Ignores this instance's values and returns the defaults, so enableNewDouyinRegister is true.
     */
    override fun create(): NewLoginConfig {
        return NewLoginConfig()
    }
}
