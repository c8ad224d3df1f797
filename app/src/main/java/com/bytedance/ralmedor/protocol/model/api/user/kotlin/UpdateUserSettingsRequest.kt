/*
 * Gson-mapped request body holding optional UserSettings under the JSON key user_settings; it
 * defaults to null when omitted.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateUserSettingsRequest(

    @SerializedName("user_settings") val userSettings: UserSettings? = null

) : Serializable {

    /**
     * Replaces the data-class default, so logs show only the class name, not the settings.
     */
    override fun toString(): String = javaClass.name
}
