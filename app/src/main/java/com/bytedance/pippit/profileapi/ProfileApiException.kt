/*
 * Request failure that keeps the server's ret, errmsg and logId, with nulls shown as empty in the
 * message.
 */
package com.bytedance.pippit.profileapi

open class ProfileApiException(
    path: String,
    val ret: String?,
    val errmsg: String?,
    val logId: String?,
) : IllegalStateException(
    "profile request failed path=$path ret=${ret.orEmpty()} errmsg=${errmsg.orEmpty()} logId=${logId.orEmpty()}",
)
