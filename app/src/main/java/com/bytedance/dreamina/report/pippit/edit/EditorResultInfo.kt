/*
 * Groups layout entries under the JSON key "layout"; built in Kotlin without it, the list defaults
 * to empty.
 */
package com.bytedance.dreamina.report.pippit.edit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditorResultInfo(
    @SerializedName("layout")
    val layout: List<LayoutInfo> = emptyList()
): Serializable
