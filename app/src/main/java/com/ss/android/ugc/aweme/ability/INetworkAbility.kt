/*
 * Declares a network access-type lookup keyed by Context and cert, plus a share-cookie host
 * getter.
 */
package com.ss.android.ugc.aweme.ability

import android.content.Context

interface INetworkAbility {
    fun getNetworkAccessTypeWithCert(context: Context, cert: String): String
    fun getShareCookieHost(): String
}
