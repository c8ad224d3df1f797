/*
 * Answers whether an event should be skipped; returns false for every name, flag and extra log.
 */
package com.ss.android.ugc.aweme.compat

import org.json.JSONObject

internal object CommonEventDelivererCompat {

    @JvmStatic
    fun needSkip(name: String?, isService: Boolean, extraLog: JSONObject?): Boolean {
        return false
    }
}
