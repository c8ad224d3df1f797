/*
 * Models the server reply to folder creation, with the same status envelope as the add-items reply
 * but a single AssetFolderInfo as data. Gson maps each snake_case key to a nullable property.
 * Equals compares the five properties one by one and returns false at the first mismatch, and
 * hashCode mixes them in the same order.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderCreateResponse(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: AssetFolderInfo? = null,
) : Serializable {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Prints only the class name, not the field contents.
     */
    public override fun toString(): String = javaClass.name

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AssetFolderCreateResponse) {
            if (this.ret != other.ret) {
                return false
            }
            if (this.errmsg != other.errmsg) {
                return false
            }
            if (this.svrTime != other.svrTime) {
                return false
            }
            if (this.logID != other.logID) {
                return false
            }
            // Uses AssetFolderInfo's own equals, so whether two replies match on data depends on
            // that class.
            if (this.data != other.data) {
                return false
            }
            return true
        }
        return false
    }

    public override fun hashCode(): Int {
        var result = 0
        result = result * 31 + this.ret.hashCode()
        result = result * 31 + this.errmsg.hashCode()
        result = result * 31 + this.svrTime.hashCode()
        result = result * 31 + this.logID.hashCode()
        result = result * 31 + this.data.hashCode()
        return result
    }
}
