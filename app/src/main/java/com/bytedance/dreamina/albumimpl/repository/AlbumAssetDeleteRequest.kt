/*
 * Request body for deleting assets; Gson writes the ID list under the key PippitAssetIDS.
 */
package com.bytedance.dreamina.albumimpl.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlbumAssetDeleteRequest(
    @SerializedName("PippitAssetIDS")
    val pippitAssetIDs: List<String>,
) : Serializable {
    override fun toString(): String = javaClass.name
}
