/*
 * Describes one editor asset by id, type and URL, read from PascalCase keys; all fields default to
 * null.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Asset constructor(
    @SerializedName("AssetID")
    val assetID: String? = null,
    @SerializedName("AssetType")
    val assetType: String? = null,
    @SerializedName("URL")
    val uRL: String? = null,
) : Serializable {
    /**
     * Prints only the class name.
     */
    override fun toString(): String = javaClass.name
}
