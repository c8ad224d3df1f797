/*
 * Gson-bound, Serializable entry holding a tab name and a category name, each null when its key is
 * absent.
 */
package com.ss.android.metaplayer.settings.ad

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AutoProcessorBlock : Serializable {
    @SerializedName("tab_name")
    var tabName: String? = null
        private set

    @SerializedName("category_name")
    var categoryName: String? = null
        private set
}
