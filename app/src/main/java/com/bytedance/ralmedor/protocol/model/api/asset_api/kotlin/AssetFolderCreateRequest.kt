/*
 * Carries the JSON body for creating a folder under a parent folder id with a given name; equals
 * and hashCode cover just these two values, so robustFieldMap does not affect equality.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderCreateRequest(

    @SerializedName("parent_folder_id")
    val parentFolderID: String? = null,

    @SerializedName("name")
    val name: String? = null,
) : Serializable {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    public override fun toString(): String = javaClass.name

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AssetFolderCreateRequest) {
            if (this.parentFolderID != other.parentFolderID) {
                return false
            }
            if (this.name != other.name) {
                return false
            }
            return true
        }
        return false
    }

    public override fun hashCode(): Int {
        // Example: with parentFolderID null and name "a", the first step gives 0*31+0 = 0, then
        // 0*31+97 = 97.
        var result = 0
        result = result * 31 + this.parentFolderID.hashCode()
        result = result * 31 + this.name.hashCode()
        return result
    }
}
