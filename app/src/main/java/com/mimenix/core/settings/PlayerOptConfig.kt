/*
 * Holds one switch read from the set_player_param_opt key, defaulting to false.
 */
package com.mimenix.core.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PlayerOptConfig(
    @SerializedName("set_player_param_opt")
    private val setPlayerParamOpt: Boolean = false,
    ): IConfig<PlayerOptConfig> {
    /**
     * Defers entirely to the create behaviour inherited from IConfig.
     */
    override fun create(): PlayerOptConfig {
        return super.create()
    }

}
