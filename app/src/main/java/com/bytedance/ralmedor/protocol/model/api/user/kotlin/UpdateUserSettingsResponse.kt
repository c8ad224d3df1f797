/*
 * Gson-mapped response with envelope fields ret, errmsg, svr_time and log_id, plus a data map from
 * string keys to UserSettings; every field is nullable and defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateUserSettingsResponse(

    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,

    @SerializedName("data") val data: Map<String, UserSettings>? = null

) : Serializable {

    /**
     * Prints only the class name, so neither envelope nor data map reaches logs.
     */
    override fun toString(): String = javaClass.name
}
