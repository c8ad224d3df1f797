/*
 * Collects settings for one Lynx page through chained setters, then builds and attaches a holder
 * that owns the rendered view. intoContainer calls createHolder, which checks module init and the
 * schema, resolves a context, picks the container id, merges schema params into the query items,
 * builds global props and init params, and constructs a LynxHolder. That holder registers bridge
 * methods or handlers under the view key, starts the template load, and then follows the lifecycle
 * owner to toggle UI flush, pause or resume the kit view and forward visibility. The request and
 * its holder share mutable state (schema, extraData, initParams, containerId, lifecycleOwner,
 * process), which the holder reads and refresh clears. containerId is lateinit and is assigned
 * only in createHolder, so getGlobalProps or holder code that runs before then throws
 * UninitializedPropertyAccessException.
 */
package com.lm.components.lynx

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.monitorV2.HybridMultiMonitor
import com.bytedance.android.monitorV2.entity.CustomInfo
import com.bytedance.android.monitorV2.lynx.LynxViewMonitor
import com.bytedance.ies.bullet.kit.resourceloader.ResourceLoader
import com.bytedance.ies.bullet.lynx.LynxAsyncLayoutParam
import com.bytedance.ies.bullet.lynx.LynxKitInitParams
import com.bytedance.ies.bullet.lynx.LynxRenderCallback
import com.bytedance.ies.bullet.lynx.model.LynxInitData
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.base.ILoadUriListener
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.api.BaseServiceContext
import com.bytedance.ies.bullet.service.base.api.BaseServiceToken
import com.bytedance.ies.bullet.service.base.api.IServiceToken
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitService
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.handler.LazyBridgeHandler
import com.lm.components.lynx.bridge.handler.LynxHolderBridge
import com.lm.components.lynx.bridge.handler.LynxOwnerBridge
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.LazyMethod
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.bridge.method.impl.LynxHolderMethods
import com.lm.components.lynx.bridge.method.impl.LynxOwnerMethods
import com.lm.components.lynx.debug.LynxCardEnv
import com.lm.components.lynx.debug.LynxViewWrapper
import com.lm.components.lynx.latch.LatchForVega
import com.lm.components.lynx.latch.LatchService
import com.lm.components.lynx.monitor.CustomLynxViewClient
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.utils.JsonConvertHelper
import com.lm.components.lynx.utils.UUID
import com.lm.components.lynx.utils.getViewKey
import com.lm.components.lynx.utils.setViewGroup
import com.lm.components.lynx.utils.setViewKey
import com.lm.components.lynx.utils.setViewSource
import com.lm.components.lynx.widget.ILynxKitHolder
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.tasm.LynxView
import com.zenlafen.tasm.LynxViewClient
import com.zenlafen.tasm.TemplateData
import com.zenlafen.tasm.ThreadStrategyForRendering
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

private const val TAG = "LynxViewRequest"

/**
 * Both constructors are private, so instances come only from the companion's withContext or
 * withOwner; the owner variant leaves context null, and createHolder derives one from the owner or
 * the container.
 */
class LynxViewRequest private constructor(owner: LifecycleOwner?, bindVisibleChange: Boolean) {
    /**
     * When true, the holder turns onResume and onPause into a "visibilitychange" event plus
     * visibleChangeCallback; attach overwrites this with the value it is given.
     */
    var bindVisibleChange = bindVisibleChange
    /**
     * attach replaces this owner and unbind sets it to null; createHolder also uses it as a
     * context source when it is a Context or a Fragment.
     */
    var lifecycleOwner: LifecycleOwner? = owner
    private var context: Context? = null
    internal var visibleChangeCallback: ((Boolean) -> Unit)? = null
    /**
     * A null value removes the key; createHolder later puts schema.extraParams over same-named
     * keys, and getGlobalProps exposes this live map under "queryItems".
     */
    private var queryItems = mutableMapOf<String, Any>()
    private var client: LynxViewClient? = null
    private var schema: LynxSchema? = null
    /**
     * Filled from the schema's "latch_token" extra param only while still null; it selects a
     * preset container id from LatchService and is passed on to obtainProcess.
     */
    private var latchToken: String? = null
    private var lynxGroupName: String = ""
    private var share: Boolean = false

