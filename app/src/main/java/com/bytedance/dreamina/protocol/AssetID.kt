package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 素材ID
 * @property id 素材 ID
 * @property type 素材类型
 */
data class AssetID(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: Int? = null,
) : Serializable {

    /**
     * Returns the class name only, leaving out id and type.
     */
    override fun toString(): String = javaClass.name
}
