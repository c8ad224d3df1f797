/*
 * Page of material list results; Gson reads the capitalised keys "Assets" and "Total", and equals
 * and hashCode are hand-written over both fields.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 素材列表数据
 */
data class AssetListData(

    @SerializedName("Assets")
    val assets: List<AgentAsset>? = null,

    @SerializedName("Total")
    val total: Long? = null

) : Serializable {

    override fun toString(): String = this::class.java.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetListData) return false

        if (assets != other.assets) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 but an empty list to 1; e.g. assets null and total 5 give 31*0+5
        // = 5.
        var result = assets.hashCode()
        result = 31 * result + total.hashCode()

        return result
    }

}
