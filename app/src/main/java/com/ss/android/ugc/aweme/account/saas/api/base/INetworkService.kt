/*
 * Declares the suspend network calls behind account flows: third-party, share, password, SMS,
 * email, one-key, QR-code and uplink-SMS login, verification codes, password and mobile changes,
 * platform binding, account switching and removal, and device-record status. Every call is a
 * suspend function, so it must be made from a coroutine or another suspend function. Most calls
 * take one params bean plus an optional extra-header map that defaults to null. Many operations
 * come in pairs with the same params type: one returns a typed SDK response, and a
 * "CommonResponse" twin returns CommonRequestResponse. Kotlin keeps these defaults on the
 * interface, so overrides cannot redeclare them and always inherit null.
 */
package com.ss.android.ugc.aweme.account.saas.api.base

import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.api.call.MobileApiResponse
import com.bytedance.sdk.account.api.call.UserApiResponse
import com.bytedance.sdk.account.api.response.CheckPwdResponse
import com.bytedance.sdk.account.api.response.CheckQRCodeStatusResponse
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.api.response.GetAccountInfoResponse
import com.bytedance.sdk.account.api.response.GetQRCodeResponse
import com.bytedance.sdk.account.api.response.vcd.GetVcdAuthAccountResponse
import com.bytedance.sdk.account.mobile.query.ChangeMobileNumQueryObj
import com.bytedance.sdk.account.mobile.query.ChangePasswordQueryObj
import com.bytedance.sdk.account.mobile.query.LoginQueryObj
import com.bytedance.sdk.account.mobile.query.OneForceBindMobileQueryObj
import com.bytedance.sdk.account.mobile.query.QuickLoginQueryObj
import com.bytedance.sdk.account.mobile.query.SendCodeQueryObj
import com.bytedance.sdk.account.mobile.query.UserPasswordLoginQueryObj
import com.bytedance.sdk.account.mobile.thread.SetpassThread
import com.ss.android.ugc.aweme.account.saas.api.base.bean.GetVcdParams
import com.ss.android.ugc.aweme.account.saas.api.cert.bean.QueryCertResult
import com.ss.android.ugc.aweme.account.saas.api.credential.bean.BindStatusParams
import com.ss.android.ugc.aweme.account.saas.api.credential.bean.ChangeMobileParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.AssistMobileRegisterParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.AssistRegisterBeforeCheckParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.BindPlatformParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.CarrierOneLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.ChangeOperatorPasswordParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.ChangePasswordParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.CheckPwdParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.CheckQrConnectParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.EmailCodeLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.FetchTrustUsersParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.ForceBindLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.GetDeviceRecordStatusParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.GetLoginEnvParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.GetQrCodeParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.IntegratedLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.PasswordLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.QueryPassportUserParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.SafeVerifyParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.SendEmailCodeParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.SendSmsCodeParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.SetBusinessAccountPasswordParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.SetDeviceRecordStatusParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.SetPasswordParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.ShareLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.SmsLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.ThemeDataResponse
import com.ss.android.ugc.aweme.account.saas.api.login.bean.ThirdPartyLoginParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.TrustedUsersResponse
import com.ss.android.ugc.aweme.account.saas.api.login.bean.UnbindPlatformParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.UpSmsParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.UpdateEmployeePasswordParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.ValidateMobileLoginParams
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.AccountUpdateParams
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.RemoveAccountParams
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountParams
import org.json.JSONException

/**
 * 基础网络请求接口
 * 定义所有网络请求方法，返回对应的 BDAccount Response
 */
interface INetworkService : IAbsService {

