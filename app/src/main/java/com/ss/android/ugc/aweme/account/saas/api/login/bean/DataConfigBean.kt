/*
 * Gson-mapped config with a full-scene switch, an optional list of scene names and optional text
 * data, read from the serialized key names.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

data class DataConfigBean(
    @SerializedName("enable_full_scene")
    val enableFullScene: Boolean = false,
    @SerializedName("enable_scene_list")
    val enableSceneList: List<String>? = null,
    @SerializedName("text_data")
    val textData: TextDataBean? = null
)
