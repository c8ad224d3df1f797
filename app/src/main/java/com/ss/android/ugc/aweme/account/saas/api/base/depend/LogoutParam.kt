/*
 * Holds the details of one logout as a serializable value: only userId is fixed at construction,
 * and every other field is mutable and starts empty, null, zero or false.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

import java.io.Serializable
import java.util.ArrayList

class LogoutParam(val userId: String) : Serializable {
    var reason: String = ""//退出原因
    var isKickLogout = false
    var protocolType: Int = 0
    var logoutUserName: String? = null
    var logoutType: String? = null
    var headers: ArrayList<kotlin.Pair<String, String>>? = null
    var dialog: Dialog? = null
    var from: String? = null
    var ticket: String? = null
    var url: String? = null
}
