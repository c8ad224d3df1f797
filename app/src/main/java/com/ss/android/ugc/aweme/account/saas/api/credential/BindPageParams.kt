/*
 * Holds the options for opening a phone bind page. Only enterFrom and verified are required.
 */
package com.ss.android.ugc.aweme.account.saas.api.credential

data class BindPageParams(
    val enterFrom: String,
    val verified: Boolean,
    val checkFrequency: Boolean = false,
    val keepCallback: Boolean = false,
    val canSkipBindProcess: Boolean = false,
    val callback: IBindResultCallback? = null
)
