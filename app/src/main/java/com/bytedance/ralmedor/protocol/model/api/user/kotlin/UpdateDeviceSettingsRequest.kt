/*
 * Gson-mapped request body holding an optional DeviceSetting under the JSON key device_settings;
 * it defaults to null when omitted.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.ralmedor.protocol.model.pippit.core.user.kotlin.DeviceSetting
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateDeviceSettingsRequest(

    @SerializedName("device_settings") val deviceSetting: DeviceSetting? = null

) : Serializable {

    /**
     * Replaces the data-class default, so logs show only the class name, not the setting.
     */
    override fun toString(): String = javaClass.name
}
