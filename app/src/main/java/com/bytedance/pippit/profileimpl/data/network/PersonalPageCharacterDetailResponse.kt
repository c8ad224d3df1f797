/*
 * Holds the Gson-parsed reply to the character detail request: ret, errmsg and logId fill the
 * ProfileRemoteResponse contract, and the payload sits in data.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers check ret and data before reading anything.
 */
internal data class PersonalPageCharacterDetailResponse(
    @SerializedName("ret")
    override val ret: String? = null,
    @SerializedName("errmsg")
    override val errmsg: String? = null,
    @SerializedName("log_id")
    override val logId: String? = null,
    @SerializedName("svr_time")
    val serverTime: Long? = null,
    @SerializedName("data")
    val data: PersonalPageCharacterDetailData? = null,
) : ProfileRemoteResponse
