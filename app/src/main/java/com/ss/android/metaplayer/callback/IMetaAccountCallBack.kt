/*
 * Host-supplied source of an account token string for the player.
 */
package com.ss.android.metaplayer.callback

interface IMetaAccountCallBack {
    fun getAccountTToken(): String
}
