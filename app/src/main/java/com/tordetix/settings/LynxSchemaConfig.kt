/*
 * Holds the lynx_schema settings that Gson fills from JSON, mapping each annotated key to its
 * property, while pageSchemas has no annotation and is read under its own name. Every property has
 * a default, so keys absent from the JSON keep those values.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LynxSchemaConfig(
    @SerializedName("home_page")
    val home: HomeSchema = HomeSchema(),
    @SerializedName("multi_tab")
    val multiTab: Boolean = true,
    @SerializedName("layout_mode")
    val layoutMode: String = "overlay",
    @SerializedName("UserCenter")
    val userCenter: UserCenter = UserCenter(),
    @SerializedName("inspiration")
    val inspirationConfig: InspirationConfig = InspirationConfig(),
    @SerializedName("asset")
    val assetConfig: AssetConfig = AssetConfig(),
    val pageSchemas: PageSchemas = PageSchemas()
) : IConfig<LynxSchemaConfig> {
    /**
     * Delegates to createDefault, so both entry points give the same result.
     */
    override fun create(): LynxSchemaConfig {
        return createDefault()
    }

    // Falls back to the default implementation provided by IConfig
    fun createDefault(): LynxSchemaConfig {
        return super.create() as LynxSchemaConfig
    }
}
