/*
 * Describes one selectable character style as Gson maps it from snake_case JSON keys, and can be
 * passed around as a Java Serializable. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves that property null. Equality and hashing cover all ten properties
 * in the same declaration order.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterStyleOption(
    //形象类型ID
    @SerializedName("style_id")
    val styleID: String? = null,
    //类型名称
    @SerializedName("name")
    val name: String? = null,
    //封面URI
    @SerializedName("cover_uri")
    val coverURI: String? = null,
    //类型权重
    @SerializedName("weight")
    val weight: Long? = null,
    @SerializedName("prompt_metadata")
    val promptMetadata: String? = null,
    //排序权重
    @SerializedName("sort_weight")
    val sortWeight: Long? = null,
    //是否启用
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("visible_client_types")
    val visibleClientTypes: List<String>? = null,
    //语言种类
    @SerializedName("locale")
    val locale: String? = null,
    //扩展信息
    @SerializedName("extra")
    val extra: Map<String, String>? = null,
) : Serializable {
    /**
     * Prints only the JVM class name, so logs never show field values such as the cover URI,
     * prompt metadata or extra map.
     */
    override fun toString(): String {
        return javaClass.name
    }

    /**
     * Checks all ten properties with ==, so two nulls count as equal, and the client-type list and
     * extra map compare by content rather than by identity.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other)return true
        if(other !is CharacterStyleOption)return false
        if(styleID != other.styleID)return false
        if(name != other.name)return false
        if(coverURI != other.coverURI)return false
        if(weight != other.weight)return false
        if(promptMetadata != other.promptMetadata)return false
        if(sortWeight != other.sortWeight)return false
        if(enable != other.enable)return false
        if(visibleClientTypes != other.visibleClientTypes)return false
        if(locale != other.locale)return false
        if(extra != other.extra)return false
        return true
    }

    /**
     * Folds each property's hash with multiplier 31 and uses 0 for null, in the same order that
     * equals checks them, so equal options hash alike; an all-null option hashes to 0.
     */
    override fun hashCode(): Int {
        var result = styleID?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (coverURI?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (promptMetadata?.hashCode() ?: 0)
        result = 31 * result + (sortWeight?.hashCode() ?: 0)
        result = 31 * result + (enable?.hashCode() ?: 0)
        result = 31 * result + (visibleClientTypes?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

}
