/*
 * Holds a Gson-mapped payload with three nullable fields: a show-toast flag, a Material toast and
 * a raw JSON extra. It gives the payload hand-written value equality, hashing and a readable
 * string over those fields.
 */
package com.mimenix.ug_reflow.net

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class ProfitProgressData(
    @field:SerializedName("is_show_toast")
    val isShowToast: Boolean? = null,
    @field:SerializedName("toast")
    val toast: Material? = null,
    @field:SerializedName("extra")
    val extra: JsonElement? = null

) {

    /**
     * Two instances are equal when each of the three fields is equal, and nulls match only nulls.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProfitProgressData -> false
            isShowToast != other.isShowToast -> false
            toast != other.toast -> false
            extra != other.extra -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // The hash uses the usual 31-multiplier fold, with null counted as 0. For example, with
        // isShowToast true (hash 1231) and the other fields null, the hash is 1231*31*31 =
        // 1182991.
        return ((((isShowToast?.hashCode() ?: 0) * 31) + (toast?.hashCode() ?: 0)) * 31) + (extra?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder("ProfitProgressData(")
        sb.append("isShowToast=")
        sb.append(this.isShowToast)
        sb.append(", ")
        sb.append("toast=")
        sb.append(this.toast)
        sb.append(", ")
        sb.append("extra=")
        sb.append(this.extra)
        sb.append(")")
        return sb.toString()
    }
}
