package com.ss.android.ugc.aweme.account.saas.impl.internalservice

import android.content.Context

/**
 * The host's environment as the kit reads it.
 */
interface IHostEnv {
    val applicationContext: Context
    val appId: Int
    val appVersionCode: Long
    val isLocalTest: Boolean
    val did: String

    /**
     * The language of the app's own configuration.
     */
    val appLanguage: String
        get() = applicationContext.resources.configuration.locales[0].language
}
