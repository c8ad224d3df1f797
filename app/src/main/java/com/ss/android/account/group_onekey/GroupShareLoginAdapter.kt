/*
 * Turns the callback from an authorization hand-off into a login outcome that subclasses receive
 * through onLoginSuccess or onLoginFailed. An authorization error is mapped into a failed
 * UserApiResponse and reported with timing read from the error's bundle. A successful
 * authorization passes the bundle's auth token and verifier to BDAccountPlatformImpl, together
 * with the client aid, this app's package name and signature, and the extra request fields. The
 * reply is then routed by response.c. Timing values from the bundle are collected into a
 * GroupShareLoginExtra.
 */
package com.ss.android.account.group_onekey

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.call.UserApiResponse
import com.bytedance.sdk.account.impl.BDAccountPlatformImpl
import com.bytedance.sdk.account.platform.base.AuthorizeCallback
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse
import com.ss.android.account.group_onekey.utils.SignatureUtils

/**
 *  拉起授权之后回调的处理
 */
abstract class GroupShareLoginAdapter(private val context: Context, private val clientAid: String,
                                      private val requestExtra: Map<String, String>? = null) : AuthorizeCallback {

    /**
     * Builds a failed response with code 10047. Field g is -1001 when msg.b is set and -1004
     * otherwise. Field h starts as g and is replaced by msg.c parsed as an integer: "5" gives 5,
     * while "abc" throws, is caught, and leaves h at g. Field j takes msg.d, or msg.e when d is
     * empty.
     */
    private fun getErrorResponse(msg: AuthorizeErrorResponse): UserApiResponse {
        val apiResponse = UserApiResponse(false, 10047)
        apiResponse.g = if (msg.b) -1001 else -1004
        apiResponse.h = apiResponse.g
        try {
            if (!TextUtils.isEmpty(msg.c)) {
                apiResponse.h = msg.c.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        apiResponse.j = if (TextUtils.isEmpty(msg.d)) msg.e else msg.d
        return apiResponse
    }

    override fun onError(msg: AuthorizeErrorResponse) {
        onLoginFailed(getErrorResponse(msg), parseTimeParams(msg.f))
    }

    override fun onSuccess(bundle: Bundle) {
        val authToken = bundle.getString("auth_token")
        val tokenVerifier = bundle.getString("token_verifier")
        val opPkg = context.packageName
        val sign = SignatureUtils.packageSignature(SignatureUtils.getMd5Signs(context, opPkg))

        // Taken before the asynchronous call, so the start time covers only the request.
        val startRequestTime = System.currentTimeMillis()
        BDAccountPlatformImpl.a().a(clientAid, opPkg, sign, authToken, tokenVerifier, requestExtra,
                object : AbsApiCall<UserApiResponse>() {
                    override fun onResponse(response: UserApiResponse) {
                        // Timing comes from the authorization bundle, not from the platform
                        // response; only this path sets startRequestShareLoginTime.
                        val timeParams = parseTimeParams(bundle)
                        timeParams.startRequestShareLoginTime = startRequestTime
                        if (response.c) {
                            onLoginSuccess(response, timeParams)
                        } else {
                            onLoginFailed(response, timeParams)
                        }
                    }
                })
    }

    abstract fun onLoginFailed(response: UserApiResponse, timeParams: GroupShareLoginExtra)

    abstract fun onLoginSuccess(response: UserApiResponse, timeParams: GroupShareLoginExtra)

    /**
     * A null bundle or missing keys give the defaults, which are zeros and -1 for cold start. If
     * the nested "server_app_original_result" bundle is absent, every server-app field keeps its
     * default.
     */
    fun parseTimeParams(bundle: Bundle?): GroupShareLoginExtra {
        if (bundle == null) {
            return GroupShareLoginExtra()
        }
        val timeParams = GroupShareLoginExtra()
        val serverAppOriginalResult = bundle.getBundle("server_app_original_result")
        timeParams.startActivityTime = bundle.getLong("monitor_start_activity_time", 0)
        timeParams.serverAppCallbackTime = bundle.getLong("monitor_server_app_callback_time", 0)
        timeParams.serverAppStartWaitSdkInitTime = serverAppOriginalResult?.getLong("server_app_auth_wait_sdk_init_time", 0) ?: 0
        timeParams.serverAppStartRequestGetTokenTime = serverAppOriginalResult?.getLong("server_app_start_request_get_token_time", 0) ?: 0
        timeParams.serverAppEndRequestGetTokenTime = serverAppOriginalResult?.getLong("server_app_end_request_get_token_time", 0) ?: 0
        timeParams.serverAppIsColdStart = serverAppOriginalResult?.getInt("server_app_is_cold_launch", -1) ?: -1
        timeParams.originServerAppResult = serverAppOriginalResult
        return timeParams
    }

    /**
     * Filled by parseTimeParams. On the error path startRequestShareLoginTime stays 0.
     */
    class GroupShareLoginExtra {
        /**
         * 启动服务端应用的时间戳
         */
        var startActivityTime: Long = 0

        /**
         * 服务端应用回调时间戳
         */
        var serverAppCallbackTime: Long = 0

        /**
         * 服务端应用等待sdk init时长
         */
        var serverAppStartWaitSdkInitTime: Long = 0

        /**
         * 服务端应用开始调用GetToken时间戳
         */
        var serverAppStartRequestGetTokenTime: Long = 0

        /**
         * 服务端应用结束调用GetToken的时间戳
         */
        var serverAppEndRequestGetTokenTime: Long = 0

        /**
         * 开始调用宿主shareLogin时间戳
         */
        var startRequestShareLoginTime: Long = 0

        /**
         * 服务端应用是否冷启动, -1表示没有该数据
         */
        var serverAppIsColdStart: Int = -1

        /**
         * The nested server-app bundle kept as is; null when the callback bundle lacks it.
         */
        var originServerAppResult: Bundle? = null
    }
}
