package com.mimenix.ugc

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class NewLoginConfig(
    @SerializedName("enableNewDouyinRegister")
    val enableNewDouyinRegister: Boolean = true,
    @SerializedName("useExternalWebSchema")
    val useExternalWebSchema: Boolean = false,
): IConfig<NewLoginConfig> {

    /**
     * Ignores this instance's values and returns the defaults, so enableNewDouyinRegister is true.
     */
    override fun create(): NewLoginConfig {
        return NewLoginConfig()
    }
}
