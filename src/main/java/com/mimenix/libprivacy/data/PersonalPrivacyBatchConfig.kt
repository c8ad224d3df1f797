/*
 * Holds a batch privacy settings response, and absent fields decode to defaults such as errcode
 * -1.
 */
package com.mimenix.libprivacy.data

import kotlinx.serialization.Serializable

@Serializable
data class PersonalPrivacyBatchConfig(
    val errcode: Int = -1,
    val message: String = "",
    val data: BatchSettingData = BatchSettingData(),
)
