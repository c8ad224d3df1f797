/*
 * Gives the publish module the login state and the current user id.
 */
package com.alvabex.publish.common.depend

interface IAccountDepend {
    fun isLogin(): Boolean

    fun getUserId(): Long
}