    //当前会话的唯一UUID
    internal lateinit var containerId: String
    /**
     * Handed to the internal client through updateClientParams when the holder is built;
     * withParams replaces the whole object rather than merging into it.
     */
    private var params = JSONObject()
    /**
     * Replaced whole by setExtraData or setExtraDataFromJson; the background merge in
     * addExtraDataWithGeneralData may later swap in a copy that adds "setting_and_native".
     */
    internal var extraData: Map<String, Any>? = null
    private var process: LatchForVega.Process? = null
    /**
     * In the holder constructor, null registers both methods and handlers without a monitor
     * report, true registers only bridgeMethods, and false registers only bridgeHandlers.
     */
    private var enableNewBridge: Boolean? = null
    private var scene: String = ""
    // 上报Lynx容器的Start时间点
    private var startTime: Long = System.currentTimeMillis()
    // 上报Lynx容器的ServiceContext时间点
    private var serviceContextTime: Long = startTime
    // 上报Lynx容器的InitParams时间点
    private var initParamsTime: Long = startTime
    /**
     * 针对某些特殊场景下, 需要指定containerId的需求.
     */
    private var presetContainerId: String? = null
    /**
     * createHolder overwrites this from the bundle's feature flag, and intoContainer passes that
     * result back through attach, so any earlier setEnableRenderKit call is lost once a holder is
     * created.
     */
    internal var enableRenderKit: Boolean = false

    private constructor(context: Context) : this(null, false) {
        this.context = context
    }

    fun setClient(client: LynxViewClient): LynxViewRequest {
        this.client = client
        return this
    }

    fun withParams(params: JSONObject): LynxViewRequest {
        this.params = params
        return this
    }

    /**
     * Items that are already a BridgeHandler are kept as they are and all others are wrapped by
     * BridgeHandler.of; the set drops entries that compare equal.
     */
    fun withHandlers(handlers: List<Any>): LynxViewRequest {
        this.bridgeHandlers.addAll(handlers.map {
            it as? BridgeHandler ?: BridgeHandler.of(it)
        })
        return this
    }

    fun withHandlerArray(vararg handlers: Any): LynxViewRequest {
        withHandlers(handlers.toList())
        return this
    }

    /**
     * A name already present is overwritten by the method in the map.
     */
    fun withMethods(map: Map<String, BaseMethod>): LynxViewRequest {
        this.bridgeMethods.putAll(map)
        return this
    }

    /**
     * The same method instance is stored under each name the provider returns, so an empty name
     * list adds nothing.
     */
    fun withMethod(methodNamesProvider: MethodNamesProvider, method: BaseMethod): LynxViewRequest {
        for (name in methodNamesProvider.getMethodNames()) {
            this.bridgeMethods[name] = method
        }
        return this
    }

    fun setGroup(name: String, share: Boolean): LynxViewRequest {
        this.lynxGroupName = name
        this.share = share
        return this
    }

    fun setVisibleChangeCallback(callback: (Boolean) -> Unit): LynxViewRequest {
        this.visibleChangeCallback = callback
        return this
    }

    /**
     * Layout constants such as MATCH_PARENT (-1) are accepted; with async layout, a width or
     * height of zero or less makes createHolder use the container's current size instead.
     */
    fun intoContainer(
        container: ViewGroup, wid: Int, hgt: Int,
    ): ILynxKitHolder? {
        return intoContainer(container, ViewGroup.LayoutParams(wid, hgt))
    }

    /**
     * Returns null when createHolder fails; otherwise it attaches using the request's current
     * owner, visibility flag and render-kit value, which is what adds the view to the container.
     */
    fun intoContainer(
        container: ViewGroup, layoutParams: ViewGroup.LayoutParams,
    ): ILynxKitHolder? {
        return createHolder(container, layoutParams).apply {
            this?.attach(lifecycleOwner, bindVisibleChange, container, layoutParams, enableRenderKit)
        }
    }

    /**
     * Each top-level key goes through addQueryItem; org.json stores a JSON null as
     * JSONObject.NULL, which is non-null, so such a key is kept rather than removed.
     */
    fun setQueryItems(params: JSONObject): LynxViewRequest {
        params.keys().forEach { key ->
            val value = params.opt(key)
            addQueryItem(key, value)
        }
        return this
    }

    fun setSchema(schema: Uri): LynxViewRequest {
        this.schema = LynxSchema(schema)
        return this
    }

    fun addQueryItem(key: String, value: Any?): LynxViewRequest {
        if (value == null) {
            queryItems.remove(key)
        } else {
            queryItems[key] = value
        }
        return this
    }

    /**
     * An empty string becomes Uri.EMPTY instead of being parsed; whether that schema is accepted
     * is then decided by LynxSchema.isValid in createHolder.
     */
    fun setSchemaUrl(schema: String): LynxViewRequest {
        return setSchema(schema.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY)
    }

    fun setInfo(info: JSONObject): LynxViewRequest {
        this.info = info
        return this
    }

