/*
 * Holds a share scene's optional panel parameters, which Gson maps from JSON.
 */
package com.mimenix.ug_share.data

import com.google.gson.annotations.SerializedName

data class ShareSceneConfig(
    @SerializedName("panel_params")
    val panelParams: PanelParams? = null
)
