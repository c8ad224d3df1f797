/*
 * Describes a learning-cutting item by its root and sub category, entry source, search query and
 * rank. The item can be read and written through Gson, kotlinx.serialization and Java
 * serialization. The annotations map snake_case JSON keys to the properties. Every property has a
 * default, so missing keys become empty strings or a zero rank.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LearningCuttingExtra(
    @SerializedName("root_category")
    @SerialName("root_category")
    val rootCategory: String = "",
    @SerializedName("sub_category")
    @SerialName("sub_category")
    val subCategory: String = "",
    @SerializedName("enter_from")
    @SerialName("enter_from")
    val enterFrom: String = "",
    @SerializedName("query")
    val query: String = "",
    @SerializedName("rank")
    val rank: Int = 0,
) : java.io.Serializable {

    /**
     * Compares all five properties, so two instances with the same values are equal even if they
     * are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearningCuttingExtra) return false

        if (rootCategory != other.rootCategory) return false
        if (subCategory != other.subCategory) return false
        if (enterFrom != other.enterFrom) return false
        if (query != other.query) return false
        if (rank != other.rank) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, so equal instances hash alike; rank is added as its
     * raw Int and overflow wraps.
     */
    override fun hashCode(): Int {
        var result = rootCategory.hashCode()
        result = 31 * result + subCategory.hashCode()
        result = 31 * result + enterFrom.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + rank
        return result
    }

    override fun toString(): String {
        return "LearningCuttingExtra(rootCategory=$rootCategory, subCategory=$subCategory, enterFrom=$enterFrom, query=$query, rank=${rank})"
    }

    companion object {
        /**
         * Exposes the all-default instance to Java as a static field with no getter.
         */
        @JvmField
        val emptyItem = LearningCuttingExtra()
    }
}