    fun setExtraData(data: Map<String, Any>): LynxViewRequest {
        this.extraData = data
        return this
    }

    /**
     * Only top-level keys are copied; nested objects and arrays remain JSONObject or JSONArray
     * values in the resulting map.
     */
    fun setExtraDataFromJson(data: JSONObject): LynxViewRequest {
        val map = mutableMapOf<String, Any>()
        data.keys().forEach { key ->
            val value = data.opt(key) ?: return@forEach
            map[key] = value
        }
        this.extraData = map
        return this
    }

    /**
     * Set by createHolder and read by the holder constructor and the background merge; refresh
     * nulls it, after which those updates are skipped.
     */
    private var initParams: LynxKitInitParams? = null

    fun setEnableRenderKit(enableRenderKit: Boolean) {
        this.enableRenderKit = enableRenderKit
    }

    /**
     * Starts from the configured common params for this context, then "containerID" and
     * "queryItems" overwrite any same-named entries; it reads containerId, so it must run after
     * createHolder has assigned it.
     */
    fun getGlobalProps(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val data = YxLynxModule.ctx.lynxConfig.globalPropsCommonParams(context)
        for (key in data.keys()) {
            val value = data.opt(key) ?: continue
            map[key] = value
        }
        map["containerID"] = containerId
        map["queryItems"] = queryItems
        return map
    }

    fun getEnableRenderKit(): Boolean {
        return enableRenderKit
    }

    /**
     * When the A/B switch is on, even the settings read inside addExtraDataWithGeneralData runs
     * off the caller's thread; in both cases the JSON parsing itself is posted to a background
     * task.
     */
    private fun scheduleExtraData() {
        if (YxLynxModule.ctx.abTestConfig.isAbEnabled()) {
            YxLynxModule.ctx.threadConfig.postOnBackground({
                addExtraDataWithGeneralData()
            })
        } else {
            addExtraDataWithGeneralData()
        }
    }

    /**
     * The setting is JSON keyed by channel, then bundle, each entry holding "settings_keys" and
     * "native_item_keys". Example: {"c":{"b":{"settings_keys":["k1"],"native_item_keys":["n1"]}}}
     * with channel c and bundle b gives extraData["setting_and_native"] = {setting: {k1: parsed
     * setting k1}, native: {n1: stored string}}.
     */
    private fun addExtraDataWithGeneralData() {
        HLog.info(TAG, "addExtraDataWithGeneralData: start")
        val t = System.currentTimeMillis()
        val data =
            YxLynxModule.ctx.clientSettingsProvider.getSetting("lynx_schema_get_native_info")
        // A missing or empty setting ends the merge here, leaving extraData as it is.
        if (TextUtils.isEmpty(data)) {
            return
        }
        YxLynxModule.ctx.threadConfig.postOnBackground({
            HLog.debug(TAG, "addExtraDataWithGeneralData: runOnWorker")
            val channel = schema?.channel
            val bundle = schema?.bundle
            HLog.debug(TAG, "addExtraDataWithGeneralData: channel:$channel bundle:$bundle")
            // The lookup needs both keys from the schema; if either is missing or empty, nothing
            // is merged.
            if (channel.isNullOrEmpty() || bundle.isNullOrEmpty()) {
                return@postOnBackground
            }
            try {
                val json = JSONObject(data)
                val dataForChannel = json.optJSONObject(channel)
                if (dataForChannel != null) {
                    val dataForBundle = dataForChannel.optJSONObject(bundle)
                    if (dataForBundle != null) {
                        val settingKeys = mutableListOf<String>()
                        val settingKeysArray = dataForBundle.optJSONArray("settings_keys")
                        // Array elements are taken with toString, so numbers or nested values
                        // become their string form.
                        if (settingKeysArray != null && settingKeysArray.length() > 0) {
                            val count = settingKeysArray.length()
                            for (i in 0 until count) {
                                settingKeys.add(settingKeysArray.get(i).toString())
                            }
                        }
                        val nativeItemKeys = mutableListOf<String>()
                        val nativeItemKeysArray = dataForBundle.optJSONArray("native_item_keys")
                        if (nativeItemKeysArray != null && nativeItemKeysArray.length() > 0) {
                            val count = nativeItemKeysArray.length()
                            for (i in 0 until count) {
                                nativeItemKeys.add(nativeItemKeysArray.get(i).toString())
                            }
                        }
                        val setting = mutableMapOf<String, JSONObject>()
                        for (settingKey in settingKeys) {
                            // Empty settings are skipped; a value that is not a JSON object
                            // throws, and the catch below then drops the whole merge.
                            val settingValue = YxLynxModule.ctx.clientSettingsProvider.getSetting(settingKey).ifEmpty { null }
                            if (settingValue != null) {
                                setting[settingKey] = JSONObject(settingValue)
                            }
                        }
                        val native = mutableMapOf<String, String>()
                        for (nativeItemKey in nativeItemKeys) {
                            // Values are read from the "lynx_sp_common_data" store as strings; a
                            // null result means absent and the key is left out.
                            val nativeItemValue =
                                YxLynxModule.ctx.kvStorage.get(
                                    nativeItemKey,
                                    "lynx_sp_common_data",
                                    "string"
                                )
                            if (nativeItemValue != null) {
                                native[nativeItemKey] = nativeItemValue
                            }
                        }
                        // Works on a copy so earlier extraData keys survive and only
                        // "setting_and_native" is replaced; the assignment comes after all
                        // parsing, so a failure leaves extraData untouched.
                        val midExtraData = extraData?.toMutableMap() ?: mutableMapOf()
                        midExtraData["setting_and_native"] = mutableMapOf(
                            "setting" to setting,
                            "native" to native,
                        )
                        this.extraData = midExtraData
                        // If createHolder has already stored initParams, the merged data is pushed
                        // to it here; if the merge finishes first, createHolder reads the updated
                        // extraData when it builds initParams.
                        initParams?.a(LynxInitData.a.a(extraData))
                    }
                }
            } catch (e: Exception) {
                HLog.error(TAG, "addExtraDataWithGeneralData: parse json error:${e.message}")
            }
            HLog.debug(TAG, "addExtraDataWithGeneralData: time:${System.currentTimeMillis() - t}")
        })
    }

