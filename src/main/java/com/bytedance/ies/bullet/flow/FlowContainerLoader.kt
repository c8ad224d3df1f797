/*
 * Loads one container session into a web or Lynx kit view, chosen by the uri scheme. load reads
 * url, prefix and packages from the schema and hands off to doLoad, sometimes after a delay on the
 * main thread. doLoad initialises the kit engine, registers per-session context and dispatches to
 * doLoadWeb or doLoadLynx. Lynx failures, and Lynx uris under forced H5, go to fallback, which
 * reruns doLoad with the schema's fallback_url. Every load reports through lifeCycleWrapper, and
 * attach and doLoadLynx share the attached and lynxLoadStarted flags under a lock on this. release
 * cancels pending posts, destroys the single cached view and clears the session registrations.
 */
package com.bytedance.ies.bullet.flow

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import bolts.Task
import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.android.anniex.scene.settings.SwitchCenter
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.BulletEnv
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.core.LifeCycleDelegate
import com.bytedance.ies.bullet.core.RLReportController
import com.bytedance.ies.bullet.core.SSRConfig
import com.bytedance.ies.bullet.core.common.DebugConfig
import com.bytedance.ies.bullet.core.common.DebugInfo
import com.bytedance.ies.bullet.lynx.LynxKitView
import com.bytedance.ies.bullet.secure.SccConfig
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.ISettingService
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.IPageService
import com.bytedance.ies.bullet.service.base.isAsyncLynxLoadEnabled
import com.bytedance.ies.bullet.service.base.isDynamicV8Enabled
import com.bytedance.ies.bullet.service.base.isKitViewRecreateOnFallbackEnabled
import com.bytedance.ies.bullet.service.base.api.IBulletService
import com.bytedance.ies.bullet.service.base.api.IServiceContext
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.api.LogLevel
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitService
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitViewService
import com.bytedance.ies.bullet.service.base.resourceloader.config.ExtraInfo
import com.bytedance.ies.bullet.service.base.resourceloader.config.SessionInfo
import com.bytedance.ies.bullet.service.base.utils.BulletLoadUriIdentifier
import com.bytedance.ies.bullet.service.base.utils.Identifier
import com.bytedance.ies.bullet.service.base.utils.KitType
import com.bytedance.ies.bullet.service.base.web.IWebKitService
import com.bytedance.ies.bullet.service.base.web.IWebKitViewService
import com.bytedance.ies.bullet.service.context.ContextProviderManager
import com.bytedance.ies.bullet.service.sdk.param.BooleanParam
import com.bytedance.ies.bullet.service.sdk.param.StringListParam
import com.bytedance.ies.bullet.service.sdk.param.StringParam
import com.bytedance.ies.bullet.service.sdk.param.UrlParam
import com.bytedance.salamander.anniex.appName
import java.util.concurrent.Callable

private typealias C = BulletContext

