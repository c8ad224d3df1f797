/*
 * Payload of the batch material reply, carrying the material list, which stays null when
 * material_list is absent.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGetMaterialResponseData(
    @SerializedName("material_list")
    val materialList: List<PlatformMaterial>? = null
): Serializable {
    override fun toString(): String = javaClass.name
}
