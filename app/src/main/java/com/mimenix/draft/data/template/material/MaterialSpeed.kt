/*
 * Describes a serializable speed setting made of a mode, a constant speed factor and optional
 * curve data, and can duplicate itself under a new id.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialSpeed(override val id: String = "",
                         override val type: String = "speed",
                         var mode: Int = 0,
                         var speed: Float = 1.0f,
                         @SerialName("curve_speed")
                         var curveSpeed: CurveSpeedData? = null,
                         @SerialName("check_flag")
                         val checkFlag: Int = 255) : Material() {

    /**
     * The data-class copy carries mode, speed and checkFlag over directly, then the curve data and
     * extension bundle entries are filled in separately.
     */
    internal override fun copyWithId(newId: String): Material = copy(id = newId).also { copyMaterial ->
        copyMaterial.curveSpeed = curveSpeed?.let { it.copyData(it) }
        copyMaterial.extensionBundle.putAll(extensionBundle.clone() as Bundle)
    }

    /**
     * Any field values pass, including the empty default id.
     */
    override fun checkValid(): Boolean = true
}
