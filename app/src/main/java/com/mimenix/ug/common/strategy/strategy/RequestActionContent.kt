/*
 * Holds the fields of a request action, filled by Gson from the JSON keys named in each
 * SerializedName annotation. Every field is nullable and defaults to null, so a missing key stays
 * null. Equality, hashing and the text form are written by hand over all five fields.
 */
package com.mimenix.ug.common.strategy.strategy

import com.google.gson.annotations.SerializedName

class RequestActionContent(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("params")
    val params: String? = null,
    @SerializedName("host")
    val host: String? = null,
    @SerializedName("request_strategy")
    val requestStrategy: Boolean? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestActionContent) return false

        if (path != other.path) return false
        if (method != other.method) return false
        if (params != other.params) return false
        if (host != other.host) return false
        if (requestStrategy != other.requestStrategy) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null field as 0, so two
     * instances that are equal under equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = path?.hashCode() ?: 0
        result = 31 * result + (method?.hashCode() ?: 0)
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + (host?.hashCode() ?: 0)
        result = 31 * result + (requestStrategy?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RequestActionContent(path=$path, method=$method, params=$params, host=$host, requestStrategy=$requestStrategy)"
    }

}
