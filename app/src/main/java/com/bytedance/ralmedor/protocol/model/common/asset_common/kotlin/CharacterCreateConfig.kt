/*
 * Carries a default commerce key and a map of commerce settings whose values can be any type Gson
 * yields. Equality and hashing cover both fields, and toString shows only the class name.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterCreateConfig (
    @SerializedName("default_commerce_key")
    val defaultCommerceKey : String? = null,
    @SerializedName("commerce")
    val commerce : Map<String, Any>? = null
) : Serializable {

    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacterCreateConfig) return false
        if (defaultCommerceKey != other.defaultCommerceKey) return false
        if (commerce != other.commerce) return false

        return true
    }

    override fun hashCode(): Int {
        // When both fields are null the hash is 0. When the key is null and the map is present,
        // the hash is 31 × 0 plus the map's own hash, which is just the map's hash.
        var result = defaultCommerceKey?.hashCode() ?: 0
        result = 31 * result + (commerce?.hashCode() ?: 0)
        return result
    }

}
