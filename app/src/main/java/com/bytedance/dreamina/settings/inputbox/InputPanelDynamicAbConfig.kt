/*
 * Holds input panel feature flags and nested entrance settings mapped from JSON field names. Every
 * flag defaults to true when built in Kotlin without arguments.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class InputPanelDynamicAbConfig(
    @SerializedName("enable") val enable: Boolean = true,
    @SerializedName("enable_new_material_panel") val enableNewMaterialPanel: Boolean = true,
    @SerializedName("enable_prompt_security_check_before_submit") val enablePromptSecurityCheckBeforeSubmit: Boolean = true,
    @SerializedName("enable_lazy_album_permission") val enableLazyAlbumPermission: Boolean = true,
    @SerializedName("entrances") val entrances: InputPanelEntrancesConfig = InputPanelEntrancesConfig(),
): IConfig<InputPanelDynamicAbConfig> {

    /**
     * True only when both the panel switch and the lazy album permission flag are on, so
     * all-default values give true.
     */
    fun isEnabledAndLazyAlbum(): Boolean = this.enable && this.enableLazyAlbumPermission

    /**
     * Returns an all-defaults instance in which every flag is true and entrances is a fresh
     * InputPanelEntrancesConfig.
     */
    override fun create(): InputPanelDynamicAbConfig {
        return InputPanelDynamicAbConfig()
    }

}
