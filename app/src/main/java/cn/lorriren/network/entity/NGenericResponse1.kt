/*
 * Gson response envelope that adds a typed data payload to the fields inherited from NResponse.
 * Code outside the class cannot assign data because its setter is private. toString prints message
 * under the label detailMessage.
 */
package cn.lorriren.network.entity

import com.google.gson.annotations.SerializedName

open class NGenericResponse1<Data> : NResponse() {

    @SerializedName("data")
    var data: Data? = null
        private set

    override fun toString(): String = "NGenericResponse1{" +
            "data=" + data +
            ", detailMessage='" + message + '\'' +
            ", code=" + code +
            ", timestamp=" + timestamp +
            '}'.toString()
}
