/*
 * Returns a token lifetime in milliseconds: 300 seconds for the "share_login" scene and 30 seconds
 * for any other scene.
 */
package com.ss.android.account.group_onekey.utils

object AccountGroupUtils {
    fun getTokenExpiredIn(loginScene: String) : Int {
        return if ("share_login" == loginScene) {
            300 * 1000
        } else {
            30 * 1000
        }
    }

}