    internal var info: JSONObject? = null
    /**
     * Both collections are cleared once the holder constructor registers them, so a second holder
     * built from the same request registers none of them.
     */
    private var bridgeHandlers = CopyOnWriteArraySet<BridgeHandler>()
    private var bridgeMethods = mutableMapOf<String, BaseMethod>()
    internal var asyncLayout: Boolean = false
    internal var asyncRender: Boolean = false
    /**
     * createHolder sets codeCache from the schema when given, otherwise from the A/B variant for
     * its channel and bundle.
     */
    internal var codeCache: Boolean = false
    private var sharedData: Map<String, Any>? = null

    /**
     * Returns null when the module is not initialised, the schema is unset or invalid, or no
     * context can be found; otherwise it returns a holder that has already started loading but is
     * not yet attached.
     */
    private fun createHolder(group: ViewGroup, params: ViewGroup.LayoutParams): ILynxKitHolder? {
        HLog.debug(
            TAG,
            "into, schema: ${schema?.uri}, extraData: $extraData lynxGroupName: $lynxGroupName, share: $share"
        )
        if (!YxLynxModule.isInited) {
            HLog.error(TAG, "lynx env has not inited")
            return null
        }

        val schema = this.schema
        if (schema == null) {
            return null
        }

        if (!schema.isValid) {
            HLog.error(TAG, "schema[${this.schema?.uri}] is not valid")
            return null
        }
        // Precedence: an explicit context, then the owner if it is itself a Context, then a
        // Fragment owner's activity, and finally the container's context.
        val context = this.context ?: (lifecycleOwner as? Context)
        ?: (lifecycleOwner as? Fragment)?.activity
        ?: group.context
        // extra data
        scheduleExtraData()
        if (context == null) {
            HLog.error(TAG, "context is null")
            return null
        }
        // 使用schema的属性覆盖本地配置属性
        schema.asyncLayout?.let { asyncLayout = it }
        // codeCache
        codeCache = schema.useCodeCache ?: YxLynxModule.ctx.abTestConfig
            .getAbVariant(schema.channel, schema.bundle)
        // renderKit
        enableRenderKit = YxLynxModule.ctx.abTestConfig
            .isFeatureOn(schema.bundle)
        HLog.error("Renderkit", "enable renderkit $enableRenderKit for bundle: ${schema.bundle}")

        // async render
        schema.asyncRender?.let { asyncRender = it }
        if (latchToken == null) {
            // A token set earlier is kept; only a missing one is read from the schema, and a
            // non-String value there fails the cast.
            latchToken = schema.extraParams["latch_token"] as String?
        }

        // Precedence: presetContainerId, then an id popped from LatchService for the token, then a
        // new UUID. Example: with no preset and a token whose pop returns null, a fresh UUID is
        // used.
        containerId = presetContainerId ?: latchToken?.let { latchToken ->
            LatchService.popContainerId(latchToken)
        } ?: com.lm.components.lynx.utils.UUID.generate()

        val serviceContext = BaseServiceContext(context, YxLynxModule.ctx.lynxConfig.isDebug())
        val serviceToken = BaseServiceToken("default_bid", serviceContext)
        serviceContextTime = System.currentTimeMillis()

        // Done before getGlobalProps so the props carry schema params, which overwrite same-named
        // items set through addQueryItem.
        queryItems.putAll(schema.extraParams)

        // Computed once here and used for the latch process and the view; load later computes a
        // fresh copy for the client.
        val props = getGlobalProps()
        val process = LatchService.obtainProcess(
            context,
            schema.uri,
            props,
            extraData, latchToken, containerId
        )
        val initParams = LynxKitInitParams().apply {
            a(LynxInitData.a.a(extraData))
            // 设置异步渲染
            e(!asyncRender)
            if (group != null && params != null) {
                // 使用 ald lynx schema 参数
                if (asyncLayout) {
                    val layoutConfig = LynxAsyncLayoutParam().apply {
                        async = true
                        threadStrategy = ThreadStrategyForRendering.PART_ON_LAYOUT.id()
                    }
                    a(layoutConfig)
                    // 如果指定了宽度或者高度，那么使用指定宽度
                    a(if (params.width > 0) params.width else group.width)
                    b(if (params.height > 0) params.height else group.height)
                }
            }
            if (TextUtils.isEmpty(f())) {
                c("Lynx_" + SystemClock.uptimeMillis())
            }
            a(lynxGroupName, share, schema.isCanvasEnabled, null, schema.isDynamicV8Enabled)
            // set bundle client to lynx view
            this@LynxViewRequest.client?.let {
                a(it)
            }
            a(
                onRenderResult(
                    schema, process,
                    this@LynxViewRequest
                )
            )
        }.also {
            // Stored on the request so the holder constructor and the background merge can reach
            // the same instance.
            this.initParams = it
        }
        // Registered before LynxHolder is constructed, because the holder's constructor creates
        // the kit view from this same service token.
        serviceContext.a(LynxKitInitParams::class.java, initParams)
        initParamsTime = System.currentTimeMillis()
        // The client gets its params and the view its global props before load starts the template
        // request.
        val holder = LynxHolder(serviceToken).also { holder ->
            holder.updateClientParams(this.params)
            holder.lynxView?.setGlobalProps(props)
            holder.load()
        }

        process.a(
            onProcessResult(holder)
        )
        // Kept so refresh can dispose it when the holder is torn down.
        this.process = process
        return holder
    }

