/*
 * Connects the commerce page to the Lynx message center and supplies it with screen and region
 * values. Listeners are kept per event name in a concurrent map of copy-on-write sets. Each entry
 * pairs the caller's callback with the wrapper that is registered natively, so unregisterListener
 * can find the wrapper from the caller's callback and remove it on both sides. reportEvent nests
 * its params under a "data" key, which the wrapper reads back out.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.lemon.clipmonetize.biz.commerce_page.base.ui.data.GlobalProps
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IPippitCommercePagePlatform
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.TopViewInfo
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.ext.toMap
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.infrastructure.util.SystemUtils
import com.mimenix.ui.activity.getNavigationBarHeight
import com.mimenix.ui.activity.getNavigationBarHeightLiveData
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class CommercePagePlatform : IPippitCommercePagePlatform {

    private companion object {}

    /**
     * Keeps the native wrapper beside the caller's callback, because only the wrapper instance can
     * be passed to unregisterNativeListener later.
     */
    private data class LynxMsgInfo(
        val callback: (eventName: String, params: Map<String, Any>) -> Unit,
        val nativeCallback: (eventName: String, eventData: JSONObject?, versionLowerCallback: ((Any?) -> Unit)) -> Unit
    )

    private val eventListeners =
        ConcurrentHashMap<String, CopyOnWriteArraySet<LynxMsgInfo>>()

    /**
     * Every field of the returned info is null.
     */
    override fun getTopViewInfo(): TopViewInfo {
        return TopViewInfo(null, null, null, null, null)
    }

    override fun setVisible(visible: Boolean) = Unit

    /**
     * Recomputed on every read, and every size is converted from pixels to dp, so layout changes
     * show up on the next read.
     */
    override val globalProps: GlobalProps get() {
        var activity = AppActivityRecorder.getTopActivity()
        val navigationBarHeight =
            activity?.getNavigationBarHeightLiveData()?.value ?: run {
                activity = AppActivityRecorder.getTopActivity()
                activity?.getNavigationBarHeight() ?: 0
            }

        val bottomNavBarHeight = SizeUtil.pxToDp(navigationBarHeight)
        val debug = DebugSP.lynxDebug.value
        val screenWidth =
            SizeUtil.pxToDp(SizeUtil.getScreenWidth(ModuleCommon.application))
        val screenHeight =
            SizeUtil.pxToDp(SizeUtil.getScreenHeight(ModuleCommon.application))
        val statusBarHeight = SizeUtil.pxToDp(SystemUtils.getStatusBarHeight())
        val region = FlavorLocale.country()
        val storeRegion = FlavorLocale.getCountryCode()
        return GlobalProps(
            safeAreaTop = statusBarHeight,
            safeAreaBottom = bottomNavBarHeight,
            screenHeight = screenHeight,
            screenWidth = screenWidth,
            region = region,
            storeRegion = storeRegion,
            enableDebugView = debug,
        )
    }

    override fun unregisterListener(
        eventName: String,
        callback: (eventName: String, params: Map<String, Any>) -> Unit
    ): Unit {
        // Only the first entry whose callback equals the given one is removed. A callback that was
        // registered twice has two entries, each with its own wrapper, so one call removes only
        // one of them.
        eventListeners[eventName]?.let { lynxMsgInfos ->
            lynxMsgInfos.firstOrNull {
                it.callback == callback
            }?.let {
                eventListeners[eventName]?.remove(it)
                LynxMsgCenter.unregisterNativeListener(
                    eventName,
                    it.nativeCallback
                )
            }
        }
    }

    override fun reportEvent(eventName: String, params: Map<String, Any>): Unit {
        // Each param is put into the JSON object as it is, then nested under "data", the key the
        // registerListener wrapper unwraps; the reply callback does nothing.
        val data = JSONObject().apply {
            params.forEach { (t, u) ->
                put(t, u)
            }
        }
        LynxMsgCenter.sendEvent(eventName, "", JSONObject().put("data", data)) { }
    }

    override fun registerListener(
        eventName: String,
        callback: (eventName: String, params: Map<String, Any>) -> Unit
    ): Unit {
        // Unwraps the "data" object of the Lynx event and forwards it as a map
        val nativeCallback: (eventName: String, eventData: JSONObject?, versionLowerCallback: ((Any?) -> Unit)) -> Unit =
            { event, params, _ ->
                val map = params?.optJSONObject("data")?.toMap().orEmpty()
                callback.invoke(event, map)
            }

        // On the first registration for an event name, a new set is created and then stored in the
        // map.
        val lynxMsgInfos = eventListeners[eventName] ?: CopyOnWriteArraySet()
        lynxMsgInfos.add(
            LynxMsgInfo(callback, nativeCallback),
        )
        eventListeners[eventName] = lynxMsgInfos
        // Each registration adds its own native listener, so the native side holds one wrapper for
        // every stored entry.
        LynxMsgCenter.registerNativeListener(
            eventName,
            "",
            nativeCallback
        )
    }
}
