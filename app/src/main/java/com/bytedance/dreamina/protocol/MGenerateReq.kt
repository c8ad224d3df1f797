/*
 * Carries a generation request whose two nullable fields Gson maps to the snake_case JSON keys in
 * SerializedName; a key absent from the JSON leaves its field at the default null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGenerateReq(
        @SerializedName("core_param")
        val coreParam: GenCoreParam? = null,
        @SerializedName("history_option")
        val historyOption: MHistoryOption? = null
) : Serializable {
        /**
         * Returns only the class name, so logging an instance never prints its field values.
         */
        override fun toString(): String {
                return javaClass.name
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MGenerateReq) return false
                if (coreParam != other.coreParam) return false
                if (historyOption != other.historyOption) return false
                return true
        }

        override fun hashCode(): Int {
                // A null field counts as 0, so an instance with both fields null hashes to 31 * 0
                // + 0 = 0.
                var result = coreParam?.hashCode() ?: 0
                result = 31 * result + (historyOption?.hashCode() ?: 0)
                return result
        }

}