    /**
     * Inner class, so it reads and clears the request's fields directly; it owns the kit view and
     * root view and observes the lifecycle owner once attached.
     */
    inner class LynxHolder
        : ILynxKitHolder, DefaultLifecycleObserver {
        lateinit var serviceToken: IServiceToken
        internal lateinit var realSchema: LynxSchema
        private var kitView: IKitViewService? = null
        private var rootView: View? = null
        // Created on first use, which the constructor triggers when it hands the client to
        // initParams.
        private lateinit var internalLynxViewClient: Lazy<CustomLynxViewClient>
        var pending: Boolean = false
        // Set by refresh.
        var destroyed: Boolean = false

        fun getInternalLynxViewClient() = internalLynxViewClient.value
        override val lynxView: LynxView?
            get() = kitView?.getView() as? LynxView

        constructor(serviceToken: IServiceToken) : super() {
            this.serviceToken = serviceToken
            kitView = serviceToken.a(ILynxKitService::class.java)?.b(serviceToken)
            internalLynxViewClient = lazy { createInternalLynxViewClient(this@LynxViewRequest, this) }
            // The kit view builds its view here, before the view key is set on it.
            kitView?.getView()

            // The view key must be set before bridge registration below, which looks up methods
            // and handlers by view.getViewKey().
            lynxView?.also {
                it.setViewKey(containerId)
            }
            lynxView?.also {
                it.setViewSource(schema?.channel ?: "")
            }
            lynxView?.also {
                it.setViewGroup(schema?.bundle ?: "")
            }

            /// shared data addition
            sharedData?.forEach {
                lynxView?.lynxContext?.putSharedData(it.key, it.value)
            }
            /// client addition
            initParams?.a(internalLynxViewClient.value as LynxViewClient)
            /// monitor addition
            lynxView?.also { view ->
                LynxViewMonitor.a.a().a(view, "async_layout", asyncLayout.toString())
                LynxViewMonitor.a.a().a(view, "code_cache", codeCache.toString())
                LynxViewMonitor.a.a().a(view, "async_render", asyncRender.toString())
                LynxViewMonitor.a.a().a(view, "enable_renderkit", getEnableRenderKit().toString())

                enableNewBridge?.also { enable ->
                    var methodRegisterCost = 0L
                    var handlerRegisterCost = 0L
                    if (enable) {
                        val start = System.currentTimeMillis()
                        LynxBridgeManager.addMethods(bridgeMethods,
                            view.getViewKey())
                        // Cleared after registration so later holders from this request do not
                        // register the same entries again.
                        bridgeMethods.clear()
                        methodRegisterCost = System.currentTimeMillis() - start
                    } else {
                        val start = System.currentTimeMillis()
                        LynxBridgeManager.registerHandlers(
                            view.getViewKey(),
                            *bridgeHandlers.toTypedArray()
                        )
                        bridgeHandlers.clear()
                        handlerRegisterCost = System.currentTimeMillis() - start
                    }
                    // A failure while building or sending the monitor report is swallowed so that
                    // the constructor still finishes.
                    runCatching {
                        CustomInfo.Builder("instance_bridge_register")
                            .b(YxLynxModule.ctx.monitorConfig.getBizId())
                            .a(
                                JSONObject()
                                    .put("enable_new_bridge", enableNewBridge)
                                    .put("scene", scene)
                            )
                            .b(
                                JSONObject()
                                    .put(
                                        "cost",
                                        if (enableNewBridge == true)
                                            methodRegisterCost else handlerRegisterCost
                                    )
                            )
                            .a(2)
                            .a()
                            .also {
                                HybridMultiMonitor.a().a(it)
                            }
                    }
                } ?: run {
                    // With no flag set, both kinds are registered and no cost report is sent.
                    LynxBridgeManager.addMethods(bridgeMethods,
                        view.getViewKey())
                    LynxBridgeManager.registerHandlers(
                        view.getViewKey(),
                        *bridgeHandlers.toTypedArray()
                    )
                    bridgeMethods.clear()
                    bridgeHandlers.clear()
                }
            }

            // Makes the holder reachable through the message center; refresh removes it again by
            // containerId.
            LynxMsgCenter.registerLynxKitHolder(this@LynxHolder)
            YxLynxModule.logcat?.attach(containerId)
            YxLynxModule.logcat?.updateLynxCardEnv(containerId, updateCardEnvCallback(this@LynxViewRequest))
        }

        // Destroying the owner runs the full teardown in refresh.
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            refresh()
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // UI flush follows started and stopped, while onResume and onPause drive resume, pause
            // and visibility.
            lynxView?.setEnableUIFlush(true)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            lynxView?.setEnableUIFlush(false)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            dispatchVisibility(true)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            dispatchVisibility(false)
        }

