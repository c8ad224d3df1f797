/*
 * Holds a Gson-mapped string table read from the JSON key sizeFitedToScreen, plus the constant 8.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName

data class NetResolutionMapping(@SerializedName("sizeFitedToScreen") var fullScreenMapping: Map<String, String>? = null) {
    companion object {
        const val sizeLimit = 8
    }
}
