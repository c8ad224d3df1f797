/*
 * Holds the server's favorite and unfavorite results, decoded from the favorite_info and
 * unfavorite_info keys into string-to-int maps that default to empty. Equality, hashing and text
 * form are written by hand over both maps.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

/**
 * 获取服务端收藏查询unity的返回结构
 *
 */
@kotlinx.serialization.Serializable
data class CollectedOperationResponseData(
    @kotlinx.serialization.SerialName("favorite_info")
    val favoriteInfo: Map<String, Int> = mapOf(),
    @kotlinx.serialization.SerialName("unfavorite_info")
    val unfavoirteInfo: Map<String, Int> = mapOf()
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectedOperationResponseData) return false
        // Maps compare by entries, not order, so equal content means equal objects.
        if (favoriteInfo != other.favoriteInfo) return false
        if (unfavoirteInfo != other.unfavoirteInfo) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = favoriteInfo.hashCode()
        // Multiplying by 31 makes swapped maps hash differently.
        result = 31 * result + unfavoirteInfo.hashCode()
        return result
    }

    public override fun toString(): String {
        return "CollectedOperationResponseData(favoriteInfo=$favoriteInfo, unfavoirteInfo=$unfavoirteInfo)"
    }
}
