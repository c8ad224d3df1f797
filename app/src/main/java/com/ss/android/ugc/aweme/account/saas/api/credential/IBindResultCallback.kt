/*
 * Receives a bind outcome as a Boolean plus an optional phone string.
 */
package com.ss.android.ugc.aweme.account.saas.api.credential

interface IBindResultCallback {
    fun handle(result: Boolean, phone: String?)
}
