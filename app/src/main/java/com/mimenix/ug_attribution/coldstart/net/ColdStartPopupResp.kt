/*
 * Holds a cold-start popup response that Gson fills from common_hash_tag and schema; private
 * setters leave deserialization as the only source of values, and isValid requires both to be
 * non-empty.
 */
package com.mimenix.ug_attribution.coldstart.net

import com.google.gson.annotations.SerializedName

class ColdStartPopupResp {
    @SerializedName("common_hash_tag")
    var commonHashTag: String? = null
        private set


    @SerializedName("schema")
    var schema: String? = null
        private set




    /**
     * 判断是否是合法的结果，返回的数据是否为空
     */
    fun isValid(): Boolean = (schema?.length ?: 0) > 0 && (commonHashTag?.length ?: 0) > 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColdStartPopupResp) return false

        if (commonHashTag != other.commonHashTag) return false
        if (schema != other.schema) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an all-null response hashes to 0; otherwise the result is 31
        // times the tag hash plus the schema hash.
        var result = commonHashTag?.hashCode() ?: 0
        result = 31 * result + (schema?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ColdStartPopupResp(commonHashTag=$commonHashTag, schema=$schema)"
    }


}
