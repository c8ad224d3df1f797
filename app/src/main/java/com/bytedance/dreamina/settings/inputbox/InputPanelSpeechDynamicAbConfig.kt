/*
 * Holds two Gson-mapped flags, enable and disable_show_imitate, both defaulting to false. create
 * returns a fresh all-default instance, so a config that is missing or fails to parse reads as
 * both flags off.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class InputPanelSpeechDynamicAbConfig(
    @SerializedName("enable")
    private var enable: Boolean = false,
    @SerializedName("disable_show_imitate")
    private var disableShowImitate: Boolean = false,
) : IConfig<InputPanelSpeechDynamicAbConfig> {

    fun getEnable() = enable

    fun getDisableShowImitate() = disableShowImitate

    override fun create() = newDefault()

    fun newDefault() = InputPanelSpeechDynamicAbConfig()

}
