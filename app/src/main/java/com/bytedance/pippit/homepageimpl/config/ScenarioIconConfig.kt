/*
 * Holds one Gson-parsed icon entry from "icon_key" and "icon_url"; omitted keys stay null.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

data class ScenarioIconConfig(
    @SerializedName("icon_key")
    val iconKey: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null
)
