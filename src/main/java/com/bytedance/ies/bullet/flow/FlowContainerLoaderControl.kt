/*
 * Keeps up to three preloaded flow container loaders and up to three context bundles in
 * access-ordered maps that drop their least recently used entry when they grow past that size.
 * preloadFlow runs first: it checks the schema and switch gates, builds a loader around a
 * MutableContextWrapper over the application, registers a provider factory for the session and
 * caches the loader unless SSR is enabled. flushLoader later takes that loader out, points every
 * mutable wrapper it can reach at the caller's context and attaches the lifecycle. The two maps
 * and the per-session entries in ContextProviderManager and BulletContextManager are the shared
 * state.
 */
package com.bytedance.ies.bullet.flow

import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.view.ContextThemeWrapper

import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.BulletContextManager
import com.bytedance.ies.bullet.core.BulletEnv
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.core.SSRConfig
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.deprecate.fake.ForestSessionId
import com.bytedance.ies.bullet.service.base.enableThemedContext
import com.bytedance.ies.bullet.service.base.api.BaseServiceContext
import com.bytedance.ies.bullet.service.base.resourceloader.config.RLOptimiseConfig
import com.bytedance.ies.bullet.service.base.utils.Identifier
import com.bytedance.ies.bullet.service.context.ContextProviderManager
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.ies.bullet.service.sdk.param.StringParam
import com.bytedance.ttwebview.TTWebPredictor

import java.util.LinkedHashMap

object FlowContainerLoaderControl {
    /**
     * Upper bound for both maps; removeEldestEntry compares size against it after each insert, so
     * a fourth put evicts the least recently accessed entry.
     */
    @JvmField
    val maxCacheSize = 3

