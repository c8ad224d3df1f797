/*
 * Assembles the host dependency collection from a TTAccountConfig. Each service is derived once,
 * at construction, in declaration order, by a call on the config. Logout, switch-account and
 * device-status dependencies come straight from constructor parameters, and certDepend is passed
 * through unchanged, so callers read ready-made values rather than the config.
 */
package com.ss.android.ugc.aweme.account.saas.impl.utils

import com.ss.android.TTAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.base.depend.ICertDepend
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IDeviceStatusDepend
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IFeatureConfig
import com.ss.android.ugc.aweme.account.saas.api.base.depend.ILogoutDepend
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterDepend
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.depend.ISwitchAccountDepend
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IExperimentalFeatureEnabledDepend
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostEnv
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IMonitor
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IRouter
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IThirdParty
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IUIOperation

/** 从 [TTAccountConfig] 中提取宿主依赖 */
internal class ExtractTTAccountConfig(
    appVersionCode: Long,
    did: String,
    ttAccountConfig: TTAccountConfig,
    override val logoutDepend: ILogoutDepend?,
    hostRouterDepend: IRouterDepend?,
    featureConfig: IFeatureConfig,
    override val switchAccountDepend: ISwitchAccountDepend?,
    override val deviceStatusDepend: IDeviceStatusDepend?,
    certDepend: ICertDepend?
): IHostDependCollection {

    /**
     * The host environment is built from the config together with the appVersionCode and did given
     * to the constructor; neither value is kept as a property.
     */
    override val hostEnvDepend: IHostEnv = ttAccountConfig.extractHostEnv(appVersionCode, did)

    /**
     * Nullable: hostRouterDepend, which may itself be null, is handed to the config to build this
     * router.
     */
    override val routerDepend: IRouter? = ttAccountConfig.extractRouterDepend(hostRouterDepend)

    override val thirdPartyDepend: IThirdParty = ttAccountConfig.extractThirdPartyDepend()

    override val uiOperationDepend: IUIOperation = ttAccountConfig.extractUIOperationDepend()

    override val logDepend: ILog = ttAccountConfig.extractLogDepend()

    override val monitorDepend: IMonitor = ttAccountConfig.extractMonitorDepend()

    /**
     * featureConfig is only used for this derivation and is not stored.
     */
    override val experimentalFeatureEnabledDepend: IExperimentalFeatureEnabledDepend = ttAccountConfig.extractExperimentalFeatureEnabledDepend(featureConfig)

    /**
     * certDepend is a plain constructor parameter here, so this property re-exposes it under the
     * interface instead of declaring override val in the constructor.
     */
    override val certDepend: ICertDepend? = certDepend
}
