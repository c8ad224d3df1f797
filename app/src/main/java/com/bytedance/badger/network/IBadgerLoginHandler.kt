package com.bytedance.badger.network

import com.bytedance.badger.data.LoginBadgerRequest

/**
 * Login-flow hooks: checking for pending tasks, sending delayed follow-up requests, handling
 * responses with start time and header lists, and invalidating records.
 */
interface IBadgerLoginHandler {

    /**
     * 检测当前是否有未完成的登录或者注册任务。
     * 包括 1) 当前的登录请求仍然在执行; 2) 有未执行的后续请求;
     * @return true为有未完成任务
     */
    fun checkUnfinishedTasks(): Boolean

    /**
     * 执行后续任务
     * @param request 后续请求的原始请求
     * @param delayMs 后续任务延期执行的毫秒数
     */
    fun sendFollowUpRequest(request: LoginBadgerRequest, delayMs: Long)

    /**
     * 处理请求的响应
     * @param url 请求的url
     */
    fun handleResponse(url: String, requestStartTime: Long, requestHeaders: List<Pair<String, String>>?, responseHeaders: List<Pair<String, String>>?)

    /**
     * 上报失败数据需要被废弃
     * @return 是否需要废弃数据
     */
    fun invalidateRecord(): Boolean

}
