/*
 * Holds a realtime-denoise material that serializes to JSON with snake_case keys for its flags and
 * rates. Its validity depends only on the referenced file, and copyWithId duplicates it under a
 * new id.
 */
package com.mimenix.draft.data.template.material

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialRealtimeDenoises(override val id: String = "",
                                    override val type: String = "realtime_denoises",
                                    var path: String = "",
                                    @SerialName("is_denoise")
                                    var isDenoise: Boolean = false,
                                    @SerialName("denoise_mode")
                                    var denoiseMode: Double = 0.0,
                                    @SerialName("denoise_rate")
                                    var denoiseRate: Double = 0.0,
                                    @SerialName("check_flag")
                                    val checkFlag: Int = 0b11111111) : Material() {

    override fun checkValid(): Boolean {
        // Validity depends only on whether the file at path exists; the denoise flag, mode and
        // rate are not checked.
        return PolarisFileWrapper(path).exists()
    }

    internal override fun copyWithId(newId: String): Material {
        // The data-class copy keeps every other field, including the current values of the mutable
        // settings.
        return copy(id = newId)
    }
}