    /**
     * 三方账号登录
     *
     * @param params 第三方登录参数
     * @param headers 额外请求头
     * @return 请求响应
     */
    suspend fun thirdPartyLogin(
        params: ThirdPartyLoginParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 分享登录
     */
    suspend fun shareLogin(
        params: ShareLoginParams,
        headers: Map<String, String>? = null
    ): UserApiResponse

    /**
     * 分享登录，返回通用响应
     */
    suspend fun shareLoginCommonResponse(
        params: ShareLoginParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 手机号密码登录
     *
     * @param params 登录参数
     * @param headers 额外请求头（可选）
     * @return 登录响应
     */
    suspend fun phonePasswordLogin(
        params: PasswordLoginParams,
        headers: Map<String, String>? = null
    ): MobileApiResponse<LoginQueryObj>

    /**
     * Takes the same PasswordLoginParams as phonePasswordLogin and passwordLoginCommonResponse, so
     * the params type does not distinguish an email account from a phone number. The caller's
     * choice of method decides which request is made and which result shape comes back. This one
     * is typed as MobileApiResponse<UserPasswordLoginQueryObj>, while the phone variant uses
     * LoginQueryObj. As with most calls here, headers defaults to null, so passing only params is
     * valid.
     */
    suspend fun emailPasswordLogin(
        params: PasswordLoginParams,
        headers: Map<String, String>? = null
    ): MobileApiResponse<UserPasswordLoginQueryObj>

    /**
     * 邮箱验证码登录
     *
     * @param params 邮箱登录参数
     * @param headers 额外请求头（可选）
     * @return 请求响应
     */
    suspend fun emailCodeLogin(
        params: EmailCodeLoginParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 密码登录，返回通用响应
     */
    suspend fun passwordLoginCommonResponse(
        params: PasswordLoginParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 快捷登录（验证码登录）
     *
     * @param params 登录参数
     * @param headers 额外请求头（可选）
     * @return 登录响应
     */
    suspend fun smsLogin(
        params: SmsLoginParams,
        headers: Map<String, String>? = null
    ): MobileApiResponse<QuickLoginQueryObj>

    /**
     * 快捷登录（验证码登录），返回通用响应
     */
    suspend fun smsLoginCommonResponse(
        params: SmsLoginParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 复杂环境 OneKey 登录（一键登录）
     */
    suspend fun complexEnvOneLogin(
        params: IntegratedLoginParams,
        headers: Map<String, String>? = null
    ): UserApiResponse

    /**
     * 复杂环境 OneKey 登录，返回通用响应
     */
    suspend fun complexEnvOneLoginCommonResponse(
        params: IntegratedLoginParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 一键登录
     */
    suspend fun carrierOneLogin(
        params: CarrierOneLoginParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 查询登录引导策略，返回通用响应
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun getLoginGuidingStrategyCommonResponse(
        params: Unit,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 查询凭证策略，返回通用响应
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun getCredentialStrategyCommonResponse(
        params: Unit,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 获取登陆页面主题
     *
     * @param headers 额外请求头（可选）
     * @return 主题数据 {@link ThemeDataResponse}
     */
    suspend fun fetchLoginTheme(
        params: Unit,
        headers: Map<String, String>? = null
    ): ThemeDataResponse

    /**
     * 获取登陆页面主题，返回通用响应
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun fetchLoginThemeCommonResponse(
        params: Unit,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 登录环境信息
     *
     * @param headers 额外请求头（可选）
     * @return 响应
     */
    suspend fun getLoginEnvCommonResponse(
        params: GetLoginEnvParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 注册辅助账号
     *
     * @param params 注册参数
     * @return 请求响应
     */
    suspend fun registerAssistAccount(
        params: AssistMobileRegisterParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 辅助账号注册前校验
     *
     * @param params 校验参数
     * @return 请求响应
     */
    suspend fun assistBeforeRegisterCheck(
        params: AssistRegisterBeforeCheckParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 查询受信任用户
     *
     * @param params 查询参数
     */
    suspend fun fetchTrustUsers(
        params: FetchTrustUsersParams,
        headers: Map<String, String>? = null
    ): TrustedUsersResponse

    /**
     * 查询扫码状态
     *
     * @param headers 额外请求头（可选）
     */
    @Throws(JSONException::class)
    suspend fun checkQrcodeScanStatus(
        params: CheckQrConnectParams,
        headers: Map<String, String>? = null
    ): CheckQRCodeStatusResponse

    /**
     * 查询扫码状态
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun checkQrcodeScanStatusCommonResponse(
        params: CheckQrConnectParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 获取扫码登录二维码
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun getQrcode(
        params: GetQrCodeParams,
        headers: Map<String, String>? = null
    ): GetQRCodeResponse

    /**
     * 获取扫码登录二维码
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun getQrcodeCommonResponse(
        params: GetQrCodeParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    // 上行短信登录
    suspend fun upSmsLogin(
        params: UpSmsParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 风控验证
     */
    suspend fun safeVerify(
        param: SafeVerifyParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 修改手机号
     */
    suspend fun changeMobile(
        params: ChangeMobileParams,
        headers: Map<String, String>? = null
    ): MobileApiResponse<ChangeMobileNumQueryObj>

    /**
     * 修改手机号
     */
    suspend fun changeMobileCommonResponse(
        params: ChangeMobileParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 强制绑定手机账号(登录)
     */
    suspend fun forceBindPhoneLogin(
        params: ForceBindLoginParams,
        headers: Map<String, String>? = null
    ): MobileApiResponse<OneForceBindMobileQueryObj>

    /**
     * 强制绑定手机账号(登录)
     */
    suspend fun forceBindPhoneLoginCommonResponse(
        params: ForceBindLoginParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 校验密码
     */
    suspend fun checkPwd(params: CheckPwdParams): CheckPwdResponse

    /**
     * 校验密码
     */
    suspend fun checkPwdCommonResponse(params: CheckPwdParams): CommonRequestResponse

    /**
     * 设置密码
     */
    suspend fun setPassword(params: SetPasswordParams): MobileApiResponse<SetpassThread.SetPassObj>

    /**
     * 设置密码
     */
    suspend fun setPasswordCommonResponse(params: SetPasswordParams): CommonRequestResponse

    /**
     * Unlike most calls in this interface, neither changePassword nor its CommonResponse twin
     * accepts an extra-header map, so callers cannot attach per-request headers to it through this
     * method. The result is typed as MobileApiResponse carrying a ChangePasswordQueryObj.
     * setPassword and setPasswordCommonResponse, which also take no headers, follow the same
     * pairing pattern.
     */
    suspend fun changePassword(params: ChangePasswordParams): MobileApiResponse<ChangePasswordQueryObj>

    /**
     * Takes the same ChangePasswordParams as changePassword but returns the generic
     * CommonRequestResponse instead of the typed MobileApiResponse. A caller that switches from
     * one method to the other must therefore change how it reads the result, even though the input
     * does not change.
     */
    suspend fun changePasswordCommonResponse(params: ChangePasswordParams): CommonRequestResponse

    /**
     * 三方账号绑定
     */
    @Throws(InterruptedException::class)
    suspend fun bindThirdPlatform(
        param: BindPlatformParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 三方账号解绑
     */
    suspend fun unbindThirdPlatform(
        param: UnbindPlatformParams,
        headers: Map<String, String>? = null
    ): BaseApiResponse

    /**
     * 发送短信验证码
     *
     * @param params 发送参数
     * @param headers 额外请求头（可选）
     * @return 发送响应
     */
    suspend fun sendSmsCode(
        params: SendSmsCodeParams,
        headers: Map<String, String>? = null
    ): MobileApiResponse<SendCodeQueryObj>

    /**
     * 发送短信验证码
     *
     * @param params 发送参数
     * @param headers 额外请求头（可选）
     * @return 发送响应
     */
    suspend fun sendSmsCodeCommonResponse(
        params: SendSmsCodeParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 发送邮箱验证码
     *
     * @param params 发送参数
     * @param headers 额外请求头（可选）
     * @return 发送响应
     */
    suspend fun sendEmailCode(
        params: SendEmailCodeParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 移除账号
     *
     * @param params 移除参数
     * @param headers 额外请求头（可选）
     * @return 请求响应
     */
    suspend fun removeAccount(
        params: RemoveAccountParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 切换账号
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun switchAccount(
        params: SwitchAccountParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 获取切换账号的更新数据
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun getSwitchAccountUpdateData(
        params: AccountUpdateParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 获取 VCD 授权账号
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun getVcdAuthAccount(
        params: GetVcdParams,
        headers: Map<String, String>? = null
    ): GetVcdAuthAccountResponse

    /**
     * 修改员工密码
     *
     * @param params 修改参数
     * @return 请求响应
     */
    suspend fun updateEmployeePassword(
        params: UpdateEmployeePasswordParams
    ): CommonRequestResponse

    /**
     * 修改操作员密码
     *
     * @param params 修改参数
     * @return 请求响应
     */
    suspend fun changeOperatorPassword(
        params: ChangeOperatorPasswordParams
    ): CommonRequestResponse

    /**
     * 查询绑定状态
     *
     * @param params 查询参数
     * @return 请求响应
     */
    suspend fun queryBindStatus(
        params: BindStatusParams
    ): CommonRequestResponse

    /**
     * 查询认证状态
     */
    suspend fun queryCertState(domain: String, scene: String): QueryCertResult

    /**
     * 查询修改审核结果
     */
    suspend fun queryModifyReviewResult(): CommonRequestResponse

    /**
     * 设置企业账号密码
     *
     * @param params 设置参数
     * @return 请求响应
     */
    suspend fun setBusinessAccountPassword(
        params: SetBusinessAccountPasswordParams
    ): CommonRequestResponse

    /**
     * 校验手机号登录态
     *
     * @param params 校验参数
     * @param headers 额外请求头（可选）
     * @return 发送响应
     */
    suspend fun validateMobileLogin(
        params: ValidateMobileLoginParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * 获取账号信息
     *
     * @param headers 额外请求头（可选）
     */
    suspend fun queryPassportUser(
        param: QueryPassportUserParams,
        headers: Map<String, String>? = null
    ): GetAccountInfoResponse

    /**
     * 设置设备记录状态
     *
     * @param params 设置参数
     * @param headers 额外请求头（可选）
     * @return 发送响应
     */
    suspend fun setDeviceRecordStatus(
        params: SetDeviceRecordStatusParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * Overloaded with the Unit-taking getDeviceRecordStatus below, and both return
     * CommonRequestResponse. Kotlin resolves the call by the static type of the first argument: a
     * GetDeviceRecordStatusParams instance selects this method. Because both overloads give
     * headers a default, a one-argument call still resolves unambiguously by params type.
     */
    suspend fun getDeviceRecordStatus(
        params: GetDeviceRecordStatusParams,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

    /**
     * Selected when Unit is passed explicitly, as in getDeviceRecordStatus(Unit). This matches the
     * (params, headers) shape of the other Unit-taking calls, such as fetchLoginTheme and
     * getLoginGuidingStrategyCommonResponse. Implementations must override both overloads
     * separately, because the interface provides no body for either.
     */
    suspend fun getDeviceRecordStatus(
        params: Unit,
        headers: Map<String, String>? = null
    ): CommonRequestResponse

}