class FlowContainerLoader(
    override val serviceContext: IServiceContext,
    override val bid: String,
    private val sessionId: String,
    private val lifeCycleListener: FlowContainerLifeCycle?
    ) : IServiceToken {

    companion object

    /**
     * Set by attach and read together with lynxLoadStarted inside synchronized(this), so a
     * LynxKitView gets attached whether attach comes before or after the Lynx load starts.
     */
    @Volatile
    private var attached: Boolean = false

    /**
     * The one kit view of this loader, reused by getKitView. It is replaced only when it is absent
     * or, with recreate-on-fallback enabled, after a fallback; release destroys and clears it.
     */
    private var kitView: IKitViewService? = null

    /**
     * Set once doLoadLynx has issued loadUri; it is the counterpart of attached.
     */
    @Volatile
    private var lynxLoadStarted: Boolean = false

    /**
     * The lifecycle passed into every load started from load, including fallback retries; attach
     * later hands it the real IBulletLifeCycle.
     */
    private val lifeCycleWrapper = StickBulletLifeCycleWrapper()

    /**
     * Main-looper handler used for delayed reverse-uri loads and for web loads started off the
     * main thread; release clears everything posted to it.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set to true by fallback and never reset, so with recreate-on-fallback every later getKitView
     * call builds a fresh view.
     */
    private var fallbackTriggered = false

    // async lynx load stays on unless the settings explicitly turn it off
    private val asyncLoad: Boolean =
        ServiceCenter.instance().get(ISettingService::class.java)?.getBulletSettings()?.enableAsyncLoad != false

    fun load(context: C, uri: Uri, involvedServices: Bundle?) {
        RLReportController.updateBid(context.bizId)
        context.initDebugInfo()
        // Serves as a flag. It ends as Unit whenever url was present and stays null only when url
        // is missing, which triggers the error below; any prefix stored in it is overwritten
        // before the check.
        var nullParam: Any? = null
        val uriParam = UrlParam(context.schemaModel.schemaData, "url", null).value
        val packages = StringListParam(context.schemaModel.schemaData, "packages", null).value
        // SessionInfo is registered on every call, even when url turns out to be missing.
        context.serviceContext?.putDependency(SessionInfo::class.java, SessionInfo(context.sessionId))
        uriParam?.let { url ->
            val prefix = StringParam(context.schemaModel.schemaData, "prefix", null).value
            // An empty prefix registers nothing; ExtraInfo is added only for a non-empty prefix.
            prefix?.let { value ->
                nullParam = if (TextUtils.isEmpty(value)) null else value
                nullParam?.let { _ ->
                    context.serviceContext?.putDependency(ExtraInfo::class.java, ExtraInfo(value))
                }
            }

            // A missing packages value becomes an empty list, never null.
            context.schemeContext.packages = packages ?: emptyList()
            loadWithDelay(context, url, involvedServices, lifeCycleWrapper)
            nullParam = Unit
        }

        if (nullParam == null) {
            lifeCycleWrapper.onLoadError(uri, Throwable("container_error: uri parse failed"))
        }
    }

    /**
     * May run before or after the Lynx load starts. Under the lock, whichever side runs second
     * performs the LynxKitView attach. Web views are not attached here, and the wrapper receives
     * the lifecycle only after the lock is released.
     */
    fun attach(context: Context, lifeCycle: IBulletLifeCycle) {
        synchronized(this) {
            attached = true
            if (lynxLoadStarted) {
                (kitView as? LynxKitView)?.attach(context, lifeCycle)
            }
        }
        lifeCycleWrapper.attachLifeCycle(lifeCycle)
    }


    /**
     * http and https map to web and lynxview maps to Lynx. Anything else, including a null scheme,
     * is UNKNOWN, which doLoad rejects.
     */
    private fun getKitTypeByScheme(uri: Uri): KitType {
        return when (uri.scheme) {
            "https", "http" -> KitType.WEB
            "lynxview" -> KitType.LYNX
            else -> KitType.UNKNOWN
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * True only when force_h5 parses to true; an absent value counts as false.
     */
    private fun isForceH5(context: C): Boolean {
        return BooleanParam(context.schemaModel.schemaData, "force_h5", null).value == true
    }

    /**
     * Registers the bizId's DebugConfig under the provider factory keyed by this loader's
     * sessionId; does nothing when bizId is null.
     */
    private fun C.initDebugInfo() {
        val debugInfo = ContextProviderManager.getProviderFactory(sessionId)
        bizId?.let {
            val debugConfig = DebugConfig.getDebugInfo(it)
            bizId = it
            debugInfo.registerHolder(DebugInfo::class.java, debugConfig)
        }
    }

    /**
     * A null bid looks services up under the default_bid key.
     */
    private inline fun <reified T: IBulletService> getService(bid: String?) = ServiceCenter.instance().get(bid ?: "default_bid", T::class.java)
    @Suppress("NOTHING_TO_INLINE")
    private inline fun hasWebKit(bid: String) = getService<IWebKitService>(bid) != null

    /**
     * For uris that SwitchCenter matches, doLoad is posted to the main handler after
     * SwitchCenter.reverseDelayTime and so runs on the main thread; any other uri runs immediately
     * on the caller's thread. release cancels a load that is still pending.
     */
    private fun loadWithDelay(context: C, uri: Uri, involvedServices: Bundle?, lifeCycle: IBulletLifeCycle) {
        if (SwitchCenter.matchesReverseUri(uri)) { //反转地址
            mainHandler.postDelayed(
                {
                    doLoad(context, uri, involvedServices, lifeCycle)
                },
                SwitchCenter.reverseDelayTime
            )
        } else {
            doLoad(context, uri, involvedServices, lifeCycle)
        }
    }

    /**
     * Core dispatch, which fallback also re-enters with the fallback uri. The engine is
     * initialised before the unknown-type check, and the identifier and activity name are in place
     * before the bundle goes to FlowContainerLoaderControl; only then is the kit picked.
     */
    private fun doLoad(context: C, uri: Uri, involvedServices: Bundle?, lifeCycle: IBulletLifeCycle) {
        // Copies the process-wide first-load flag into this context and then clears it, so only
        // the first doLoad in the process, fallback retries included, sees true.
        context.containerContext.isFirstLoad = BulletEnv.instance().isFirstLoad
        BulletEnv.instance().isFirstLoad = false
        val kitType = getKitTypeByScheme(uri)
        val isForceH5 = isForceH5(context)
        initEngine(bid, kitType, context)
        // Unknown schemes stop here with onLoadError and never reach fallback.
        if(kitType === KitType.UNKNOWN) {
            BulletLogger.printLog(
                context.sessionId,
                "kitView create failed. reason: kitType is unknown. schema:${uri}", "XView", LogLevel.E
            )
            lifeCycle.onLoadError(uri, IllegalStateException("container_error: No type matches the uri $uri"))
            return
        }

        // A new identifier is built only when no load uri is set yet; in either case the context's
        // identifier is registered for the session.
        if (context.containerContext.loadUri == null) {
            val it = BulletLoadUriIdentifier(uri)
            it.sessionId = context.sessionId
            context.uriIdentifier = it
        }
        ContextProviderManager.getProviderFactory(context.sessionId).registerProvider(
            Identifier::class.java,
            context.uriIdentifier
        )

        // The activity class name is filled from the page service only when the caller did not
        // supply one; with a null bundle nothing is stored.
        if (involvedServices?.getString("__annie_flow_activity_class") == null) {
            val activityName = ServiceCenter.instance().get(appName, IPageService::class.java)?.pageConfig()?.pageActivity?.name.toString()
            involvedServices?.putString("__annie_flow_activity_class",  activityName)
        }

        FlowContainerLoaderControl.putContext(context.sessionId, involvedServices)
        context.monitorCallback.recordStage("kit_load_start")
        // Forced H5 takes priority over the scheme. A web uri loads as web, while a Lynx uri goes
        // straight to fallback without trying Lynx.
        if (isForceH5 || kitType == KitType.WEB) {
            when {
                kitType.equals(
                    KitType.WEB
                ) -> {
                    // Web views are created and loaded on the main thread; when called from
                    // another thread, the load is posted to the main handler.
                    if (isMainThread()) {
                        doLoadWeb(context, uri, lifeCycle)
                    } else {
                        mainHandler.post {
                            doLoadWeb(context, uri, lifeCycle)
                        }
                    }
                }
                kitType.equals(
                    KitType.LYNX
                ) -> {
                    fallback(context, involvedServices, uri, kitType, Throwable("fallback because force h5 = 1"), lifeCycle)
                }
                else -> {

                }
            }
            return
        }
        // doLoadLynx is passed to Task.a as a Callable only when both the service flag and
        // asyncLoad allow it; otherwise it runs on the current thread.
        if (kitType.equals(KitType.LYNX)) {
            if (isAsyncLynxLoadEnabled() && asyncLoad) {
                Task.a(Callable {
                    doLoadLynx(context, uri, involvedServices, lifeCycle)
                })
            } else {
                doLoadLynx(context, uri, involvedServices, lifeCycle)
            }
            return
        }
    }
    /**
     * Reports onLoadFailed together with the fallback uri that fallback is about to load.
     */
    private fun notifyError(lifeCycle: IBulletLifeCycle, fallbackUri: Uri?, throwable: Throwable) {
        lifeCycle.onLoadFailed(fallbackUri, throwable)
    }

    /**
     * Takes the cached or default web view, since no url is passed to getKitView. If that view is
     * not a web kit view, the error goes straight to the lifecycle with no fallback.
     */
    private fun doLoadWeb(context: C, uri: Uri, cycle: IBulletLifeCycle) {
        val kitView = getKitView(bid, KitType.WEB)
        if (kitView !is IWebKitViewService) {
            cycle.onLoadError(uri, Throwable("container_error: web kitInstance is null"))
        } else {
            kitView.loadUri(uri.toString(), object : LifeCycleDelegate(cycle) {

                override fun onLoadError(uri: Uri, e: Throwable) {
                    if (kitView.sccLevel == SccConfig.SccLevel.SAFE) {
                        super.onLoadError(uri, e)
                    } else {
                        super.onLoadError(uri, e)
                    }
                }
            }, context.sessionId)
        }
    }

    private fun hasLynxKit(bid: String): Boolean = getService<ILynxKitService>(bid) != null

    /**
     * Ready means a kit service is registered for the bid; UNKNOWN is never ready.
     */
    private fun isEngineReady(bid: String?, kitType: KitType): Boolean {
        return when (kitType) {
            KitType.WEB -> {
                hasWebKit(bid ?: "default_bid")
            }
            KitType.LYNX -> {
                hasLynxKit(bid ?: "default_bid")
            }
            else -> false
        }
    }

    /**
     * Initialises the kit service for the type once; for Lynx it also initialises dynamic V8 when
     * the schema asks for it and the flag is on. Any throwable is logged and never rethrown, so
     * doLoad goes on. engineReady always reflects whether a Lynx kit is present, whatever kitType
     * was.
     */
    private fun initEngine(bid: String?, kitType: KitType, context: C) {
        try {
            val isReady = isEngineReady(bid, kitType)
            if (isReady) {
                when (kitType) {
                    KitType.WEB -> {
                        val kit = getService<IWebKitService>(bid)
                        kit?.let {
                            if (!it.isInitialized()) it.initKit(this@FlowContainerLoader)
                        }
                    }
                    KitType.LYNX -> {
                        val kit = getService<ILynxKitService>(bid)
                        kit?.let {
                            if (!it.isInitialized()) it.initKit(this@FlowContainerLoader)

                            // enable_dynamic_v8 defaults to false, and V8 is initialised only if
                            // that has not been done already.
                            context.schemaData?.let { data ->
                                val enableDynamicV8 = BooleanParam(data, "enable_dynamic_v8", false).value == true
                                if (enableDynamicV8 && isDynamicV8Enabled() && !it.isDynamicV8Initialized()) {
                                    it.initDynamicV8()
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            } else {
                BulletLogger.printLogWithThrowable(
                    context.sessionId,
                    "check engine init failed. kitType: $kitType",
                    "XView",
                    Throwable(),
                    LogLevel.E
                )
            }
        } catch (t: Throwable) {
            // engine init errors are logged
            BulletLogger.printLogWithThrowable(
                context.sessionId,
                "engine init failed. kitType: $kitType",
                "XView",
                t,
                LogLevel.E
            )
        }
        context.lynxContext.engineReady = isEngineReady(bid, KitType.LYNX)
    }

    /**
     * Returns the cached view unless recreation is needed. With recreate-on-fallback enabled, a
     * fallback forces a new view; otherwise the first view is kept. A Lynx request without url
     * creates nothing. Example: Lynx fails, fallback loads https with recreate enabled, so the
     * Lynx view is destroyed and a default web view is created.
     */
    fun getKitView(
        bid: String,
        kitType: KitType,
        url: String? = null
    ): IKitViewService? {
        if (isKitViewRecreateOnFallbackEnabled()) {
            if (kitView != null && !fallbackTriggered) {
                return kitView
            }
        } else if (kitView != null) {
            return kitView
        }
        // The old view is destroyed only when a replacement is built, either for Lynx with a url
        // or for web.
        if (kitType == KitType.LYNX && url != null) {
            kitView?.destroy(true)
            kitView =
                getService<ILynxKitService>(bid)?.createKitView(url, this@FlowContainerLoader)
        } else if (kitType == KitType.WEB) {
            kitView?.destroy(true)
            kitView = if (url != null) {
                getService<IWebKitService>(bid)?.createKitView(url, this@FlowContainerLoader)
            } else {
                getService<IWebKitService>(bid)?.createDefaultKitView(this@FlowContainerLoader)
            }
        }
        return kitView
    }


    /**
     * Uses the session id as the url key for the Lynx view. A missing or non-Lynx view goes to
     * fallback, and so does any load error the view reports.
     */
    private fun doLoadLynx(context: C, uri: Uri, involvedServices: Bundle?, cycle: IBulletLifeCycle) {
        val kitInstance = getKitView(
            bid,
            KitType.LYNX,
            url = context.sessionId
        ) as? ILynxKitViewService
        kitInstance?.let { kit ->
            val info = ContextProviderManager.getProviderFactory(context.sessionId)
            // SSRConfig is taken from the session's provider factory and set on the context before
            // loadUri.
            context.containerContext.ssrConfig = info.provideInstance(SSRConfig::class.java)
            kit.loadUri(uri.toString(), object : LifeCycleDelegate(cycle) {
                override fun onLoadError(uri: Uri, e: Throwable) {
                    fallback(context, involvedServices, uri, KitType.LYNX, e, cycle)
                }

            }, context.sessionId)
            // Marks the load as started and, if attach already ran, attaches now with the
            // context's Android context; this is skipped when that context is null.
            synchronized(this) {
                lynxLoadStarted = true
                if (attached) {
                    context.context?.let {
                        (kitView as? LynxKitView)?.attach(it, cycle)
                    }
                }
            }
        } ?: kotlin.run {
            //lynxKitView is null
            BulletLogger.printLog(
                context.sessionId,
                "kitView create failed. reason: lynx not enable. schema:$uri",
                "XView", LogLevel.E
            )
            fallback(
                context,
                involvedServices,
                uri,
                KitType.LYNX,
                Throwable(KitType.LYNX.toString() + " not enable"),
                cycle
            )
        }
    }

    fun fallback(
        context: C,
        involvedServices: Bundle?,
        uri: Uri,
        type: KitType,
        e: Throwable?,
        cycle: IBulletLifeCycle
    ) {
        val fallbackUri = getFallbackUri(context, uri)
        BulletLogger.printLog(
            context.sessionId,
            "fallback triggered reason: ${e?.message}. origin_url:$uri, fallbackUri= $fallbackUri",
            "XView", LogLevel.W
        )
        if (fallbackUri != null && fallbackUri != uri) {
            //kit load failed
            val throwable =
                Throwable(type.toString() + " load failed,message=" + if (e != null) e.message else null)
            notifyError(cycle, fallbackUri, throwable)
            // Set before doLoad so that getKitView can replace the failed view on the retry.
            fallbackTriggered = true
            doLoad(context, fallbackUri, involvedServices, cycle)
            // Sent after the retry's doLoad returns, which for posted or Task.a loads can come
            // before the retry finishes.
            SLMonitorCompat.reportFallback(context.sessionId, fallbackUri.toString())
        } else {
            cycle.onLoadError(uri, Throwable(e?.message ?:"fall back failed"))
        }
    }

    /**
     * Web uris never fall back; other uris use the schema's fallback_url, which may be null.
     */
    private fun getFallbackUri(context: C, uri: Uri): Uri? {
        return if (getKitTypeByScheme(uri) != KitType.WEB) {
            UrlParam(context.schemaModel.schemaData, "fallback_url", null).value
        } else {
            null
        }
    }

    /**
     * Cancels pending delayed or posted loads first so none runs after teardown, then destroys the
     * view, drops the session's registrations and notifies the listener.
     */
    fun release() {
        mainHandler.removeCallbacksAndMessages(null)
        kitView?.destroy(true)
        kitView = null
        FlowContainerLoaderControl.removeContext(sessionId)
        ContextProviderManager.removeProviderFactory(sessionId)
        lifeCycleListener?.onSessionDestroy(sessionId)
    }
}
