/*
 * Request body whose two optional fields Gson maps to the JSON keys "folder_id" and "name"; equals
 * and hashCode are hand-written over both, and toString gives only the class name.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 素材分组修改请求体
 */
data class AssetFolderUpdateRequest(

    @SerializedName("folder_id")
    val folderID: String? = null,

    @SerializedName("name")
    val name: String? = null

) : Serializable {

    override fun toString(): String = this::class.java.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetFolderUpdateRequest) return false

        if (folderID != other.folderID) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a request with both fields null hashes to 31*0+0 = 0.
        var result = folderID.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

}
