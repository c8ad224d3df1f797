/*
 * Wraps the panel_list array of per-panel update results, empty by default.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

class PanelCheckUpdateResponseData(
    @SerializedName("panel_list") val panelList: List<PanelCheckUpdateData> = listOf()
)
