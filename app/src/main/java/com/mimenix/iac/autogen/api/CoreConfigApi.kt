package com.mimenix.iac.autogen.api

import android.os.Build

/**
 * The app's build-time core configuration (product name, login route, keys), served by the Broker
 * from CoreConfigImpl.
 */
interface CoreConfigApi {
    fun isEnabled(): Boolean

    /** The product name callers compare against, e.g. "RalmeDor". */
    fun getAppName(): String

    fun getLoginUrl(): String

    fun getPort(): Int

    fun getPublicKey(): String

    fun getAccessKey(): String

    fun getSecretKey(): String

    fun getAppToken(): String

    fun getAppId(): String

    /** The route that opens the login page. */
    fun getLoginRouteUrl(): String = getLoginUrl()

    /** The route that opens the account page: the login page, which the account activity is opened for. */
    fun getAccountPageUrl(): String = getLoginUrl()

    fun getDeviceModel(): String = Build.MODEL ?: ""

    fun getGeckoAccessKeyDebug(): String = getAccessKey()

    fun getGeckoAccessKeyOnline(): String = getAccessKey()

    fun isOversea(): Boolean = false

    fun douyinClientKey(): String = getAccessKey()

    fun douyinPlatformAppId(): String = getAppId()

    /** The trace id that a login's account request carries: a new one each call. */
    fun h(): String = java.util.UUID.randomUUID().toString()
}
