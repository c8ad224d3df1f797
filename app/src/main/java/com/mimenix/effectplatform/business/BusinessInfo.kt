/*
 * Holds Gson-mapped paid strategy collections keyed by string, with one shared empty instance.
 */
package com.mimenix.effectplatform.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusinessInfo(
    @SerializedName("commercial_strategy")
    val commercialStrategy: Map<String, PaidStrategyCollection> = emptyMap(),
) : Serializable {
    companion object {
        val emptyBusinessInfo = BusinessInfo()

        /**
         * Returns the same shared instance on every call.
         */
        fun empty(): BusinessInfo = emptyBusinessInfo
    }
}
