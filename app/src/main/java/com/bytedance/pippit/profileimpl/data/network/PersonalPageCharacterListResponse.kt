/*
 * Reply envelope for a character list. ret, errmsg and logId fill the ProfileRemoteResponse
 * contract, serverTime comes from svr_time, and the page itself sits in data. Every property
 * defaults to null, so absent keys decode to null.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class PersonalPageCharacterListResponse(
    @SerializedName("ret")
    override val ret: String? = null,
    @SerializedName("errmsg")
    override val errmsg: String? = null,
    @SerializedName("log_id")
    override val logId: String? = null,
    @SerializedName("svr_time")
    val serverTime: Long? = null,
    @SerializedName("data")
    val data: PersonalPageCharacterListData? = null,
) : ProfileRemoteResponse {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Gson skips it when decoding.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
