/*
 * Holds a cached network entry's id, key, creation time and expiration time, all mutable and
 * defaulting to 0 or empty.
 */
package com.lemon.lv.database.entity

class LynxNetCacheEntity(
    id: Int = 0,
    cacheKey: String = "",
    createTime: Long = 0L,
    expirationTime: Long = 0L,
) {
    var id: Int = id

    var cacheKey: String = cacheKey

    var createTime: Long = createTime

    var expirationTime: Long = expirationTime

    /**
     * Leaves out id and expirationTime.
     */
    override fun toString(): String {
        return "LynxNetCacheEntity(cacheKey='$cacheKey', createTime=$createTime)"
    }
}
