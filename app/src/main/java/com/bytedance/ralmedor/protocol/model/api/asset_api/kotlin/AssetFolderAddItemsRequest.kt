/*
 * Holds the JSON body for adding items to a folder: Gson maps the snake_case keys onto the two
 * nullable properties, and hand-written equals and hashCode compare only those properties, while
 * toString prints just the class name.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderAddItemsRequest(

    @SerializedName("items")
    val items: List<AssetFolderItemKey>? = null,

    @SerializedName("target_folder_id")
    val targetFolderID: String? = null,
) : Serializable {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    public override fun toString(): String = javaClass.name

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AssetFolderAddItemsRequest) {
            if (this.items != other.items) {
                return false
            }
            if (this.targetFolderID != other.targetFolderID) {
                return false
            }
            return true
        }
        return false
    }

    public override fun hashCode(): Int {
        var result = 0
        result = result * 31 + this.items.hashCode()
        result = result * 31 + this.targetFolderID.hashCode()
        return result
    }
}
