/*
 * Holds one upload record: a path, its lasModifyTime, three name fields, tosKeyOrVid and
 * addCacheTime. Equality, hashing and toString all cover the same seven constructor values,
 * including the private ones. Two records therefore match only when every one of those values
 * matches.
 */
package com.mimenix.upload

class UploaderRecord(
    val path: String = "",
    val lasModifyTime: Long = 0,
    private val businessName: String = "",
    private val spaceName: String = "",
    private val subBusinessName: String = "",
    private val tosKeyOrVid: String = "",
    private val addCacheTime: Long = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploaderRecord) return false
        if (path != other.path) return false
        if (lasModifyTime != other.lasModifyTime) return false
        if (businessName != other.businessName) return false
        if (spaceName != other.spaceName) return false
        if (subBusinessName != other.subBusinessName) return false
        if (tosKeyOrVid != other.tosKeyOrVid) return false
        return addCacheTime == other.addCacheTime
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme. This keeps it
     * consistent with equals: records that are equal always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + lasModifyTime.hashCode()
        result = 31 * result + businessName.hashCode()
        result = 31 * result + spaceName.hashCode()
        result = 31 * result + subBusinessName.hashCode()
        result = 31 * result + tosKeyOrVid.hashCode()
        result = 31 * result + addCacheTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploaderRecord(path=$path, lasModifyTime=$lasModifyTime, businessName=$businessName, " +
                "spaceName=$spaceName, subBusinessName=$subBusinessName, tosKeyOrVid=$tosKeyOrVid, " +
                "addCacheTime=$addCacheTime)"
    }
}
