/*
 * Sets up the account kit once and serves its components through a shared dependency container.
 * `init` takes the host's `IESAccountDependConfig`, registers global network and error hooks, and
 * optionally starts `TTAccountInit`. It then fills `rootComponentProvider.dIContainer.apiCache`
 * with service implementations keyed by interface class, calls `onLoaded` on each of them, and
 * finally runs the callbacks queued before init. Callers fetch services with `getService`, which
 * returns null until `init` has stored that interface. `updateSettings` and
 * `registerAfterInitCallback` may be called before `init`, because their work is queued until init
 * finishes.
 */
package com.ss.android.ugc.aweme.account.saas

import com.bytedance.frameworks.baselib.network.http.NetworkParams
import com.bytedance.frameworks.baselib.network.requestaudit.TTRequestAuditManager
import com.bytedance.sdk.account.bus.IAccountSdkLoginService
import com.bytedance.sdk.account.error.handler.ErrorHandlerCenter
import com.bytedance.sdk.account.error.handler.cert.impl.CertErrorHandler
import com.bytedance.sdk.account.impl.BDAccountFrameworkManager
import com.bytedance.sdk.account.settings.AccountHostSettingsManager
import com.ss.android.account.TTAccountInit
import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IESAccountDependConfig
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterDepend
import com.ss.android.ugc.aweme.account.saas.api.base.migration.AbsStoreMigration
import com.ss.android.ugc.aweme.account.saas.api.bind.IBindService
import com.ss.android.ugc.aweme.account.saas.api.cert.ICertService
import com.ss.android.ugc.aweme.account.saas.api.credential.IAccountCredentialService
import com.ss.android.ugc.aweme.account.saas.api.divicemanager.IDeviceManagerService
import com.ss.android.ugc.aweme.account.saas.api.fetchdid.IFetchDidService
import com.ss.android.ugc.aweme.account.saas.api.findaccount.IFindAccountService
import com.ss.android.ugc.aweme.account.saas.api.lock.IAccountLockService
import com.ss.android.ugc.aweme.account.saas.api.login.ILoginHistoryService
import com.ss.android.ugc.aweme.account.saas.api.login.ILoginService
import com.ss.android.ugc.aweme.account.saas.api.login.store.ITrustStoreService
import com.ss.android.ugc.aweme.account.saas.api.logout.ILogoutService
import com.ss.android.ugc.aweme.account.saas.api.longconnection.ILongConnectionService
import com.ss.android.ugc.aweme.account.saas.api.removeaccount.IRemoveAccountService
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.ISwitchAccountService
import com.ss.android.ugc.aweme.account.saas.api.task.ITaskService
import com.ss.android.ugc.aweme.account.saas.api.thirdparty.IThirdPartyService
import com.ss.android.ugc.aweme.account.saas.impl.arch.NetworkServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentApi
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.network.IInternalNetworkService
import com.ss.android.ugc.aweme.account.saas.impl.arch.migration.StoreMigrationController
import com.ss.android.ugc.aweme.account.saas.impl.arch.task.TaskServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.bind.BindServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.cert.CertService
import com.ss.android.ugc.aweme.account.saas.impl.biz.cert.FaceCertErrorHandler
import com.ss.android.ugc.aweme.account.saas.impl.biz.cert.ICertStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.checkversion.RelatedSDKVersionChecker
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.AccountCredentialServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.IBindResultService
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.ModifyMobileStatusActivity
import com.ss.android.ugc.aweme.account.saas.impl.biz.divicemanager.DeviceManagerServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.fetchdid.FetchDidServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.findaccount.FindAccountServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.intercept.AccountSaasKycHeaderInterceptor
import com.ss.android.ugc.aweme.account.saas.impl.biz.lock.AccountLockServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.LoginServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated.TrustLocalDataSource
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ISpecialAccountStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.LoginMethodStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.SpecialAccountStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.logout.LogoutServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.longconnection.LongConnectionServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.networkaudit.AccountAuditManager
import com.ss.android.ugc.aweme.account.saas.impl.biz.removeaccount.RemoveAccountServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.settings.SettingsManager
import com.ss.android.ugc.aweme.account.saas.impl.biz.settings.store.ISettingsStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.settings.store.SettingsStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.SwitchAccountServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.ISwitchInfoStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.SwitchInfoStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.thirdparty.ThirdPartyServiceImpl
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.utils.ExtractTTAccountConfig
import com.ss.android.ugc.aweme.account.saas.impl.utils.TTAccountDependWrap

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Process-wide singleton, so every caller shares the same container, init flag and callback queue.
 */
