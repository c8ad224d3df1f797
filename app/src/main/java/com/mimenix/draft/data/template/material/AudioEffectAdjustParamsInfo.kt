/*
 * Models one adjustable audio-effect parameter for kotlinx serialization, with defaults giving a
 * value of zero inside a zero-to-one range; value reads from the JSON key "type".
 */
package com.mimenix.draft.data.template.material

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudioEffectAdjustParamsInfo(
    @SerialName("type") var value: Double = 0.0,
    @SerialName("default_value") val defaultValue: Double = 0.0,
    val parameterIndex: Int = 0,
    val portIndex: Int = 0,
    val name: String = "",
    @SerialName("min_value") val minValue: Double = 0.0,
    @SerialName("max_value") var maxValue: Double = 1.0,
) {
    companion object {
        /**
         * Exposed as a static field for Java callers, and null until assigned.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
