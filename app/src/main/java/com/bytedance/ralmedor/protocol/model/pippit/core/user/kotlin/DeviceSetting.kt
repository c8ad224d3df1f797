/*
 * Holds a device's ID and personalized switch as a Gson-mapped, Serializable value, with
 * field-based equality and a toString that shows only the class name.
 */
package com.bytedance.ralmedor.protocol.model.pippit.core.user.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceSetting(
    @SerializedName("device_id")
    val deviceID: String? = null,
    @SerializedName("personalized_switch")
    val personalizedSwitch: Boolean? = null
) : Serializable {
    override fun toString(): String {
        // Prints no field values, so the device ID never shows in this output.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceSetting) return false
        if (deviceID != other.deviceID) return false
        if (personalizedSwitch != other.personalizedSwitch) return false
        return true
    }

    override fun hashCode(): Int {
        var result = deviceID?.hashCode() ?: 0
        // Example: a null ID with a true switch gives 31 * 0 + 1231 = 1231.
        result = 31 * result + (personalizedSwitch?.hashCode() ?: 0)
        return result
    }
}
