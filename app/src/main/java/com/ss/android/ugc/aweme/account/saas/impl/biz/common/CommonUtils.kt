/*
 * Holds one Gson instance, created lazily on first access and shared by every caller.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common

import com.google.gson.Gson

object CommonUtils {

    val gson: Gson
        get() = gsonInstance

    private val gsonInstance: Gson by lazy { Gson() }

}
