/*
 * Declares the call that requests a permission boot strategy, sending the caller's request
 * together with shared event parameters and returning the result directly as a StrategyResponse.
 */
package com.bytedance.android.push.permission.boot.service.interfaze

import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.StrategyResponse
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam

interface IPermissionBootStrategyRequestService {

    /**
     * 请求开关引导接口
     *
     * @param requestParam 请求参数
     * @param eventCommonParam 公共参数
     */
    fun requestStrategy(
        requestParam: PermissionBootRequestParam,
        eventCommonParam: EventCommonParam
    ): StrategyResponse
}
