/*
 * Models the parsed back-tips settings: Gson fills the schema_config list, reads go through a
 * non-null view, and one shared empty instance is the fallback.
 */
package com.mimenix.ug_dy_back_tips.setting

import com.google.gson.annotations.SerializedName

data class UGDyBackTipsSettingsConfig(
    @SerializedName("schema_config")
    private var rawSchemaConfigs: List<DyBackTipsSchemaConfig>? = null,
) {
    // Gson may leave the field null when "schema_config" is absent
    val schemaConfigs: List<DyBackTipsSchemaConfig>
        get() = rawSchemaConfigs ?: listOf()

    companion object {
        // Every getDefault call returns this same instance.
        private val DEFAULT = UGDyBackTipsSettingsConfig(listOf())
        fun getDefault(): UGDyBackTipsSettingsConfig {
            return DEFAULT
        }
    }
}
