/*
 * Pairs an object key with a URL, which Gson reads from the JSON keys "key" and "url"; both fields
 * decide equality and the hash.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EncryptUrl(
    //对象key
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("url")
    val url: String? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)return true
        if(other !is EncryptUrl)return false
        if(key != other.key)return false
        if(url != other.url)return false
        return true
    }

    /**
     * With key null and url "a", the result is 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

}
