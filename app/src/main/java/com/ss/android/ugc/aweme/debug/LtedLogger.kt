/*
 * Provides a single log method taking a message; its body performs no action.
 */
package com.ss.android.ugc.aweme.debug

object LtedLogger {
    fun log(msg: String) {
    }

}
