/*
 * Gson-mapped model configuration; because every parameter has a default, Kotlin emits a
 * no-argument constructor, so absent fields keep version 0, only Seedance_2.5 as the partial-edit
 * model, empty model and profile maps, and a default SharedDictionariesConfig.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ModelConfig(
    @SerializedName("version") private val version: Int = 0,
    @SerializedName("partialEditSupportedModels") val partialEditSupportedModels: List<String> = listOf("Seedance_2.5"),
    @SerializedName("sharedDictionaries") val sharedDictionaries: SharedDictionariesConfig = SharedDictionariesConfig(),
    @SerializedName("modelLibrary") val modelLibrary: Map<String, ModelItemConfig> = emptyMap(),
    @SerializedName("entryProfiles") val entryProfiles: Map<String, EntryProfileConfig> = emptyMap(),
) : IConfig<ModelConfig>