object IESAccountSaasKit {
    /**
     * Every registered component keyed by its interface class, or null if the container has no
     * cache; `init` uses it to call `onLoaded` on each entry.
     */
    internal val allServices: Map<Class<IAccountComponentApi>, IAccountComponentApi>?
        get() = rootComponentProvider.dIContainer?.apiCache

    @JvmField
    val rootComponentProvider = object : IAccountComponentProvider {
        // Created lazily on first access by `allServices`, `getService`, `addStoreMigrations` or
        // `init`, and the same instance is then shared by every service built in `init`.
        override val dIContainer: DIContainer by lazy {
            DIContainer()
        }
    }

    /**
     * Read outside the lock in `init` and `registerAfterInitCallback` for double-checked locking,
     * so it must be volatile for a `true` written under the lock to be seen by other threads.
     */
    @Volatile
    @Transient
    private var hasInit = false

    /**
     * Written once inside `init` before `hasInit` is set, so it reads false until init has run.
     */
    private var optionalFeatureEnabled = false

    /**
     * Callbacks queued before init completes. A copy-on-write list lets `init` iterate it while
     * other threads may still add to it.
     */
    private val afterInitCallbacks = CopyOnWriteArrayList<() -> Unit>()

    /**
     * Returns the host's feature flag as captured during `init`, and false before that.
     */
    fun optionalFeatureEnabled(): Boolean = optionalFeatureEnabled

    /**
     * Maps the route key to `ModifyMobileStatusActivity` so the host router can open it; nothing
     * is registered when the host gave no router.
     */
    private fun registerHostNativeRouter(routerDepend: IRouterDepend?) {
        routerDepend?.registerRouter(mapOf("ies_account/rebind_phone_status" to ModifyMobileStatusActivity::class.java))
    }

    /**
     * Runs `callback` right away if init is done, otherwise defers it until `init` finishes.
     */
    fun registerAfterInitCallback(callback: () -> Unit) {
        // The second check under the lock is needed because `init` holds the same lock while it
        // drains the queue. A caller blocked here sees `hasInit` true once the lock is free and
        // falls through to run the callback directly, instead of adding it after the queue was
        // drained.
        if (!hasInit) {
            synchronized(this) {
                if (!hasInit) {
                    afterInitCallbacks.add(callback)
                    return
                }
            }
        }
        // Reached only after init has completed, so the callback runs on the caller's thread.
        callback()
    }

    /**
     * Forwards host settings to `SettingsManager` once init is done, unless the JSON opts out.
     */
    fun updateSettings(settingsJson: JSONObject) {
        // `optBoolean` returns false when the key is missing, so settings are applied unless the
        // flag is explicitly true.
        if (!settingsJson.optBoolean("disable_account_saas_settings")) {
            registerAfterInitCallback {
                SettingsManager.updateSettings(settingsJson)
            }
        }
    }

    /**
     * Runs the store migrations in the background; this does not wait for `init`, it only needs
     * the container.
     */
    fun addStoreMigrations(vararg migrations: AbsStoreMigration<*>) {
        if (migrations.isEmpty()) {
            return
        }
        // Fire-and-forget on the default dispatcher, so the caller is not blocked and no result or
        // failure is reported back.
        GlobalScope.launch(Dispatchers.Default) {
            val storeMigrationController = StoreMigrationController(rootComponentProvider.dIContainer)
            storeMigrationController.doMigration(*migrations)
        }
    }