        // The kit view is resumed or paused every time; the page event and callback are sent only
        // when bindVisibleChange is true.
        private fun dispatchVisibility(visibility: Boolean) {
            if (visibility) {
                kitView?.resume()
            } else {
                kitView?.pause()
            }
            if (bindVisibleChange) {
                onVisibilityChanged(visibility)
            }
        }

        // The page hears "visibilitychange", then the request's callback runs.
        private fun onVisibilityChanged(visible: Boolean) {
            sendVisibilityChange(visible)
            visibleChangeCallback?.invoke(visible)
        }

        // Memory caching stays off on the shared schema afterwards, so later loads skip it too.
        fun reload() {
            HLog.debug(TAG, "reload")
            schema?.setMemoryCacheEnabled(false)
            load()
        }

        // Detaches the view, the bridge container and the observer, and clears the request's owner
        // and callback, but leaves the kit view alive; refresh also destroys it.
        fun unbind() {
            rootView?.also { (it.parent as? ViewGroup)?.removeView(it) }
            LynxBridgeManager.removeContainer(containerId)
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = null
            visibleChangeCallback = null
        }

        // Full teardown: after this the request's context, initParams and process are null and the
        // kit view is destroyed.
        override fun refresh() {
            destroyed = true
            unbind()
            LynxMsgCenter.removeLynxKitHolder(containerId)
            YxLynxModule.logcat?.detach(containerId)
            process?.dispose()
            kitView?.destroy()
            rootView = null
            initParams = null
            this@LynxViewRequest.context = null
            process = null
        }

