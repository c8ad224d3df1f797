/*
 * Gson fills these nullable fields from the reply's JSON keys; data holds the LorriRenAsset
 * entries and stays null when its key is absent.
 */
package com.bytedance.ralmedor.protocol.model.api.common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetAssetInfoResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: List<LorriRenAsset>? = null,
): Serializable {
    /**
     * Prints only the class name, so this text never includes the asset data or the error message.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
