/*
 * Gson model of a card's metadata. It holds named JSB calls, named action programs and HighExec
 * hooks for show, hide and view load. The data map is decoded through DataTypeAdapter rather than
 * Gson's default mapping.
 */
package com.bytedance.android.anniex.solutions.card.model

import com.bytedance.android.anniex.solutions.card.util.DataTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class MetaContent(
    @SerializedName("jsb") val jsb: Map<String, Actions.JSBAction>? = null,
    @SerializedName("actions") val actions: Map<String, Actions.HighExec>? = null,
    @SerializedName("onShow") val onShow: Actions.HighExec? = null,
    @SerializedName("onHide")val onHide:Actions.HighExec? = null,
    @SerializedName("onViewLoad")val onViewLoad:Actions.HighExec? = null,
    @JsonAdapter(DataTypeAdapter::class)
    @SerializedName("data") val data: Map<String, Any>? = null
)
