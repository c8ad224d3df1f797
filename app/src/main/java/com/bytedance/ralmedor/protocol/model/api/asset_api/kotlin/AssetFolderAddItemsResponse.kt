/*
 * Models the server reply to adding folder items: Gson fills the status code, error message,
 * server time, log id and a loosely typed data list from their JSON keys. Equality and hashing run
 * over these five properties in declaration order, and toString returns only the class name, so
 * logging an instance shows no field values.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderAddItemsResponse(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: List<Any>? = null,
) : Serializable {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    public override fun toString(): String = javaClass.name

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AssetFolderAddItemsResponse) {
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
            if (this.data != other.data) {
                return false
            }
            return true
        }
        return false
    }

    public override fun hashCode(): Int {
        // Starts at 0 and folds each property in with a factor of 31; a null property adds 0
        // through Kotlin's nullable hashCode, so a reply with every property null hashes to 0.
        var result = 0
        result = result * 31 + this.ret.hashCode()
        result = result * 31 + this.errmsg.hashCode()
        result = result * 31 + this.svrTime.hashCode()
        result = result * 31 + this.logID.hashCode()
        result = result * 31 + this.data.hashCode()
        return result
    }
}
