/*
 * Carries a JSON string and its signature, mapped by Gson and Serializable, with one shared empty
 * instance kept in the companion.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SignBusinessInfo(@SerializedName("json_str") val json_str:String = "",
                            @SerializedName("sign") val sign:String = "") : Serializable {

    companion object {
        /**
         * Exposed to Java as a static field; getEmptyBusinessInfo and empty both return this same
         * object.
         */
        @JvmField
        val emptyBusinessInfo: SignBusinessInfo = SignBusinessInfo()

        fun getEmptyBusinessInfo() : SignBusinessInfo {
            return  emptyBusinessInfo
        }

        fun empty(): SignBusinessInfo = emptyBusinessInfo
    }

}
