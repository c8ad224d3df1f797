/*
 * Serializable payload carrying a schema string and search keyword, mapped from snake_case JSON.
 */
package com.mimenix.ug_reflow.net

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetSchemaWithShareResourceData (
    @SerializedName("schema")
    val schema: String? = null,
    @SerializedName("search_keyword")
    val searchKeyword: String? = null
) : Serializable {
    /**
     * Prints only the class name, so logged instances show no field values.
     */
    override fun toString(): String = javaClass.name
}
