/*
 * Holds a user's id, nickname and avatar as sent in JSON, where the nickname key is the camelCase
 * nickName rather than the snake_case used by the other protocol classes.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AuthorInfo(

    // 用户id
    @SerializedName("id") val id: Long? = null,
    // 用户昵称
    @SerializedName("nickName") val nickname: String? = null,
    // 用户头像
    @SerializedName("avatar") val avatar: String? = null,
) : Serializable {

  override fun toString(): String {
    return this::class.java.name
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthorInfo) return false
    if (id != other.id) return false
    if (nickname != other.nickname) return false
    if (avatar != other.avatar) return false
    return true
  }

  /**
   * Example: id = 1L with both strings null gives 1, then 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (nickname?.hashCode() ?: 0)
    result = 31 * result + (avatar?.hashCode() ?: 0)
    return result
  }
}
