/*
 * Holds the host app's account-SDK dependencies as an immutable set of vals, and the private
 * constructor means instances come only from the nested Builder. Callers chain setters in any
 * order and call build() last. build() checks the two required values, fills defaults for did and
 * featureConfig, and passes the rest through, so unset optional dependencies stay null. Each
 * setter returns the Builder through apply, so calls chain.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

import com.bytedance.sdk.account.settings.IAccountHostSettingsDepend
import com.ss.android.TTAccountConfig
import com.ss.android.token.TTTokenConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.depend.ISwitchAccountDepend

import java.util.concurrent.ExecutorService

/**
 * ESAccount配置
 *
 */
class IESAccountDependConfig private constructor(
    /**
     * app版本号
     */
    val appVersionCode: Long,
    val did: String,
    /**
     * account sdk 配置
     */
    val ttAccountConfig: TTAccountConfig,


    // 登出逻辑
    val logoutDepend: ILogoutDepend? = null,
    // 路由相关逻辑
    val routerDepend: IRouterDepend? = null,
    // 实名接入相关逻辑
    val certDepend: ICertDepend? = null,
    // 接入切换账号
    val switchAccountDepend: ISwitchAccountDepend? = null,
    // 设备状态相关逻辑
    val deviceStatusDepend: IDeviceStatusDepend? = null,
    // 功能内的开关控制
    val featureConfig: IFeatureConfig,
    // 是否延迟耗时工作，默认不需要
    val delayHardWork: Boolean = false,
    // bd_truing是否懒加载，默认不需要
    val isBdTruingLazy: Boolean = false,
    // 账号安全是否懒加载，默认不需要
    val isAccountSecLazy: Boolean = false,
    // 一些 io 线程异步处理，从客户端传入执行器
    val executor: ExecutorService? = null,
    val ttTokenConfig: TTTokenConfig? = null,
    val accountHostSettingsDepend: IAccountHostSettingsDepend? = null
) {
    /**
     * Collects values in private vars; nothing is validated until build().
     */
    class Builder {
        /**
         * Kept as a nullable Long so build() can tell a value that was never set apart from a set
         * 0.
         */
        private var appVersionCode: Long? = null
        /**
         * A null here, whether never set or passed through setDid(null), becomes an empty string
         * in build().
         */
        private var did: String? = null
        /**
         * Required: build() rejects a null value.
         */
        private var ttAccountConfig: TTAccountConfig? = null
        private var logoutDepend: ILogoutDepend? = null
        private var routerDepend: IRouterDepend? = null
        private var certDepend: ICertDepend? = null
        private var switchAccountDepend: ISwitchAccountDepend? = null
        private var deviceStatusDepend: IDeviceStatusDepend? = null
        /**
         * When left null, build() substitutes an anonymous IFeatureConfig whose methods all return
         * their interface defaults.
         */
        private var featureConfig: IFeatureConfig? = null
        /**
         * These three flags default to false, matching the constructor's defaults.
         */
        private var delayHardWork = false
        private var isBdTruingLazy = false
        private var isAccountSecLazy = false
        /**
         * Stays null unless setExecutor is called; build() forwards it as is.
         */
        private var executor: ExecutorService? = null
        /**
         * Named tokenConfig here but stored as ttTokenConfig on the built config.
         */
        private var tokenConfig: TTTokenConfig? = null
        private var accountHostSettingsDepend: IAccountHostSettingsDepend? = null

        /**
         * 设置appVersionCode api支持
         */
        fun setAppVersionCode(appVersionCode: Long) = apply { this.appVersionCode = appVersionCode }

        /**
         * The only setter that accepts null, so a later setDid(null) clears an earlier id.
         */
        fun setDid(did: String?) = apply { this.did = did }

        /**
         * 设置TTAccount初始化参数
         */
        fun setTTAccountConfig(ttAccountConfig: TTAccountConfig) =
            apply { this.ttAccountConfig = ttAccountConfig }

        /**
         * 设置登出处理逻辑
         */
        fun setLogoutDepend(logoutDepend: ILogoutDepend) =
            apply { this.logoutDepend = logoutDepend }

        /**
         * 设置路由相关业务逻辑
         */
        fun setRouterDepend(routerDepend: IRouterDepend) =
            apply { this.routerDepend = routerDepend }

        /**
         * 设置实名相关业务逻辑
         */
        fun setCertDepend(certDepend: ICertDepend) = apply { this.certDepend = certDepend }

        /**
         * 设置设备状态相关逻辑
         */
        fun setDeviceStatusDepend(deviceStatusDepend: IDeviceStatusDepend) = apply {
            this.deviceStatusDepend = deviceStatusDepend
        }

        /**
         * 设置特性开关
         */
        fun setFeatureConfig(featureConfig: IFeatureConfig) =
            apply { this.featureConfig = featureConfig }

        /**
         * 是否延迟耗时工作，默认不需要
         */
        fun setDelayHardWork(delayHardWork: Boolean) = apply { this.delayHardWork = delayHardWork }

        /**
         * bd_truing是否懒加载，默认不需要
         */
        fun setIsBdTruingLazy(isBdTruingLazy: Boolean) =
            apply { this.isBdTruingLazy = isBdTruingLazy }

        /**
         * 账号安全是否懒加载，默认不需要
         */
        fun setIsAccountSecLazy(isAccountSecLazy: Boolean) =
            apply { this.isAccountSecLazy = isAccountSecLazy }

        /**
         * 一些 io 线程异步处理，从客户端传入执行器
         */
        fun setExecutor(executor: ExecutorService) = apply { this.executor = executor }

        fun setTokenConfig(tokenConfig: TTTokenConfig) = apply { this.tokenConfig = tokenConfig }

        fun setAccountHostSettingsDepend(accountHostSettingsDepend: IAccountHostSettingsDepend) =
            apply { this.accountHostSettingsDepend = accountHostSettingsDepend }

        /**
         * 设置切换多账号业务逻辑
         */
        fun setSwitchAccountDepend(switchAccountDepend: ISwitchAccountDepend) = apply {
            this.switchAccountDepend = switchAccountDepend
        }

        /**
         * Each call creates a new config from the current fields, so the Builder can be reused and
         * later setter calls do not change configs already built.
         */
        fun build(): IESAccountDependConfig {
            // require throws IllegalArgumentException; ttAccountConfig is checked first, so when
            // both values are missing only its message appears.
            require(ttAccountConfig != null) { "TTAccountConfig is required" }
            require(appVersionCode != null) { "appVersionCode is required" }
            // Arguments are positional and must follow the constructor order; the three Boolean
            // flags share a type, so swapping them would still compile. The !! calls follow the
            // require checks above and are needed because vars are not smart-cast.
            return IESAccountDependConfig(
                appVersionCode!!,
                did ?: "",
                ttAccountConfig!!,
                logoutDepend,
                routerDepend,
                certDepend,
                switchAccountDepend,
                deviceStatusDepend,
                featureConfig ?: object : IFeatureConfig {},
                delayHardWork,
                isBdTruingLazy,
                isAccountSecLazy,
                executor,
                tokenConfig,
                accountHostSettingsDepend
            )
        }
    }
}
