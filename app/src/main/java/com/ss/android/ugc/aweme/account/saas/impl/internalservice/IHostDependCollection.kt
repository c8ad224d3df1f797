package com.ss.android.ugc.aweme.account.saas.impl.internalservice

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.base.depend.ICertDepend
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IDeviceStatusDepend
import com.ss.android.ugc.aweme.account.saas.api.base.depend.ILogoutDepend
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.depend.ISwitchAccountDepend

/**
 * The host's dependencies, gathered once at init and registered in the kit's DI container.
 */
interface IHostDependCollection : IAbsService {
    val hostEnvDepend: IHostEnv
    val routerDepend: IRouter?
    val thirdPartyDepend: IThirdParty
    val uiOperationDepend: IUIOperation
    val logDepend: ILog
    val monitorDepend: IMonitor
    val experimentalFeatureEnabledDepend: IExperimentalFeatureEnabledDepend
    val certDepend: ICertDepend?
    val logoutDepend: ILogoutDepend?
    val switchAccountDepend: ISwitchAccountDepend?
    val deviceStatusDepend: IDeviceStatusDepend?
}
