/*
 * Adapts one AnnieXCommonUIViewModel to the IContainer and ISLContainer interfaces. Bid, container
 * id and URL are read from the view model's common UI props. Loading, release and event calls are
 * forwarded to the view model or its engine view model. The schema data given at construction
 * supplies the launch mode. reload moves to the UI thread before it refreshes the Lynx view's
 * screen metrics, and several lifecycle hooks here are empty or report fixed values.
 */
package com.bytedance.android.anniex.salamander.container

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View

import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.ies.bullet.core.device.UIUtils
import com.bytedance.ies.bullet.core.kit.bridge.IEvent
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.utils.KitType
import com.bytedance.ies.bullet.service.schema.ISchemaData
import com.bytedance.ies.bullet.service.sdk.param.LaunchMode
import com.bytedance.ies.bullet.service.sdk.param.LaunchModeParam
import com.bytedance.salamander.anniex.AnnieXCommonUIViewModel
import com.bytedance.salamander.anniex.AnnieXSLEngineType
import com.bytedance.sdk.xbridge.cn.utils.ConvertUtils

import java.lang.ref.WeakReference
import java.util.HashMap

import org.json.JSONObject

/**
 * The constructor arguments are held privately, so subclasses that need the activity or a typed
 * view model keep their own references. When interceptBlockBackPress is null, interceptBackPress
 * does nothing.
 */
open class SLBaseContainer(private val selfActivity: Activity, private val annieXCommonUIViewModel: AnnieXCommonUIViewModel, private val schemaData : ISchemaData, private val interceptBlockBackPress : ((enable: Boolean) -> Unit)?) : IContainer, ISLContainer {

    override fun finish() {
        super.finish()
    }

    override fun getCurrentSchema(): ISchemaData  = super.getCurrentSchema()

    override fun getSystemContext(): Context = super.getSystemContext()

    override fun hideLoading() {
        annieXCommonUIViewModel.setLoadingVisible(false)
    }

    override fun loadSchema(schema: String, renderData: Map<String, Any>?) {}

    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onVisibleChange(visible: Boolean, hasReadySendVisibleEvent: Boolean?) {}

    override fun release() {
        annieXCommonUIViewModel.release()
    }

    override fun updateGlobalProps(globalProps: Map<String, Any>) {}

    override fun getBid(): String? {
        return annieXCommonUIViewModel.getCommonUIProps().getBid()
    }

    override fun getContainerId(): String? {
        return annieXCommonUIViewModel.getCommonUIProps().getContainerId()
    }

    override fun getCurrentUrl(): String? {
        return annieXCommonUIViewModel.getCommonUIProps().getUrl()
    }

    /**
     * Base containers report "card"; SLPageContainer and SLPopupContainer override this with
     * "page" and "popup".
     */
    override fun getViewType(): String? {
       return "card"
    }

    /**
     * Compares the main looper's thread with the calling thread; reload uses the result to choose
     * between a direct call and runOnUiThread.
     */
    protected fun isOnMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

    /**
     * Reads the "bdx_launch_mode" parameter from the schema data; when the parameter yields null,
     * MODE_UNSPECIFIED is returned, so callers never see null.
     */
    override fun getBDXLaunchMode(): LaunchMode {
        schemaData.let {
            return LaunchModeParam(it, "bdx_launch_mode", null).getValue() ?: LaunchMode.MODE_UNSPECIFIED
        }
    }

    override fun getBDXTag(): String? {
        return null
    }

    override fun canBackPress() : Boolean {
        return false
    }

    override fun close() {
        // do nothing
    }

    override fun enterBackground() {
        // do nothing
    }

    override fun enterForeground() {
        // do nothing
    }

    /**
     * Only the lynx engine type maps to KitType.LYNX; every other engine type reported by the
     * props maps to KitType.WEB.
     */
    override fun getKitType(): KitType {
        return (annieXCommonUIViewModel.getCommonUIProps().getEngineType() == AnnieXSLEngineType.lynx).let { isLynx ->
            if (isLynx) KitType.LYNX else KitType.WEB
        }
    }

    override fun getKitView(): View? {
        return null
    }

    override fun goBack() {
        // do nothing
    }

    override fun getSchemaData(): ISchemaData {
        return schemaData
    }

    /**
     * Each call builds a new WeakReference around whatever context the props' context holder
     * returns at that moment.
     */
    override fun getWeakContext(): WeakReference<Context>? {
        return WeakReference<Context>(annieXCommonUIViewModel.getCommonUIProps().getContextHolder().getContext())
    }

    /**
     * For Lynx kits, the engine view is cast to AnnieXLynxView and given the activity's current
     * screen width and height; if the cast fails, the update is skipped. unregisterLifecycle then
     * runs for every kit type. reload routes calls here through the UI thread.
     */
    fun refreshView() {
         if (kitType == KitType.LYNX) {
             val engine = annieXCommonUIViewModel.getEngineViewModel().getView()
             val annieXView = engine as? AnnieXLynxView
             annieXView?.updateScreenMetrics(UIUtils.getScreenWidth(selfActivity), UIUtils.getScreenHeight(selfActivity))
         }
        annieXCommonUIViewModel.unregisterLifecycle()
    }

    override fun onEngineReady(factory: ContextProviderFactory?) {
        super.onEngineReady(factory)
    }

    /**
     * renderData is ignored. Off the main thread, the refresh is posted with runOnUiThread, so it
     * runs after this method returns.
     */
    override fun reload(renderData: Map<String, Any>?) {
        if (isOnMainThread()) {
            refreshView()
        } else {
            selfActivity.runOnUiThread {
                refreshView()
            }
        }
    }

    /**
     * Normalizes event.params into a map for the engine's event sender. A JSONObject is converted
     * with ConvertUtils.jsonToMap, and a HashMap is passed through by cast. Null or any other type
     * leaves the empty map, so sendEvent always gets a non-null map. Example: params {"a":1} are
     * sent as a map holding a to 1.
     */
    override fun sendEvent(event: IEvent) {
        var params: MutableMap<String, Any> = mutableMapOf()
        event.params?.let {
            when (it) {
                is JSONObject -> {
                    params = ConvertUtils.jsonToMap(event.params as JSONObject) as MutableMap<String, Any>
                }
                is HashMap<*, *> -> {
                    params = event.params as MutableMap<String, Any>
                }
            }
        }
        annieXCommonUIViewModel.getEngineViewModel().getEventSender().sendEvent(event.name, params)
    }

    override fun showLoading(text: String?) {
        annieXCommonUIViewModel.showLoading(text, true)
    }

    override fun interceptBackPress(enable: Boolean) {
        interceptBlockBackPress?.let { it.invoke(enable) }
    }
}
