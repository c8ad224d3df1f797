/*
 * Exposes login status, user id, nickname and avatar url, plus adding and removing
 * LoginStateListener instances.
 */
package com.mimenix.core.api

interface LoginService {

    val isLogin: Boolean

    val userId: Long

    val nickname: String

    val avatarUrl: String

    fun addLoginStateListener(listener: LoginStateListener)

    fun removeLoginStateListener(listener: LoginStateListener)

}
