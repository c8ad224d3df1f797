/*
 * Gson-mapped display texts for a title, subtitle and two buttons, each button paired with its own
 * schema; every field stays null when the JSON omits it.
 */
package com.mimenix.ug_reflow.net

import com.google.gson.annotations.SerializedName

data class Material (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("button")
    val button: String? = null,
    @SerializedName("button_schema")
    val buttonSchema: String? = null,
    @SerializedName("sub_button")
    val subButton: String? = null,
    @SerializedName("sub_button_schema")
    val subButtonSchema: String? = null


)
