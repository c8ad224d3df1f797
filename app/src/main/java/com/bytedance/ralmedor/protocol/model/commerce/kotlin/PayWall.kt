/*
 * Holds a paywall link and data string, which Gson reads only from the capitalized keys "Link" and
 * "Data". equals and hashCode use both fields, and toString shows only the class name.
 */
package com.bytedance.ralmedor.protocol.model.commerce.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayWall constructor(
    @SerializedName("Link") val link:String? = null,
    @SerializedName("Data") val data:String? = null
) : Serializable{


    @org.jetbrains.annotations.NotNull
    override fun toString(): String = this::class.java.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayWall) return false

        if (link != other.link) return false
        if (data != other.data) return false

        return true
    }

    /**
     * For example, link "a" with data null hashes to 31 * 97 = 3007.
     */
    override fun hashCode(): Int {
        var result = link?.hashCode() ?:0
        result = 31 * result + (data?.hashCode() ?:0)
        return result
    }
}
