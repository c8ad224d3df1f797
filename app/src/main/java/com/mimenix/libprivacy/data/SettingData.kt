/*
 * Serializable setting record using JSON keys setting_type and setting_value; only the value is
 * mutable.
 */
package com.mimenix.libprivacy.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingData(@SerialName("setting_type") val settingType: Int = 0,
                       @SerialName("setting_value") var settingValue:String="") {

}
