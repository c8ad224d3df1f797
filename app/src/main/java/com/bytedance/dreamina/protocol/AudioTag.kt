/*
 * Holds an audio tag's key, name and type as optional strings that Gson reads from the matching
 * JSON keys; equality is by value, while toString prints only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

    data class AudioTag(
        @SerializedName("key")
        val key:String? = null,
        @SerializedName("name")
        val name:String? = null,
        @SerializedName("type")
        val type:String? = null
    ):Serializable {

    override fun toString(): String{
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is AudioTag) return false
        return key == other.key && name == other.name && type == other.type
    }

    override fun hashCode(): Int{
        // A null field adds 0, so a tag with all fields null hashes to 0.
        var result = key?.hashCode()?:0
        result = 31 * result + (name?.hashCode()?:0)
        result = 31 * result + (type?.hashCode()?:0)
        return result
    }
}