        // Returns silently without a schema; the inspect service may replace the schema, and the
        // render callback is registered in the service context before loadUri starts.
        fun load() {
            realSchema = schema ?: return
            YxLynxModule.inspectService?.also {
                it.processSchema(realSchema)?.also { newSchema ->
                    realSchema = newSchema
                }
            }
            serviceToken.serviceContext.a(
                LynxRenderCallback::class.java,
                object : LynxRenderCallback() {
                    override fun d() {
                        super.d()
                        getInternalLynxViewClient().markRenderStart()
                    }

                    override fun e() {
                        super.e()
                        getInternalLynxViewClient().reportRenderFinish()
                    }

                    override fun a(): TaskConfig? {
                        // The template task config is built from realSchema, so a schema changed
                        // by the inspect service also decides where the template comes from.
                        return realSchema.buildTaskConfig("template", serviceToken)
                    }

                    override fun a(info: ResourceInfo) {
                        super.a(info)
                        getInternalLynxViewClient().putGeckoInfo(info)
                        YxLynxModule.logcat?.updateLynxCardEnv(containerId, loadTemplateReadyCallback(info))
                        lynxView?.also {
                            LynxViewMonitor.a.a().a(it, "gecko_resource_id", info.j().toString())
                            LynxViewMonitor.a.a().a(it, "gecko_resource_type", info.g().toString())
                            LynxViewMonitor.a.a().a(it, "gecko_resource_from", info.h().toString())
                        }
                    }
                })
            // Passes the current initParams, codeCache and freshly built global props, so query
            // items changed since createHolder are included.
            getInternalLynxViewClient().startLoad(realSchema, initParams, codeCache, getGlobalProps())

            // 启动页面加载逻辑
            kitView?.loadUri(
                realSchema.buildUri().toString(),
                object : ILoadUriListener {
                    // Success needs no action and a failure is only logged; the holder remains in
                    // place either way.
                    override fun onLoadSuccess(url: String, viewService: IKitViewService) {}

                    override fun onLoadFailed(url: String, viewService: IKitViewService, error: Throwable) {
                        HLog.error(TAG, "load failed: $url", error)
                    }
                }
            )
        }

        // Re-sends the current extraData to initParams before the template data is updated, then
        // records the data in the debug card env.
        override fun setData(data: Map<String, Any>) {
            initParams?.a(LynxInitData.a.a(extraData))
            lynxView?.updateData(TemplateData.fromMap(data))
            YxLynxModule.logcat?.updateLynxCardEnv(containerId, updateDataCallback(data))
        }

        override fun sendGlobalEvent(eventName: String, data: JSONObject) {
            lynxView?.sendGlobalEvent(eventName, JavaOnlyArray().apply { pushMap(JsonConvertHelper.jsonObjectToWritableMap(data)) })
        }

        // Only top-level keys are copied into the map passed to setData.
        override fun updateData(data: JSONObject) {
            val map = mutableMapOf<String, Any>()
            data.keys().forEach { key ->
                val value = data.opt(key) ?: return@forEach
                map[key] = value
            }
            setData(map)
        }

        override fun release() {
            // Identical to refresh, so release and lifecycle destruction lead to the same
            // teardown.
            refresh()
        }

        fun updateClientParams(params: JSONObject) {
            getInternalLynxViewClient().putCommonParams(params)
        }

        // Unlike sendGlobalEvent, this also records the event in the debug logcat.
        override fun sendEvent(eventName: String, params: JSONObject) {
            val jarr = JavaOnlyArray()
            if (params != null) {
                jarr.pushMap(JsonConvertHelper.jsonObjectToWritableMap(params))
            }
            lynxView?.sendGlobalEvent(eventName, jarr)
            YxLynxModule.logcat?.onLynxEvent(containerId, eventName, jarr)
        }

