/*
 * Following an unbind, queries passport user info with QueryPassportUserParams("normal") and a
 * null second argument. It resumes the caller with that result when its c is true, and otherwise
 * with the original unbindResponse. Both paths go through safeResume.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.api.login.bean.QueryPassportUserParams
import kotlinx.coroutines.CancellableContinuation

suspend fun unbindThirdPlatformResult(
    impl: NetworkServiceImpl,
    continuation: CancellableContinuation<BaseApiResponse>,
    unbindResponse: CommonRequestResponse
) {
    // 解绑后重新查询 passport 用户信息
    val response = impl.queryPassportUser(
        QueryPassportUserParams(
            "normal",
        ),
        null
    )
    // 查询成功时返回查询结果，否则返回解绑结果
    if (response != null && response.c) {
        impl.safeResume(continuation, response)
    } else {
        impl.safeResume(continuation, unbindResponse)
    }
}
