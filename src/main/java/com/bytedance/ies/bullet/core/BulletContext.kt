/*
 * Holds the per-load state of one Bullet container session: the Android context, schema data,
 * registries, services and a set of sub-contexts for scheme, Lynx, web, container and other
 * concerns. An instance is keyed by its sessionId. When the settings flag is on, attachContext
 * ties it to an Activity's lifecycle so that destroying the Activity removes this context from
 * BulletContextManager. release drops the held references and unbinds that observer in the same
 * way.
 */
package com.bytedance.ies.bullet.core

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.argus.api.ArgusContainerDelegate
import com.bytedance.ies.bullet.base.core.common.Components
import com.bytedance.ies.bullet.base.utils.logger.LoggerContext
import com.bytedance.ies.bullet.core.common.Scenes
import com.bytedance.ies.bullet.core.kit.bridge.IBridge3Registry
import com.bytedance.ies.bullet.core.kit.bridge.IBridgeRegistry
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.IReleasable
import com.bytedance.ies.bullet.service.base.api.IServiceContext
import com.bytedance.ies.bullet.service.base.isSettingFlagTSettings
import com.bytedance.ies.bullet.service.base.utils.BulletLoadUriIdentifier
import com.bytedance.ies.bullet.service.monitor.AbsBulletMonitorCallback
import com.bytedance.ies.bullet.service.monitor.BulletMonitor
import com.bytedance.ies.bullet.service.popup.PopupFragmentConfig
import com.bytedance.ies.bullet.service.schema.ISchemaData
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion
import com.bytedance.ies.bullet.service.sdk.SchemaService
import java.lang.ref.WeakReference
import kotlin.jvm.Volatile

class BulletContext : IReleasable {

    var context: Context? = null
        private set
    var lifeCycle: IBulletLoadLifeCycle? = null
    var bridgeRegistry: IBridgeRegistry? = null
    var bridge3Registry: IBridge3Registry? = null
    /**
     * Volatile so a write from one thread is seen by reads on other threads.
     */
    @Volatile
    var schemaData: ISchemaData? = null
    @Volatile
    var uriIdentifier: BulletLoadUriIdentifier? = null

    constructor()

    constructor(sessionId: String) {
        this.sessionId = sessionId
    }

    /**
     * Set only by the String constructor here; reading it while unset throws, which affects
     * logContext, recordCaller and recordCallee.
     */
    lateinit var sessionId: String

    val logContext: LoggerContext by lazy {
        LoggerContext().apply {
            with("session_id", sessionId)
        }
    }
    var serviceContext: IServiceContext? = null
    var kitViewService: IKitViewService? = null
    var monitorCallback: AbsBulletMonitorCallback = BulletMonitor.getDefaultCallback()
    var monitorContext = BulletMonitorContext()
    var bizId: String? = "default_bid"
    var forceReload = false
    /**
     * Built once during construction, while schemaData is still null and bizId is still
     * "default_bid", so it comes from generateSchemaData with Uri.EMPTY. Later changes to those
     * fields do not rebuild it.
     */
    var schemaModel: SchemaModelUnion =
        SchemaModelUnion(schemaData ?: SchemaService.getInstance().generateSchemaData(bizId, Uri.EMPTY))
    var offlineMode: Boolean = false
    var scenes: Scenes =
        Scenes.Card
    var components: Components =
        Components.View
    var popupConfig: PopupFragmentConfig? = null
    var lifeCycleList = mutableListOf<IBulletLoadLifeCycle>()
    /**
     * Reads bizId on first access, not at construction, and falls back to "default_bid" if it is
     * null then.
     */
    private val bulletAbility by lazy {
        BulletAbility(bizId ?: "default_bid")
    }

    val schemeContext = BulletSchemeContext()
    val lynxContext = BulletLynxContext()
    val webContext = BulletWebContext()
    val containerContext = BulletContainerContext()
    val rlContext = BulletRLContext()
    private val perfMetric = BulletPerfMetric(this)
    val optContext = BulletOptContext()
    var prefetchEnabled: Boolean = false
    var preloadEnabled: Boolean = false
    var fullScreen = false
    var keepScreenOn: Boolean? = null
    private val callStackContext = BulletCallStackContext()

    var argusDelegate: ArgusContainerDelegate? = createArgusDelegate()
        private set

    fun hasContainerSession(): Boolean {
        return containerContext.containerSession != null
    }

    var debugMode = false
    var uri: Uri? = null
    var sourceUri: Uri? = null

    /**
     * Holds the Activity weakly, so this binding does not keep a destroyed Activity alive.
     */
    private var lifecycleBinding: Pair<WeakReference<Activity>, DefaultLifecycleObserver>? = null

    /**
     * 解绑当前的 [LifecycleObserver]
     */
    private fun unregisterLifecycleObserver() {
        // If the Activity has already been collected, nothing is removed, but the binding is still
        // cleared.
        lifecycleBinding?.let { (ref, observer) ->
            val activity = ref.get()
            if (activity is LifecycleOwner) {
                activity.lifecycle.removeObserver(observer)
            }
        }
        lifecycleBinding = null
    }

    /**
     * Clears references so this context stops holding services, registries and the Android
     * context. attachContext(null) also detaches the lifecycle observer when the flag is on.
     */
    override fun release() {
        lifeCycle = null
        lifeCycleList.clear()
        lynxContext.engineGlobalConfig = null
        webContext.actionModeProvider = null
        serviceContext = null
        kitViewService = null
        attachContext(null)
        bridgeRegistry = null
        bridge3Registry = null
        argusDelegate?.release()
        argusDelegate = null
    }

    fun attachContext(context: Context?) {
        // 1. 如果开关开启，则先尝试解绑
        if (isSettingFlagTSettings()) {
            unregisterLifecycleObserver()
        }
        this.context = context
        // 2. 绑定当前的Context的生命周期到本实例，在Context销毁时，清理容器
        context?.takeIf { it is Activity && it is LifecycleOwner && isSettingFlagTSettings() }?.let { activity ->
            val obs = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Guards against an unset sessionId, which would throw when read.
                    if (::sessionId.isInitialized) {
                        BulletContextManager.getInstance().removeContext(sessionId)
                    }
                    // The observer removes itself, so the cleanup runs at most once per binding.
                    owner.lifecycle.removeObserver(this)
                }
            }
            (activity as LifecycleOwner).lifecycle.addObserver(obs)
            lifecycleBinding = WeakReference(activity as Activity) to obs
        }
    }

    fun recordCaller(caller: Context) {
        callStackContext.recordCaller(caller, sessionId)
    }

    fun recordCallee(callee: Context, scenes: Scenes) {
        callStackContext.recordCallee(callee, sessionId, scenes)
    }
}
