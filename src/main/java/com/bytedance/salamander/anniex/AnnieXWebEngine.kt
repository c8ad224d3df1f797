/*
 * Adapts an AnnieXWebKit to IAnnieXWebEngine. The constructor first resolves a web model, taking
 * it from the preload provider for the scene key when one exists and otherwise from
 * AnnieXProcessCenter. It then resolves a web kit the same way and configures it. Lifecycle calls
 * and events are passed to the kit. loadView either loads an already loaded kit, after merging
 * fresh global props and a lifecycle into it, or only sets the kit up.
 */
package com.bytedance.salamander.anniex

import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.view.View
import com.bytedance.android.anniex.ability.GlobalPropsHelper
import com.bytedance.android.anniex.lite.AnnieXProcessCenter
import com.bytedance.android.anniex.lite.container.AnnieXStickWebLifeCycleWrapper
import com.bytedance.android.anniex.lite.flow.web.IAnnieXWebPreloadProvider
import com.bytedance.android.anniex.lite.flow.web.getPreloadProvider
import com.bytedance.android.anniex.web.AnnieXWebKit
import com.bytedance.android.anniex.web.model.AnnieXWebModel
import com.bytedance.anniex.bd.foundation.impl.instance
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.utils.KitType
import com.bytedance.rts.foundation.rtsForEach

open class AnnieXWebEngine(private val props: AnnieXWebEngineProps) : IAnnieXWebEngine {
    /**
     * Assigned at the end of init, so it is non-null once construction finishes. The nullable type
     * only makes callers use safe calls.
     */
    private var webKit: AnnieXWebKit? = null
    lateinit var webModel: AnnieXWebModel
    /**
     * Assigned only inside createWebModel, when getPreloadProvider returns a provider.
     * createWebKit, init and onStop read it.
     */
    private var preloadProvider: IAnnieXWebPreloadProvider? = null

    companion object {
        var TAG = "AnnieXWebEngine"
    }

    init {
        val sceneValue = props.scene
        val sceneKey = props.sceneKey
        val uri = Uri.parse(props.schema)
        val context = props.platformContext.context
        // This call must come before createWebKit because it stores preloadProvider. In the
        // reverse order, the kit would always come from AnnieXProcessCenter.
        webModel = createWebModel(sceneValue, uri, sceneKey)
        val webKit = createWebKit(context, sceneValue)
        webKit.setArch(props.platformContext.arch)
        webKit.setScenes(props.platformContext.scenes)
        // Runs after the kit is resolved. It does nothing when no preload provider was found.
        preloadProvider?.onAttached()
        this.webKit = webKit
    }

    open fun getWebKit(): AnnieXWebKit? {
        return webKit
    }

    override fun onResume() {
        webKit?.onResume()
    }

    override fun onPause() {
        webKit?.onPause()
    }

    override fun onDestroy() {
        webKit?.onDestroy()
    }

    override fun onStop() {
        // The preload provider is stopped before the kit.
        preloadProvider?.onStop()
        webKit?.onStop()
    }

    override fun onSizeChanged(width: Int, height: Int) {

    }

    override fun isWebReady(): Boolean {
        // False when there is no kit.
        return webKit?.isReady() == true
    }

    override fun getView(): View? {
        // The safe cast yields null when the kit's web view is missing or is not a View.
        return webKit?.getWebView() as? View
    }

    override fun updateGlobalProps(globalProps: Map<String, Any>) {
        webKit?.updateGlobalProps(globalProps)
    }

    override fun setLifecycle(lifecycle: AnnieXEngineLifecycle?) {
        // A null lifecycle is passed on as null to setup.
        val engineLifecycle = lifecycle?.let { AnnieXPlatformWebEngineLifecycle(it) }
        attachLifecycle(engineLifecycle)
    }

    private fun attachLifecycle(webEngineLifecycle: AnnieXPlatformWebEngineLifecycle?) {
        // Each call passes a new ContextProviderFactory, together with the platform context and
        // the shared web model.
        webKit?.setup(props.platformContext.context, webEngineLifecycle, webModel, ContextProviderFactory())
    }

