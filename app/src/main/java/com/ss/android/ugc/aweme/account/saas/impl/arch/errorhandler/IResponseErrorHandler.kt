package com.ss.android.ugc.aweme.account.saas.impl.arch.errorhandler

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

/** 错误码处理器 */
interface IResponseErrorHandler : IAccountComponentProvider {
    /** 描述 */
    val name : String

    /**
     * 处理错误响应
     */
    suspend fun handleError(params: IReadableMap, response: CommonRequestResponse): CommonRequestResponse?

    /**
     * 是否可以处理该响应
     */
    fun canHandle(response: CommonRequestResponse): Boolean = true
}
