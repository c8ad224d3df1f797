/*
 * Holds a small immutable user summary of id, nickname and avatar, each defaulting to 0 or an
 * empty string.
 */
package com.lemon.lv.database.entity

data class SimpleUserInfoEntity(
    val userId: Long = 0,
    val nickname: String = "",
    val avatar: String = ""
) {
    companion object {
        @JvmField
        val EMPTY_USER_INFO = SimpleUserInfoEntity()
    }

    /**
     * Folds the three fields with multiplier 31, so objects that are equal under equals below,
     * which compares the same fields, hash the same.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + avatar.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleUserInfoEntity) return false
        if (userId != other.userId) return false
        if (nickname != other.nickname) return false
        if (avatar != other.avatar) return false
        return true
    }
}
