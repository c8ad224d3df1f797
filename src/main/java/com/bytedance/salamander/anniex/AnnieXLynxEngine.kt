/*
 * Wraps an AnnieXLynxView behind the IAnnieXLynxEngine interface. Construction builds an
 * AnnieXLynxModel, preferring a preload provider registered for the scene key and falling back to
 * AnnieXLynxProcessCenter, then creates the view from that model. bindLifecycle and
 * attachLifecycle wrap the caller's lifecycle in a platform lifecycle and load the model into the
 * view, recreating the view if destroy has cleared it. Show, hide, global props, screen size and
 * events are forwarded to the view and do nothing while it is null.
 */
package com.bytedance.salamander.anniex

import android.net.Uri
import android.view.View
import com.bytedance.android.anniex.api.AnnieXApi
import com.bytedance.android.anniex.lite.AnnieXLynxProcessCenter
import com.bytedance.android.anniex.lite.base.IAnnieXLynxPreloadProvider
import com.bytedance.android.anniex.lite.flow.getPreloadProvider
import com.bytedance.android.anniex.model.AnnieXLynxModel
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.anniex.bd.foundation.impl.instance
import com.bytedance.rts.foundation.Int32
import com.zenlafen.tasm.TemplateData

internal open class AnnieXLynxEngine(private val props: AnnieXLynxEngineProps) : IAnnieXLynxEngine {

    private var lynxView: AnnieXLynxView? = null
    private var preloadProvider: IAnnieXLynxPreloadProvider? = null

    /**
     * Built once in init and reused by every later view creation, load and rebind.
     */
    private val lynxModel: AnnieXLynxModel

    init {
        val scene = props.scene
        val sceneKey = props.sceneKey
        val schema = props.schema
        val templateData = props.templateData
        val uri = Uri.parse(schema)
        val context = props.platformContext.context
        // createLynxModel also stores the preload provider when one exists, so it must run before
        // the onViewCreated call below.
        val model = createLynxModel(scene, uri!!, sceneKey, templateData)
        this.lynxModel = model
        // 通过创建 AnnieXLynxModel 拿到 Model 之后构建 AnnieXLynxView 实例
        val view = AnnieXApi.createLynxView(context, model, null)
        view.arch = props.platformContext.arch
        view.viewScene = props.platformContext.scenes
        // preloadProvider is non-null here only if createLynxModel found a provider for sceneKey;
        // otherwise this call is skipped.
        preloadProvider?.onViewCreated()
        lynxView = view
    }

    override fun onResume() {
        lynxView?.onShow()
    }

    override fun onPause() {
        lynxView?.onHide()
    }

    /**
     * The safe cast returns null after destroy has cleared the view.
     */
    override fun getView(): View? {
        val view = lynxView as? View
        return view
    }

    /**
     * The provider is released before the view is destroyed, and both references are cleared, so
     * forwarding calls do nothing until ensureView rebuilds the view.
     */
    override fun destroy() {
        preloadProvider?.release()
        lynxView?.destroy()
        lynxView = null
        preloadProvider = null
    }
    /**
     * Rebuilds the view from the stored model only if it is null, with the same arch and scene as
     * the constructor, then loads the model on each call with the given lifecycle, which may be
     * null.
     */
    private fun ensureView(lifecycle: AnnieXPlatformLynxEngineLifecycle?) {
        if (lynxView == null) {
            val view = AnnieXApi.createLynxView(props.platformContext.context, lynxModel, null)
            view.arch = props.platformContext.arch
            view.viewScene = props.platformContext.scenes
            preloadProvider?.onViewCreated()
            lynxView = view
        }
        lynxView?.loadModel(lynxModel, null,lifecycle)
    }
    /**
     * A null lifecycle passes null instead of a wrapper; noticeTag is the schema as re-rendered by
     * Uri, or empty if parsing yields null.
     */
    override fun bindLifecycle(lifecycle: AnnieXEngineLifecycle?){
        ensureView(lifecycle?.let {
            AnnieXPlatformLynxEngineLifecycle(
                platformLifecycle = it,
                lifecycle = props.platformContext.lifecycle,
                container = props.platformContext.container,
                noticeTag = Uri.parse(props.schema)?.toString() ?: ""
            )
        })
    }
    override fun attachLifecycle(lifecycle: AnnieXEngineLifecycle?) {
        val platformLifecycle = lifecycle?.let {
            AnnieXPlatformLynxEngineLifecycle(
                platformLifecycle = it,
                lifecycle = props.platformContext.lifecycle,
                container = props.platformContext.container,
                noticeTag = Uri.parse(props.schema)?.toString() ?: ""
            )
        }
        // A view flagged isFromEngine is rebound to the new lifecycle instead of reloaded, and any
        // template data is pushed as an updateRenderData event so the existing view refreshes.
        if(lynxView!=null && lynxView?.isFromEngine == true){
            lynxView?.rebindLifecycle(platformLifecycle,null,lynxModel)
            props.templateData?.let {
                lynxView?.sendEvent(updateRenderData,it)
            }
        }else{
            // Any other view, or a null one, is created if needed and loaded fresh, as in
            // bindLifecycle.
            ensureView(platformLifecycle)
        }
    }
    override fun updateGlobalProps(globalProps: Map<String, Any>) {
        lynxView?.updateGlobalProps(globalProps)
    }

    override fun updateScreenSize(width: Int, height: Int) {
        lynxView?.updateScreenMetrics(Int32.from(width), Int32.from(height))
    }

    override fun sendEvent(eventName: String, params: Map<String, Any>) {
        lynxView?.sendEvent(eventName, params)
    }

    /**
     * Asks the preload provider for sceneKey first; if there is none, or it returns null, builds
     * the model with AnnieXLynxProcessCenter.preBuildModel. The final non-null assertion throws if
     * both paths give null.
     */
    private fun createLynxModel(
        scene: String,
        uri: Uri,
        sceneKey: String,
        templateData: TemplateData?
    ): AnnieXLynxModel {
        var model: AnnieXLynxModel?
        val provider = getPreloadProvider(sceneKey)
        if (provider != null) {
            preloadProvider = provider
            model = provider.getOrCreateModel(scene, uri, sceneKey, templateData)
            instance.i(TAG, "get or create AnnieXLynxModel from IAnnieXLynxPreloadProvider")
        } else {
            model = null
        }
        if (model == null) {
            model = AnnieXLynxProcessCenter
                .preBuildModel(scene, uri, sceneKey, templateData)
            instance.i(TAG, "get or create AnnieXLynxModel from AnnieXLynxProcessCenter")
        }
        return model!!
    }

    companion object {
        @JvmField
        var TAG = "AnnieXLynxEngine"
    }
}
