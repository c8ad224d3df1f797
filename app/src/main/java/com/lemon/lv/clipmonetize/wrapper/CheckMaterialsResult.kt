/*
 * Holds one deserialized material check outcome, where the JSON key check_result fills
 * checkResult.
 */
package com.lemon.lv.clipmonetize.wrapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CheckMaterialsResult(
    val type: String,
    @SerialName("check_result")
    val checkResult: Int,
    val id: String
) {

    companion object Type
}