    /**
     * 通过 [getService(clazz)] 方法来获取能够使用的服务能力
     *
     * @param clazz 仅参数为[T]默认提供的接口
     * @return 对应的[T]
     */
    fun <T : IAbsService> getService(clazz: Class<T>): T? {
        // Looks the class up in the shared cache. The result is null if `init` has not run or if
        // that interface was not registered for the current feature config.
        val diContainer = rootComponentProvider.dIContainer
        @Suppress("UNCHECKED_CAST")
        return diContainer?.apiCache?.get(clazz) as? T
    }

    /**
     * Registers hooks and services exactly once; later calls return immediately. All registration
     * happens under the object lock, so concurrent callers block until the first call completes.
     */
    @Suppress("UNCHECKED_CAST")
    fun init(iesAccountDependConfig: IESAccountDependConfig) {
        // Fast path that skips locking after init; the check is repeated under the lock because
        // two threads can both get past this point.
        if (hasInit) {
            return
        }
        synchronized(this) {
            if (hasInit) {
                return
            }
            // The face cert error handler is registered only when the host supplied a push verify
            // dialog manager.
            if (iesAccountDependConfig.certDepend?.pushVerifyDialogMgr != null) {
                ErrorHandlerCenter.registerHandlers(FaceCertErrorHandler(rootComponentProvider.dIContainer))
            }
            iesAccountDependConfig.accountHostSettingsDepend?.let {
                AccountHostSettingsManager.setSettingsDepend(it)
            }
            if (iesAccountDependConfig.featureConfig.shouldAddTTnetIntercept()) {
                // Header KYC拦截器
                NetworkParams.addRetryRequestByHeaderCallback(
                    "x-tt-verify-user-quota-block-by-kyc",
                    AccountSaasKycHeaderInterceptor()
                )
            }
            // Registers the audit callback under the key `iesaccount_audit` only when the feature
            // config asks for it.
            if (iesAccountDependConfig.featureConfig.shouldAddTTnetAudit()) {
                TTRequestAuditManager.addRequestAuditCallback(
                    "iesaccount_audit",
                    AccountAuditManager.createRequestAuditCallback()
                )
            }
            // Must be assigned before the container is filled, because the `ITrustStoreService`,
            // `ITaskService` and `ILoginService` registrations below branch on it.
            optionalFeatureEnabled = iesAccountDependConfig.featureConfig.optionalFeatureEnabled()
            // The account SDK is initialised only if the host has not opted out; the wrapper
            // adapts the host's `ttAccountConfig`.
            if (iesAccountDependConfig.featureConfig.shouldInitTTAccount()) {
                TTAccountInit.init(
                    TTAccountDependWrap(iesAccountDependConfig.ttAccountConfig),
                    iesAccountDependConfig.delayHardWork,
                    iesAccountDependConfig.isBdTruingLazy,
                    iesAccountDependConfig.isAccountSecLazy,
                    iesAccountDependConfig.executor,
                    iesAccountDependConfig.ttTokenConfig
                )
            }
            if (iesAccountDependConfig.featureConfig.shouldInitCertErrorHandler()) {
                CertErrorHandler.init(null)
            }
            // Exposes login to the account framework as `account_sdk_login`, backed by the host
            // router's login page. It is skipped when there is no router.
            iesAccountDependConfig.routerDepend?.let { it1 ->
                BDAccountFrameworkManager.getInstance()
                    .registerService("account_sdk_login", object : IAccountSdkLoginService {
                        override fun login(
                            scene: String?,
                            extra: MutableMap<String, String>?,
                            callback: IAccountSdkLoginService.LoginCallback?
                        ) {
                            // Falls back to `ttaccount_open_login` when the extras lack
                            // `enter_from`.
                            val realEnterFrom =
                                extra?.get("enter_from") ?: "ttaccount_open_login"
                            // Prefers `enter_method` from the extras, then the scene, then an
                            // empty string. For example, extras null and scene "x" give from
                            // `ttaccount_open_login`, method "x" and an empty extras map.
                            val realEnterMethod =
                                extra?.get("enter_method") ?: scene ?: ""
                            // The page's result is passed straight to the SDK callback, if one was
                            // given.
                            it1.openLoginPage(
                                realEnterFrom,
                                realEnterMethod,
                                extra ?: emptyMap()
                            ) {
                                callback?.callback(it)
                            }
                        }

                    })
            }
            // The first block registers store-level services that the business services in the
            // second block can rely on.
            val diContainer = rootComponentProvider.dIContainer
            diContainer?.apply {
                // One instance serves two interfaces: `ILoginMethodStoreService` and
                // `ILoginHistoryService`. Likewise, `certService` is stored under both
                // `ICertStoreService` and `ICertService`.
                val loginMethodStoreService = LoginMethodStoreService(this)
                val certService = CertService(this)
                apiCache
                    .put(ICertStoreService::class.java as Class<IAccountComponentApi>, certService)
                apiCache
                    .put(ICertService::class.java as Class<IAccountComponentApi>, certService)
                apiCache.put(
                    ILoginMethodStoreService::class.java as Class<IAccountComponentApi>,
                    loginMethodStoreService
                )
                apiCache.put(
                    ISpecialAccountStoreService::class.java as Class<IAccountComponentApi>,
                    SpecialAccountStoreService(this)
                )
                apiCache.put(
                    ISwitchInfoStoreService::class.java as Class<IAccountComponentApi>,
                    SwitchInfoStoreService(this)
                )
                apiCache.put(
                    ISettingsStoreService::class.java as Class<IAccountComponentApi>,
                    SettingsStoreService(this)
                )
                apiCache
                    .put(ILoginHistoryService::class.java as Class<IAccountComponentApi>, loginMethodStoreService)

                // Bundles the host dependencies from the config into one component so services can
                // read them from the container.
                apiCache.put(
                    IHostDependCollection::class.java as Class<IAccountComponentApi>,
                    ExtractTTAccountConfig(
                        iesAccountDependConfig.appVersionCode,
                        iesAccountDependConfig.did,
                        iesAccountDependConfig.ttAccountConfig,
                        iesAccountDependConfig.logoutDepend,
                        iesAccountDependConfig.routerDepend,
                        iesAccountDependConfig.featureConfig,
                        iesAccountDependConfig.switchAccountDepend,
                        iesAccountDependConfig.deviceStatusDepend,
                        iesAccountDependConfig.certDepend
                    )
                )
                // The trust store exists only with the optional feature on; otherwise
                // `getService(ITrustStoreService)` returns null.
                if (optionalFeatureEnabled) {
                    apiCache.put(
                        ITrustStoreService::class.java as Class<IAccountComponentApi>,
                        TrustLocalDataSource(
                            TrustLocalDataSource.TrustUserType.TRUST,
                            this
                        )
                    )
                }
                apiCache.put(
                    IAccountLockService::class.java as Class<IAccountComponentApi>,
                    AccountLockServiceImpl(this)
                )
                // `IBindService` is registered only when `isCNInternetIDEnabled` is set in the
                // feature config.
                if (iesAccountDependConfig.featureConfig.isCNInternetIDEnabled) {
                    apiCache.put(
                        IBindService::class.java as Class<IAccountComponentApi>,
                        BindServiceImpl(this)
                    )
                }
            }
            diContainer?.apply {
                apiCache
                    .put(
                        IRemoveAccountService::class.java as Class<IAccountComponentApi>,
                        RemoveAccountServiceImpl(this)
                    )

                // With the optional feature on, `ILoginService` is registered here. Otherwise it
                // is registered only in the auth-login branch below, so with both flags off there
                // is no login service.
                if (optionalFeatureEnabled) {
                    apiCache
                        .put(ITaskService::class.java as Class<IAccountComponentApi>, TaskServiceImpl(this))
                    apiCache.put(
                        ILoginService::class.java as Class<IAccountComponentApi>,
                        LoginServiceImpl(this)
                    )
                }
                // `INetworkService` is registered in both branches. The internal network interface
                // exists only on the auth-login path, where it shares the same instance as
                // `INetworkService`.
                if (iesAccountDependConfig.featureConfig.shouldInitAuthLoginService()) {
                    val networkServiceImpl = NetworkServiceImpl(this)
                    apiCache
                        .put(IInternalNetworkService::class.java as Class<IAccountComponentApi>, networkServiceImpl)
                    apiCache.put(INetworkService::class.java as Class<IAccountComponentApi>, networkServiceImpl)
                    // Avoids replacing the `LoginServiceImpl` already stored above when the
                    // optional feature is on.
                    if (!optionalFeatureEnabled) {
                        apiCache.put(
                            ILoginService::class.java as Class<IAccountComponentApi>,
                            LoginServiceImpl(this)
                        )
                    }
                } else {
                    apiCache.put(INetworkService::class.java as Class<IAccountComponentApi>, NetworkServiceImpl(this))
                }
                apiCache.put(
                    IThirdPartyService::class.java as Class<IAccountComponentApi>,
                    ThirdPartyServiceImpl(this)
                )
                apiCache.put(
                    ISwitchAccountService::class.java as Class<IAccountComponentApi>,
                    SwitchAccountServiceImpl(this)
                )
                // Built before the check so the same instance supplies the token config's logout
                // processor and serves as `ILogoutService`.
                val logoutServiceImpl = LogoutServiceImpl(this)
                // The processor is wired only when the host gave both a token config and a logout
                // dependency.
                if (iesAccountDependConfig.ttTokenConfig != null && iesAccountDependConfig.logoutDepend != null) {
                    iesAccountDependConfig.ttTokenConfig.setLogoutProcessor(logoutServiceImpl.logoutProcessor)
                }
                apiCache.put(
                    ILogoutService::class.java as Class<IAccountComponentApi>,
                    logoutServiceImpl
                )
                apiCache.put(
                    IFetchDidService::class.java as Class<IAccountComponentApi>,
                    FetchDidServiceImpl(this)
                )
                apiCache.put(
                    IFindAccountService::class.java as Class<IAccountComponentApi>,
                    FindAccountServiceImpl(this)
                )
                apiCache.put(
                    IDeviceManagerService::class.java as Class<IAccountComponentApi>,
                    DeviceManagerServiceImpl(this)
                )
                // One instance backs `IAccountCredentialService` and, when enabled,
                // `IBindResultService`.
                val accountCredentialServiceImpl = AccountCredentialServiceImpl(this)
                if (iesAccountDependConfig.featureConfig.shouldInitBindResultService()) {
                    apiCache.put(
                        IBindResultService::class.java as Class<IAccountComponentApi>,
                        accountCredentialServiceImpl
                    )
                }
                apiCache
                    .put(
                        ILongConnectionService::class.java as Class<IAccountComponentApi>,
                        LongConnectionServiceImpl(this)
                    )
                apiCache
                    .put(
                        IAccountCredentialService::class.java as Class<IAccountComponentApi>,
                        accountCredentialServiceImpl
                    )
            }
            // Runs after the services are stored, so the rebind phone route is added once the
            // container is populated.
            registerHostNativeRouter(iesAccountDependConfig.routerDepend)
            // Every registration above is in the cache by now, so each component's `onLoaded` runs
            // on a complete container.
            allServices?.values?.forEach { service -> service.onLoaded() }
            // The version check runs on the host executor and is skipped when no executor was
            // given. `appVersionCode.toInt()` is evaluated inside that task.
            iesAccountDependConfig.executor?.submit(Runnable {
                RelatedSDKVersionChecker(
                    0,
                    iesAccountDependConfig.appVersionCode.toInt(),
                    rootComponentProvider.dIContainer
                ).checkRelatedSDKVersion()
            })
            // Deferred settings updates and other queued work run here, still under the lock and
            // before `hasInit` is set.
            afterInitCallbacks.forEach { callback ->
                callback()
            }
            // Set last, so a reader that sees true also sees the registered services and
            // `optionalFeatureEnabled`, and later callbacks run immediately.
            hasInit = true
        }
    }
}
