/*
 * Carries a failed remote profile call's path, return code, error message and log id as a
 * ProfileApiException.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.pippit.profileapi.ProfileApiException

internal class ProfileRemoteException(
    path: String,
    ret: String?,
    errmsg: String?,
    logId: String?,
) : ProfileApiException(
    path = path,
    ret = ret,
    errmsg = errmsg,
    logId = logId,
)