    // LRU cache of preloaded loaders keyed by session id
    private val flowContainerLoader: LinkedHashMap<String, FlowContainerLoader> =
            object : LinkedHashMap<String, FlowContainerLoader>(3, 0.75f, true) {
                // The third constructor argument true orders entries by access, so reads also
                // refresh recency; with A, B and C cached, a get on A and then a put of D evicts
                // B.
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, FlowContainerLoader>): Boolean {
                    return size > maxCacheSize
                }
            }

    /**
     * Bundles keyed by a caller-supplied hash code string, with the same three-entry eviction;
     * getContext returns null for an evicted key, a key never stored, or a stored null bundle.
     */
    private val flowContextMap: LinkedHashMap<String, Bundle?> =
            object : LinkedHashMap<String, Bundle?>(3, 0.75f, true) {
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bundle?>): Boolean {
                    return size > maxCacheSize
                }
            }

    fun removeContext(hashCode: String) {
        flowContextMap.remove(hashCode)
    }

    fun getContext(hashCode: String): Bundle? {
        return flowContextMap[hashCode]
    }

    /**
     * The lookup goes through get, so this check also marks the session as most recently used.
     */
    fun hasLoader(sessionId: String): Boolean {
        return flowContainerLoader[sessionId] != null
    }

    fun putContext(hashCode: String, bundle: Bundle?) {
        flowContextMap[hashCode] = bundle
    }

    /**
     * Only for bid default_bid is a comma-separated subres_prefix split into the resource loader's
     * prefix list, so "a,b" gives ["a", "b"]; a missing or empty value adds no RLOptimiseConfig.
     */
    private fun setupServiceContext(bid: String, bulletContext: BulletContext, serviceContext: BaseServiceContext) {
        if (bid == "default_bid") {
            val schemaModel = bulletContext.schemaModel
            val subresPrefix = StringParam(schemaModel.schemaData, "subres_prefix", null).value as String?
            if (subresPrefix != null && subresPrefix.isNotEmpty()) {
                val rlOptimiseConfig = RLOptimiseConfig()
                rlOptimiseConfig.prefixList = subresPrefix.split(",").toMutableList()
                serviceContext.putDependency(RLOptimiseConfig::class.java, rlOptimiseConfig)
            }
        }
        serviceContext.putDependency(Identifier::class.java, bulletContext.uriIdentifier)
        serviceContext.putDependency(BulletContext::class.java, bulletContext)
    }

    fun flushLoader(
            sessionId: String,
            context: Context,
            uri: Uri,
            data: Bundle?,
            bulletLifeCycle: IBulletLifeCycle
    ): FlowContainerLoader? {
        // Returns null when nothing is cached for the session, whether it was evicted, never
        // cached or already flushed; remove means each preloaded loader is handed out once.
        val loader = flowContainerLoader.remove(sessionId) ?: return null
        //refresh context
        val serviceBaseContext = loader.serviceContext.context
        if (serviceBaseContext is MutableContextWrapper) {
            serviceBaseContext.setBaseContext(context)
        }
        val contextProviderFactory = ContextProviderManager.getProviderFactory(sessionId)
        // A mutable wrapper in the session's factory is updated in place so every holder sees the
        // new context; otherwise the caller's context is registered directly.
        if (contextProviderFactory.provideInstance(Context::class.java) is MutableContextWrapper) {
            val mutableContext = contextProviderFactory.provideInstance(Context::class.java) as MutableContextWrapper
            mutableContext.setBaseContext(context)
        } else {
            contextProviderFactory.registerInstance(Context::class.java, context)
        }
        BulletContextManager.getInstance().getContext(sessionId)?.let { bulletContext ->
            bulletContext.context?.let {
                if (it is MutableContextWrapper) {
                    it.setBaseContext(context)
                }
            }
        }
        HybridLogger.i("FlowContainerLoader", "flow flush uri:$uri")
        // Attaching comes after every context swap, so the lifecycle connects to a loader that
        // already points at the caller's context.
        loader.attach(context, bulletLifeCycle)
        return loader
    }

    fun preloadFlow(
            sessionId: String,
            bulletContext: BulletContext,
            uri: Uri,
            bid: String,
            data: Bundle?,
            contextProviderFactory: ContextProviderFactory?,
            bulletLifeCycle: FlowContainerLifeCycle?
    ) {
        ContainerStandardMonitorWrapper.collect(sessionId, "container_init_start", System.currentTimeMillis())
        val identifier = bulletContext.uriIdentifier
        val loaderTypeStr = identifier?.kitType
        // Only the explicit values 0 or false stop preloading; a missing query item goes on to the
        // switch check.
        val enabledStr = bulletContext.schemaModel.schemaData.queryItems["enable_flow_loader"] as String?
        if (enabledStr == "0" || enabledStr == "false") {
            return
        }
        if (!FlowContainerLoaderSwitch.enableAnnieXFlowLoader(
                        bulletContext.bizId.toString(),
                        uri.toString(),
                        loaderTypeStr)) return
        HybridLogger.i("FlowContainerLoader", "doFlowPreload uri:$uri")
        try {
            // With themed contexts enabled the application is wrapped in a theme; either way the
            // result goes into a MutableContextWrapper that flushLoader can later repoint.
            val context: Context? = if (enableThemedContext()) {
                ContextThemeWrapper(BulletEnv.getInstance().application, 2131886853)
            } else {
                BulletEnv.getInstance().application
            }
            val mutableContextWrapper = MutableContextWrapper(context)
            val loader = FlowContainerLoader(BaseServiceContext(mutableContextWrapper, BulletEnv.getInstance().isDebug), bid, sessionId, bulletLifeCycle)
            // An existing context on the BulletContext is kept; only an unset one receives the
            // mutable wrapper.
            if (bulletContext.context == null) {
                bulletContext.attachContext(mutableContextWrapper)
            }
            bulletContext.keepScreenOn = false
            bulletContext.debugMode = BulletEnv.getInstance().isDebug
            // A caller-supplied factory is used as given; otherwise a new one is filled with the
            // session id, the BulletContext and a fresh mutable wrapper over the application.
            val finalContextProviderFactory = contextProviderFactory ?: ContextProviderFactory().also {
                it.registerInstance(ForestSessionId::class.java, ForestSessionId(sessionId))
                it.registerInstance(BulletContext::class.java, bulletContext)
                BulletEnv.getInstance().application?.let { applicationContext ->
                    it.registerInstance(Context::class.java, MutableContextWrapper(applicationContext))
                }
            }
            ContextProviderManager.setProviderFactory(sessionId, finalContextProviderFactory)
            // check ssr or not
            var isSSR = false
            // SSR is read only from a caller-supplied factory, so the default one never enables
            // it; with SSR on, the method returns after registering the factory but before
            // loading, leaving no loader for flushLoader.
            if (contextProviderFactory != null) {
                val ssrConfig = contextProviderFactory.provideInstance(SSRConfig::class.java)
                if (ssrConfig != null && ssrConfig.isEnabled) {
                    isSSR = true
                }
            }
            if (isSSR) return

            TTWebPredictor.predict(uri)

            setupServiceContext(bid, bulletContext, loader.serviceContext as BaseServiceContext)
            ContainerStandardMonitorWrapper.collect(sessionId, "container_init_end", System.currentTimeMillis())
            loader.load(bulletContext, uri, data)
            // The loader is cached only after load returns normally; any exception is logged and
            // leaves nothing cached for the session.
            flowContainerLoader[sessionId] = loader
        } catch (e: Exception) {
            HybridLogger.e("FlowContainerLoader", "do flow preload error:" + e.message)
        }
    }
}