        // rootView is built once: in debug mode the view gets the layout params and is wrapped in
        // LynxViewWrapper, otherwise it is the bare view. Later steps run only while rootView has
        // no parent, so a second attach while shown does nothing, and attaching after unbind
        // registers everything again.
        override fun attach(
            owner: LifecycleOwner?,
            bindVisibleChange: Boolean,
            container: ViewGroup,
            layoutParams: ViewGroup.LayoutParams,
            enableRenderKit: Boolean,
        ) {
            if (rootView == null) {
                rootView = if (YxLynxModule.ctx.lynxConfig.isDebug()) {
                    lynxView?.layoutParams = layoutParams
                    LynxViewWrapper(container, this)
                } else {
                    lynxView
                }
            }
            if (rootView != null && rootView?.parent == null) {
                this@LynxViewRequest.lifecycleOwner = owner
                this@LynxViewRequest.bindVisibleChange = bindVisibleChange
                setEnableRenderKit(enableRenderKit)
                val lynxOwner = owner as? ILynxViewOwner
                // Owner methods or handlers are registered only when the owner implements
                // ILynxViewOwner; the holder's methods or handler are created lazily on first use.
                if (YxLynxModule.ctx.bridgeConfig.useNewBridge) {
                    // lynxOwner
                    // lynxHolder
                    lynxOwner?.also {
                        LynxBridgeManager.registerMethod(
                            LynxOwnerMethods.Companion,
                            LynxOwnerMethods(it),
                            containerId
                        )
                    }
                    LynxBridgeManager.registerMethod(
                        LynxHolderMethods.Companion,
                        LazyMethod { LynxHolderMethods(this@LynxHolder) },
                        containerId,
                    )
                } else {
                    // lynx owner handler
                    // lynx holder handler
                    lynxOwner?.also {
                        LynxBridgeManager.registerHandlers(
                            containerId,
                            BridgeHandler.of(LynxOwnerBridge(it)),
                        )
                    }
                    LynxBridgeManager.registerHandlers(
                        containerId,
                        LazyBridgeHandler(LynxHolderBridge::class.java) { LynxHolderBridge(this@LynxHolder) }
                    )
                }
                // The observer is added before the view is inserted, so lifecycle callbacks reach
                // this holder from then on.
                owner?.lifecycle?.addObserver(this)
                container.addView(rootView ?: return, layoutParams)
            }
        }

    }

    companion object Lynx {
        fun withContext(context: Context) = LynxViewRequest(context)
        fun <T : LifecycleOwner> withOwner(
            owner: T,
            bindVisibleChange: Boolean,
        ): LynxViewRequest {
            return LynxViewRequest(owner, bindVisibleChange)
        }

        /**
         * Resumes with true when the loader resolves and false when it rejects, so a load failure
         * gives false rather than an exception.
         */
        suspend fun checkTemplate(url: String): Boolean =
            suspendCancellableCoroutine { cont ->
                LynxSchema(Uri.parse(url)).let {
                    val taskConfig = it.buildTaskConfig(
                        "template",
                        BaseServiceToken("default_bid", BaseServiceContext(YxLynxModule.ctx.context, YxLynxModule.ctx.lynxConfig.isDebug())))
                    ResourceLoader.a().a(it.buildUri().toString(), taskConfig, {
                        resolveCheckTemplate(cont)
                    }) { rejectCheckTemplate(cont) }
                }
            }

        /**
         * Same lookup as the suspend variant, but it hands the loader's ResourceInfo or Throwable
         * straight to the callbacks.
         */
        fun checkTemplate(
            url: String,
            resolve: (info: ResourceInfo) -> Unit,
            reject: (t: Throwable) -> Unit,
        ) {
            LynxSchema(Uri.parse(url)).let {
                val taskConfig = it.buildTaskConfig(
                    "template",
                    BaseServiceToken("default_bid", BaseServiceContext(YxLynxModule.ctx.context, YxLynxModule.ctx.lynxConfig.isDebug())))
                ResourceLoader.a().a(it.buildUri().toString(), taskConfig, resolve, reject)
            }
        }
    }

}


private fun onRenderResult(
    schema: LynxSchema, process: LatchForVega.Process,
    request: LynxViewRequest,
): (LatchForVega.BridleResult) -> Unit {
    return {
    }
}

/**
 * Builds the client through HolderCustomClientFactory, tying it to both this request and this
 * holder.
 */
private fun createInternalLynxViewClient(request: LynxViewRequest, holder: LynxViewRequest.LynxHolder) = HolderCustomClientFactory(request, holder).invoke()

/**
 * Called from the loader's success path; it maps a found template to true.
 */
private fun resolveCheckTemplate(cont: Continuation<Boolean>) {
    cont.resume(true)
}

/**
 * Called from the loader's failure path; the error is dropped and false is returned.
 */
private fun rejectCheckTemplate(cont: Continuation<Boolean>) {
    cont.resume(false)
}

/**
 * Wraps the loaded ResourceInfo in a function that updates the debug card env.
 */
private fun loadTemplateReadyCallback(info: ResourceInfo): (LynxCardEnv) -> LynxCardEnv =
    LoadTemplateReadyEnvLambda(info)

/**
 * Wraps the request so the card env can be updated from it.
 */
private fun updateCardEnvCallback(request: LynxViewRequest): (LynxCardEnv) -> LynxCardEnv =
    HolderRequestEnvLambda(request)

private fun onProcessResult(holder: LynxViewRequest.LynxHolder): (LatchForVega.BridleResult) -> Unit {
    return {
    }
}

/**
 * Wraps the data passed to setData so the debug card env can record it.
 */
private fun updateDataCallback(data: Map<String, Any>): (LynxCardEnv) -> LynxCardEnv =
    HolderUpdateDataLambda(data)
