/*
 * Holds one guide action read by Gson from the JSON keys below: a text, a schema, tracking
 * parameters and a cover URL, all nullable. equals and hashCode both cover all four fields, and
 * toString prints only the class name.
 */
package com.bytedance.ralmedor.protocol.model.commerce.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BenefitInsufficientGuideAction constructor(
    @SerializedName("text") val text:String? = null,
    @SerializedName("schema") val schema:String? = null,
    @SerializedName("track_params") val trackParams:Map<String,String>? = null,
    @SerializedName("guide_cover_url") val guideCoverURL:String? = null
) : Serializable{


    @org.jetbrains.annotations.NotNull
    override fun toString(): String = this::class.java.name

    /**
     * Two instances match when every field is equal, and two nulls count as equal. The tracking
     * map compares by its entries, not by their order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BenefitInsufficientGuideAction) return false

        if (text != other.text) return false
        if (schema != other.schema) return false
        if (trackParams != other.trackParams) return false
        if (guideCoverURL != other.guideCoverURL) return false

        return true
    }

    /**
     * Fields are folded in with the multiplier 31 and with 0 for null, so an instance whose fields
     * are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?:0
        result = 31 * result + (schema?.hashCode() ?:0)
        result = 31 * result + (trackParams?.hashCode() ?:0)
        result = 31 * result + (guideCoverURL?.hashCode() ?:0)
        return result
    }
}
