/*
 * Holds one real-person role's id, name, avatar URL, optional origin URL and public flag, and
 * compares, hashes and prints instances by all five fields.
 */
package com.bytedance.dreamina.storyapi

/**
 * 真人角色数据
 */
class RealPersonRoleInfo(
    id: String,
    name: String,
    avatarUrl: String,
    originUrl: String? = null,
    isPublic: Boolean? = null
) {

    /**
     * Setters are private and init copies the constructor arguments in, so the values are fixed
     * once the object is built.
     */
    var personId: String = ""
        private set
    var personName: String = ""
        private set
    var avatarUrl: String = ""
        private set
    var originUrl: String? = null
        private set
    var isPublic: Boolean? = null
        private set

    init {
        this.personId = id
        this.personName = name
        this.avatarUrl = avatarUrl
        this.originUrl = originUrl
        this.isPublic = isPublic
    }


    /**
     * Instances are equal only when all five fields match; a null originUrl or isPublic equals
     * only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealPersonRoleInfo) return false

        if (personId != other.personId) return false
        if (personName != other.personName) return false
        if (avatarUrl != other.avatarUrl) return false
        if (originUrl != other.originUrl) return false
        if (isPublic != other.isPublic) return false

        return true
    }

    /**
     * Combines the same five fields as equals with a multiplier of 31, nulls adding 0, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = personId.hashCode()
        result = 31 * result + personName.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + (originUrl?.hashCode() ?: 0)
        result = 31 * result + (isPublic?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RealPersonRoleInfo(" +
                "id=$personId, name=$personName, avatarUrl=$avatarUrl, " +
                "originUrl=$originUrl, isPublic=$isPublic" +
                ")"
    }
}
