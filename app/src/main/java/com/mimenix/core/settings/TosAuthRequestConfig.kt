/*
 * Gson-mapped config with one flag. Its hand-written toString, equals and hashCode give it value
 * semantics based on that flag alone.
 */
package com.mimenix.core.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class TosAuthRequestConfig(
        @SerializedName("use_new_method")
        val useNewMethod: Boolean = false
) : IConfig<TosAuthRequestConfig> {

    override fun toString(): String {
        return "TosAuthRequestConfig(useNewMethod=$useNewMethod)"
    }

    override fun hashCode(): Int {
        // Equal instances share the flag, so they always hash the same.
        return if (useNewMethod) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also rejects null.
        if (other !is TosAuthRequestConfig) {
            return false
        }
        return useNewMethod == other.useNewMethod

    }
}
