/*
 * Feature switches the host can override, each with a default. An empty implementation, such as
 * the one the Builder supplies, turns on optional features, TTNet intercept, find-account preload,
 * TTAccount init and the cert error handler. It turns off TTNet audit, special-account recording,
 * CN internet ID, the auth login and bind result services and the response error handler. The
 * phone fetch timeout stays -1.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

interface IFeatureConfig: IAbsHostDepend {
    /**
     * 是否开启可选项功能
     */
    fun optionalFeatureEnabled(): Boolean = true

    /**
     * 绑手机获取号码的超时时间，单位毫秒
     */
    fun bindPhoneFetchPhoneTimeoutMs(): Long = -1

    /**
     * 是否加入 TTNet 审计
     */
    fun shouldAddTTnetAudit(): Boolean = false

    /**
     * 是否加入 TTNet 拦截
     */
    fun shouldAddTTnetIntercept(): Boolean = true

    /**
     * 是否预加载查找账号列表数据
     */
    fun shouldPreloadFindAccountList(): Boolean = true

    /**
     * 是否记录特殊账号信息
     */
    fun shouldRecordSpecialAccount(): Boolean = false

    /**
     * 是否开启中国互联网账号体系功能
     */
    fun isCNInternetIDEnabled(): Boolean = false

    /**
     * 是否注册主动授权服务
     */
    fun shouldInitAuthLoginService(): Boolean = false


    /**
     * 是否注册绑定结果服务
     */
    fun shouldInitBindResultService(): Boolean = false

    /**
     * 是否初始化Account模块
     */
    fun shouldInitTTAccount(): Boolean = true

    /**
     * 是否初始化实名错误处理Handler
     */
    fun shouldInitCertErrorHandler(): Boolean = true

    /**
     * 是否注册 IResponseErrorHandler 处理器
     */
    fun shouldInitResponseErrorHandler(): Boolean = false
}