    override fun loadView(lifecycle: AnnieXEngineLifecycle?) {
        val engineLifecycle = lifecycle?.let { AnnieXPlatformWebEngineLifecycle(it) }
        // Only a kit that reports isLoaded is loaded here. Otherwise the kit is only set up with
        // the lifecycle, and no load happens in this method.
        if (webKit?.isLoaded() == true) {
            //getProviderFactory
            //set globalData
            if (webModel.getGlobalProps() != null) {
                // Merging happens only when the model already has a global props map. The props
                // for this URL and KitType.WEB are fetched and put into that map, and the merged
                // map is then pushed to the kit.
                val globalScenes =
                    GlobalPropsHelper.getGlobalProps(
                        webModel.getUrl(),
                        KitType.WEB,
                        props.platformContext.context,
                        webModel.getProviderFactory()
                    )

                if (globalScenes != null) {
                    globalScenes.toMutableMap().rtsForEach { value, key ->
                        webModel.getGlobalProps()?.put(key, value)
                    }
                    webKit!!.updateGlobalProps(webModel.getGlobalProps()!!)
                }
            }

            // The lifecycle is replaced only when the kit's web lifecycle is an
            // AnnieXStickWebLifeCycleWrapper. Other lifecycle types are left unchanged.
            if (engineLifecycle != null) (webKit!!.getWebLifecycle() as? AnnieXStickWebLifeCycleWrapper)?.setLifecycle(engineLifecycle)
            webKit!!.load()
            val extra = props.extraProps
            // Extra props are sent as one event after load, and only when the map is non-null and
            // non-empty.
            if (extra != null && extra.size > 0) {
                webKit!!.sendEvent(extraPropsEventName, props.extraProps!!)
            }
        } else {
            attachLifecycle(engineLifecycle)
        }
    }

    private fun createWebKit(context: Context, sceneValue: String): AnnieXWebKit {
        // preloadProvider is null here unless createWebModel found one. A null provider or a null
        // preloaded kit both fall back to AnnieXProcessCenter.
        var webKit = preloadProvider?.getPreloadWebKit()
        if (webKit != null) instance.info(TAG, "get preload AnnieXWebKit from IAnnieXWebPreloadProvider")

        if (webKit == null) {
            webKit = AnnieXProcessCenter.getOrCreateWebKit(context, sceneValue)
            instance.info(TAG, "get or create AnnieXWebKit from AnnieXProcessCenter")
        } else {
            // A preloaded kit is rebound to the current context. This covers the model's context
            // holder and, when the web view's context is a MutableContextWrapper, its base
            // context.
            webKit.getWebModel()?.getContextHolder()?.setContext(context)
            (webKit.getWebView()?.context as? MutableContextWrapper)?.setBaseContext(
                props.platformContext.context
            )
        }

        return webKit!!
    }

    override fun sendEvent(eventName: String, params: Map<String, Any>) {
        webKit?.sendEvent(eventName, params)
    }

    /**
     * Besides returning the model, this method records the preload provider as a side effect.
     */
    private fun createWebModel(
        sceneValue: String,
        uri: Uri,
        sceneKey: String
    ): AnnieXWebModel {
        var webModel: AnnieXWebModel? = null
        // 1、从预加载Provider获取
        val preloadWebProvider =
            getPreloadProvider(sceneKey)
        if (preloadWebProvider != null) {
            preloadProvider = preloadWebProvider
            // The provider may return a null model. preloadProvider stays set even then, so
            // createWebKit still asks it for a kit.
            webModel = preloadWebProvider.getWebModel(sceneValue, uri, sceneKey)
            instance.info(TAG, "get or create AnnieXWebModel from IAnnieXWebPreloadProvider")
        }

        // 2、从创建管理器获取，或创建新实例
        if (webModel == null) {
            webModel = AnnieXProcessCenter.getOrCreateWebModel(sceneValue, uri, sceneKey)
            instance.info(TAG, "get or create AnnieXWebModel from AnnieXProcessCenter")
        }

        return webModel!!
    }
}
