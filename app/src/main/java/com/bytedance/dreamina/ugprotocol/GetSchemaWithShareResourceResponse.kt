/*
 * Reply holding an error number, error tips and a nested data object; each field is nullable, so
 * an absent JSON key leaves it null.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetSchemaWithShareResourceResponse(
    @SerializedName("err_no")
    val errNo: Int? = null,
    @SerializedName("err_tips")
    val errTips: String? = null,
    @SerializedName("data")
    val data: GetSchemaWithShareResourceData? = null,
) : Serializable {
    /**
     * Prints only the class name.
     */
    override fun toString(): String = javaClass.name
}
