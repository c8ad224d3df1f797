/*
 * Holds three Gson-mapped slider-bar flags; the no-argument constructor sets each to true, and
 * Gson keeps that value for keys absent from the JSON.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class MaterialPanelUedSingleConfig(
    @SerializedName("enable_slider_bar_always_show") val alwaysShow: Boolean,
    @SerializedName("enable_locate_to_selected_item") val localToSelectedItem: Boolean,
    @SerializedName("enable_folded_slider_bar_respond_drag") val enableDragWithFold: Boolean,
) {
    constructor() : this(true, true, true)
}
