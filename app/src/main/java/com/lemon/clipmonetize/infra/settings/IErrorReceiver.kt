/*
 * Callback contract for reporting an error as a plain text message.
 */
package com.lemon.clipmonetize.infra.settings

interface IErrorReceiver {
    fun onError(msg: String)
}
