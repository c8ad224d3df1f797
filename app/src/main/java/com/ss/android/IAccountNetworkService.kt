/*
 * Declares the account requests a network layer carries out: email and SMS codes, several login
 * variants, third-party auth login, bind login and safety verification. Every method takes a
 * parameter object and returns nothing, delivering its outcome through a CommonCallBack of
 * CommonRequestResponse.
 */
package com.ss.android

import com.bytedance.sdk.account.CommonCallBack
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.param.AuthLoginParam
import com.bytedance.sdk.account.param.BindLoginParam
import com.bytedance.sdk.account.param.SafeVerifyParam
import com.bytedance.sdk.account.param.SendCodeParam
import com.bytedance.sdk.account.param.SendEmailCodeParam
import com.bytedance.sdk.account.param.UserLoginParam

/**
 * 账号网络服务接口
 */
interface IAccountNetworkService {

    fun sendEmailCode(param: SendEmailCodeParam, callback: CommonCallBack<CommonRequestResponse>)
    fun sendSmsCode(param: SendCodeParam, callback: CommonCallBack<CommonRequestResponse>)

    /**
     * These five logins share UserLoginParam, so an implementation tells them apart only by which
     * method is called.
     */
    fun smsLogin(param: UserLoginParam, callback: CommonCallBack<CommonRequestResponse>)
    fun phonePasswordLogin(param: UserLoginParam, callback: CommonCallBack<CommonRequestResponse>)
    fun carrierOneLogin(param: UserLoginParam, callback: CommonCallBack<CommonRequestResponse>)
    fun complexOneLogin(param: UserLoginParam, callback: CommonCallBack<CommonRequestResponse>)
    fun upSmsLogin(param: UserLoginParam, callback: CommonCallBack<CommonRequestResponse>)

    /**
     * Both auth variants likewise share AuthLoginParam.
     */
    fun authLogin(param: AuthLoginParam, callback: CommonCallBack<CommonRequestResponse>)
    fun authShareLogin(param: AuthLoginParam, callback: CommonCallBack<CommonRequestResponse>)

    fun bindLogin(param: BindLoginParam, callback: CommonCallBack<CommonRequestResponse>)

    fun safeVerify(param: SafeVerifyParam, callback: CommonCallBack<CommonRequestResponse>)
}
