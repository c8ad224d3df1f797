package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class MaterialCopyrightItem(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("source")
    val source: Int = 0,

    @SerializedName("is_business")
    val isBusiness: Int

) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is MaterialCopyrightItem) false
        else if (this.id != other.id) false
        else if (this.source != other.source) false
        else if (isBusiness != other.isBusiness) false
        else true
    }

    override fun hashCode(): Int {
        // Example: id "", source 1 and isBusiness 0 give 0, then 31*0+1=1, then 31*1+0=31.
        var result = id.hashCode()
        result = 31 * result + source
        result = 31 * result + isBusiness
        return result
    }

    override fun toString(): String {
        return "MaterialCopyrightItem(id=$id, source=$source, isBusiness=$isBusiness)"
    }

}
