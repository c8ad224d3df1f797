/*
 * Declares the nullable status fields that remote profile responses share: return code, error
 * message, log id.
 */
package com.bytedance.pippit.profileimpl.data.network

interface ProfileRemoteResponse {
    val ret: String?
    val errmsg: String?
    val logId: String?
}
