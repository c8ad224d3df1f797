/*
 * Hosts a Lynx page in a fragment: it builds a render request from device and account properties
 * plus bridge handlers, mounts the resulting view into a container, and switches between loading
 * and error states. The schema, params, page key and scroll and fit flags are written into the
 * fragment arguments by the setters and read back when the view is built and rendered. onLoad
 * starts doRefreshManual, which runs a coroutine that retries startRender and tracks progress in
 * status. Back presses go through an OnBackPressedCallback registered in onCreate, and flags that
 * the page sets through LynxBridge decide whether each press is passed on, consumed or forwarded
 * to the page.
 */
package com.bytedance.dreamina.fragment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.activity.ILynxFragmentLoadMonitorActivity
import com.bytedance.dreamina.activity.LynxDraggableActivity
import com.bytedance.dreamina.activity.LynxSlideActivity
import com.bytedance.dreamina.gecko.IGeckoConfig
import com.bytedance.dreamina.ui.delegate.fragment.AsyncLoadDelegateFragment
import com.bytedance.dreamina.ui.delegate.fragment.AsyncLoadIntent
import com.bytedance.dreamina.ui.delegate.fragment.LoadMode
import com.bytedance.dreamina.ui.lifecycle.isLifecycleAtLeast
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.ui.widget.CommonTipsView
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.dump.DumpManager
import com.bytedance.dreamina.utils.dump.Dumpable
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.widget.LynxScrollableLayout
import com.ralmedor.and.R
import com.lm.components.lynx.LynxViewRequest
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.annotation.DefaultValue
import com.lm.components.lynx.bridge.annotation.LynxBridgeMethod
import com.lm.components.lynx.bridge.annotation.LynxData
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.handler.LynxOwnerBridge
import com.lm.components.lynx.widget.ILynxKitHolder
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.tasm.LynxViewClient
import com.mimenix.core.context.appInfo
import com.mimenix.core.context.deviceEnv
import com.mimenix.core.context.deviceInfo
import com.mimenix.core.context.hostEnv
import com.mimenix.core.ext.getArgument
import com.mimenix.core.ext.putArgument
import com.mimenix.core.ext.resumeSafely
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.core.utils.getStringRes
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.lynx.HybridLynxModule
import com.mimenix.lynx.createBridgeHandlers
import com.mimenix.lynx.handler.IHybridBridge
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.state.pressed.PressedStateStateViewGroupLayout
import com.mimenix.ui.util.IPopup

import java.io.FileDescriptor
import java.io.PrintWriter
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

class DreaminaCommonLynxFragment : AsyncLoadDelegateFragment(), ILynxViewOwner, IPopup {

    companion object {
        /**
         * Every setter below writes through arguments?., so on an instance whose arguments were
         * never set they change nothing; creating the fragment here guarantees a bundle exists.
         */
        fun newInstance(loadMode: LoadMode): DreaminaCommonLynxFragment = DreaminaCommonLynxFragment().apply {
            arguments = Bundle().apply { putArgument("LOAD_MODE", loadMode) }
        }
    }

    /**
     * Container from the layout that startRender mounts the Lynx view into; it is set in
     * onViewCreated.
     */
    var container: FrameLayout? = null
    /**
     * Receives the new kit holder after each render, and its touch interception follows the
     * enable-scroll argument.
     */
    var scrollableLayout: LynxScrollableLayout? = null
    /**
     * Holds the "loading" and "error" states registered in onViewCreated; showState and
     * clearStates switch between them.
     */
    var stateView: PressedStateStateViewGroupLayout? = null
    /**
     * Null means no page is mounted, and doRefreshManual treats a null holder after its retries as
     * failure; assign it through setLynxKitHolder so the created callback fires.
     */
    private var lynxKitHolder: ILynxKitHolder? = null
    fun getLynxKitHolder(): ILynxKitHolder? = lynxKitHolder
    override val kitHolder: ILynxKitHolder?
        get() = lynxKitHolder
    private var onCloseCallback: (() -> Unit)? = null
    private var onLynxKitCreatedCallback: (() -> Unit)? = null
    /**
     * Each object is added to every render request as a handler array; the copy-on-write set lets
     * startRender iterate it while other code adds entries, and duplicate objects are kept only
     * once.
     */
    val bridgeObjects = CopyOnWriteArraySet<Any>()
    /**
     * Cleared by lv.stopDefaultReturnEvent; while it is false and container gestures are on, back
     * presses are sent to the page instead of closing it.
     */
    var defaultReturnEnabled = true
    /**
     * Set by app.enableContainerGesture; while it is false, onBackPressed consumes the press and
     * does nothing else.
     */
    var containerGestureEnabled = true
    /**
     * Replaced in onViewCreated and added to the request after the built-in bridges.
     */
    var bridgeHandlers: List<BridgeHandler> = ArrayList()

    /**
     * Written from the loading coroutine, from the load callbacks and from the retry button. Flow:
     * INIT to LOADING in doRefreshManual, then SUCCESSFUL or FAILED in onLoadResult, and back to
     * INIT after retries only if no callback arrived.
     */
    @Volatile
    var status = Status.INIT

    fun needAsyncLoad(): Boolean {
        return true
    }

    enum class Status {
        INIT,
        LOADING,
        SUCCESSFUL,
        FAILED
    }

    /**
     * When the fragment does not consume the press, the callback disables itself before handing
     * the event to FragmentUtils.onBackPressed, so it takes no further back events; nothing in
     * this class enables it again.
     */
    private val backPressedCallbackLazy = lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!this@DreaminaCommonLynxFragment.onBackPressed()) {
                    isEnabled = false
                    FragmentUtils.onBackPressed(this@DreaminaCommonLynxFragment)
                }
            }
        }
    }

    private fun getBackPressedCallback() = backPressedCallbackLazy.value

    /**
     * Returns false only when super returns false and both containerGestureEnabled and
     * defaultReturnEnabled are true. Example: after the page calls stopDefaultReturnEvent with
     * stop = true, a press sends "backPressed" to the page and returns true.
     */
    override fun onBackPressed(): Boolean {
        if (!super.onBackPressed()) {
            if (containerGestureEnabled) {
                if (defaultReturnEnabled) {
                    return false
                }
                // The page asked to handle back itself, so forward the event to it
                lynxKitHolder?.sendEvent("backPressed", JSONObject())
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, getBackPressedCallback())
    }

    /**
     * Returns an empty string when no schema has been set.
     */
    fun getSchema(): String {
        return arguments?.getString("ARG_KEY_SCHEMA") ?: ""
    }

    fun setSchema(schema: String): DreaminaCommonLynxFragment {
        val newSchema = Uri.parse(schema).buildUpon().authority("lynxview").path("")
            .appendQueryParameter("open_time", System.currentTimeMillis().toString()).toString()
        arguments?.putString("ARG_KEY_SCHEMA", newSchema)
        // hide_loading is read from the URL-decoded original, so it is also found when the query
        // is percent-encoded; a malformed percent escape makes URLDecoder.decode throw.
        val hideLoading = Uri.parse(URLDecoder.decode(schema, "UTF-8")).getQueryParameter("hide_loading")
        arguments?.putString("ARG_KEY_HIDE_LOADING", hideLoading)
        return this
    }

    fun getPageKey(): String {
        return arguments?.getString("ARG_KEY_PAGE_KEY") ?: ""
    }

    fun setPageKey(key: String) {
        arguments?.putString("ARG_KEY_PAGE_KEY", key)
    }

    fun getParams(): JSONObject {
        // Params are stored as a string and parsed again on each call; when none are stored the
        // result is an empty JSONObject, and a string that is not valid JSON makes the constructor
        // throw.
        return (arguments?.getArgument("ARG_KEY_PARAMS", true) as? String)?.let { paramsStr ->
            JSONObject(paramsStr)
        } ?: JSONObject()
    }

    /**
     * Only the exact value "1" hides loading; "true" or a missing value leave it shown.
     */
    fun isLoadingHidden(): Boolean {
        return arguments?.getString("ARG_KEY_HIDE_LOADING") == "1"
    }

    fun setParams(params: JSONObject): DreaminaCommonLynxFragment {
        arguments?.putArgument("ARG_KEY_PARAMS", params.toString())
        return this
    }

    fun setExtraData(extraData: JSONObject): DreaminaCommonLynxFragment {
        arguments?.putArgument("ARG_KEY_EXTRA_DATA", extraData.toString())
        return this
    }

    fun setEnableScrollKey(enableScroll: Boolean) {
        arguments?.putBoolean("ARG_KEY_ENABLE_SCROLL_KEY", enableScroll)
    }

    /**
     * The created callback fires only for a non-null holder, so clearing the holder between
     * retries does not trigger it, while each successful mount does.
     */
    fun setLynxKitHolder(holder: ILynxKitHolder?) {
        lynxKitHolder = holder
        holder?.let { onLynxKitCreatedCallback?.invoke() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dp, container, false)
    }

    /**
     * False when the flag was never set.
     */
    private fun isScrollEnabled(): Boolean {
        return arguments?.getBoolean("ARG_KEY_ENABLE_SCROLL_KEY") ?: false
    }

    /**
     * The dump prints only the current schema under the tag "Lynx".
     */
    private fun createDumpable(): Dumpable {
        return object : Dumpable {
            override fun dumpContent(writer: PrintWriter, params: Map<String, String>): Boolean {
                writer.println(getSchema())
                return true
            }

            override val tag: String
                get() = "Lynx"
        }
    }

    override fun dump(
        prefix: String,
        fd: FileDescriptor?,
        writer: PrintWriter,
        args: Array<out String?>?
    ) {
        // Falls back to the fragment's own dump when DumpManager does not handle the request.
        if (DumpManager.dump(prefix, fd, writer, args, createDumpable()).not()) {
            super.dump(prefix, fd, writer, args)
        }
    }

    fun setOnCloseCallback(callback: (() -> Unit)?) {
        this.onCloseCallback = callback
    }

    /** Called once the page's Lynx kit is set on this fragment. */
    fun setOnLynxKitCreatedCallback(callback: (() -> Unit)?) {
        this.onLynxKitCreatedCallback = callback
    }

    /** The host's word on whether the page loaded: shows or hides the loading state. */
    fun onLynxLoadState(loaded: Boolean) = updateState(loaded, null, false)

    override fun isShowing(): Boolean = isVisible

    fun setFitSystemWindow(fitSystemWindow: Boolean) {
        arguments?.putBoolean("ARG_KEY_FIT_SYSTEM_WINDOW", fitSystemWindow)
    }

    /**
     * With scrolling enabled, closing is left to the activity's back handling and returns early,
     * so neither onCloseCallback nor the removal below runs. Otherwise the draggable activity is
     * told, the callback runs and the fragment is removed in a new transaction.
     */
    override fun setVisible(animation: Boolean) {
        if (isScrollEnabled()) {
            activity?.onBackPressed()
            return
        }
        (requireActivity() as? LynxDraggableActivity)?.onFragmentClose()
        onCloseCallback?.invoke()
        (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()?.run {
            remove(this@DreaminaCommonLynxFragment)
            commit()
        }
    }

    /**
     * Always returns false after starting the refresh.
     */
    override fun onLoad(caller: String): Boolean {
        super.onLoad(caller)
        doRefreshManual(caller)
        return false
    }

    private fun doRefreshManual(caller: String) {
        // The status guard lets only one load run: calls made while LOADING, SUCCESSFUL or FAILED
        // return at once, and a FAILED page loads again only after the retry button resets status
        // to INIT.
        if (status != Status.INIT) return
        if (!isLifecycleAtLeast(Lifecycle.State.CREATED)) return
        launchInLifecycle {
            status = Status.LOADING
            BLog.i(
                "DreaminaCommonLynxFragment",
                "[doRefreshManual] caller:$caller, Active: $isActive, lynx inited:${HybridLynxModule.checkInited()}, schema:${getSchema()}"
            )
            // Try rendering up to three times, dropping the broken holder between attempts
            var startTryCount = 0
            // Renders only when Lynx is initialised. A failed attempt resolves false, and its
            // holder is released and cleared so the next startRender does not return early. There
            // are at most three attempts with 500 ms between them, and a success breaks out with
            // the holder kept.
            while (isActive && startTryCount < 3) {
                if (HybridLynxModule.checkInited() && startRender()) {
                    break
                }
                getLynxKitHolder()?.release()
                setLynxKitHolder(null)
                delay(500)
                startTryCount++
            }
            // No holder means every attempt failed. If Lynx is initialised the error view is
            // shown. Otherwise the hybrid setup is run again (the Gecko config's clearCache) and
            // one last render is tried 500 ms later.
            if (getLynxKitHolder() == null) {
                if (HybridLynxModule.checkInited()) {
                    stateView?.showState("error")
                } else {
                    (Broker.get().with(IGeckoConfig::class.java).get() as IGeckoConfig).clearCache()
                    delay(500)
                    if (!startRender()) {
                        stateView?.showState("error")
                    }
                }
            }
            // Status is still LOADING only if no load callback ran, for example when Lynx never
            // initialised; resetting it lets the next onLoad try again, while SUCCESSFUL or FAILED
            // is kept.
            if (status == Status.LOADING) {
                status = Status.INIT
            }
        }
    }

    /**
     * Suspends until the Lynx client reports success or failure and resolves with that result; it
     * resolves false at once when a holder already exists.
     */
    suspend fun startRender(): Boolean {
        return suspendCancellableCoroutine { cont ->
            val metaData = JSONObject()
            metaData.put("renderStart", System.currentTimeMillis())
            BLog.i("DreaminaCommonLynxFragment", "startRender ${getLynxKitHolder()}, schema:${getSchema()}")
            if (getLynxKitHolder() != null) {
                cont.resumeSafely(false)
                return@suspendCancellableCoroutine
            }
            container?.let { container ->
                val globalProps = JSONObject()
                // Global properties passed to the page as query items; is_login is sent as 1 or 0,
                // and the OS and app versions as strings.
                globalProps.put("os", "android")
                globalProps.put("os_version", "${Build.VERSION.SDK_INT}")
                globalProps.put("network_type", NetworkUtils.networkType.value)
                globalProps.put("region", hostEnv.appProperty.region)
                globalProps.put(
                    "is_login",
                    if ((Broker.get().with(IAccountService::class.java).get() as IAccountService).isLogin()) 1 else 0
                )
                globalProps.put(
                    "user_id",
                    (Broker.get().with(IAccountService::class.java).get() as IAccountService).userId
                )
                globalProps.put("device_id", deviceEnv().deviceId())
                globalProps.put("app_version", appInfo().versionCode().toString())
                globalProps.put("version", hostEnv.appContext.versionName)
                globalProps.put("container_class", "fragment")
                metaData.put("requestStart", System.currentTimeMillis())
                val request = LynxViewRequest.withOwner(this, true)
                    .setQueryItems(globalProps)
                    .setSchemaUrl(getSchema())
                    .setExtraDataFromJson(getParams())
                // Handlers are added in this order: bridgeObjects, the hybrid bridge handlers
                // (only while attached to an activity), LynxBridge, the owner bridge, then
                // bridgeHandlers.
                bridgeObjects.forEach { request.withHandlerArray(it) }
                activity?.let {
                    request.withHandlers(
                        (Broker.get().with(IHybridBridge::class.java).get() as IHybridBridge).getBridgeHandlers()
                    )
                }
                request.withHandlerArray(LynxBridge())
                request.withHandlerArray(BridgeHandler.of(LynxOwnerBridge(this)))
                if (bridgeHandlers.isNotEmpty()) {
                    for (handler in bridgeHandlers) {
                        request.withHandlerArray(handler)
                    }
                }
                // Shared by both client callbacks: it reports to a monitoring activity, marks the
                // view model as loaded on success, clears the loading and error states and resumes
                // startRender with the result.
                val onLoadResult = { success: Boolean ->
                    (activity as? ILynxFragmentLoadMonitorActivity)?.reportLoadResult(success, getPageKey())
                    status = if (success) {
                        viewModel.handleIntent(AsyncLoadIntent.SetHasLoaded)
                        Status.SUCCESSFUL
                    } else {
                        Status.FAILED
                    }
                    stateView?.clearStates()
                    cont.resumeSafely(success)
                }
                // -1 / -1: the lynx view fills the container
                setLynxKitHolder(request.setClient(object : LynxViewClient() {
                    override fun onLoadSuccess() = onLoadResult(true)
                    override fun onLoadFailed(url: String?) = onLoadResult(false)
                }).intoContainer(container, -1, -1))
                // The scrollable layout gets the holder that was just mounted.
                scrollableLayout?.setLynxHolder(getLynxKitHolder())
                (activity as? ILynxFragmentLoadMonitorActivity)?.reportError(getPageKey())
            }
        }
    }

    /**
     * Methods the page calls by path; CallOn.MAIN runs them on the main thread.
     */
    private inner class LynxBridge {
        @LynxBridgeMethod(path = "app.enableContainerGesture", callOn = CallOn.MAIN)
        @Suppress("UNUSED")
        fun setContainerGestureEnable(
            @DefaultValue @LynxData(key = "enable") enable: Boolean,
            callback: Callback
        ) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i("DreaminaCommonLynxFragment", "receive jsb [app.enableContainerGesture] enable = $enable")
            }
            // Besides the flag read by onBackPressed, a draggable activity toggles its drag
            // gesture and a slide activity toggles back press; other activities only get the flag.
            containerGestureEnabled = enable
            val activity = requireActivity()
            if (activity is LynxDraggableActivity) {
                activity.setGestureEnable(enable)
            } else if (activity is LynxSlideActivity) {
                activity.setBackPressEnabled(enable)
            }
        }

        @LynxBridgeMethod(path = "dreamina.enableSlideContainerGesture", callOn = CallOn.MAIN)
        @Suppress("UNUSED")
        fun setSlideContainerGestureEnable(
            @DefaultValue @LynxData(key = "enable") enable: Boolean,
            callback: Callback
        ) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                    "DreaminaCommonLynxFragment",
                    "receive jsb [dreamina.enableSlideContainerGesture] enable = $enable"
                )
            }
            val activity = requireActivity()
            // Only a LynxSlideActivity reacts; in other activities this call has no effect.
            if (activity is LynxSlideActivity) {
                activity.setPagerScrollable(enable)
            }
        }

        @LynxBridgeMethod(path = "lv.stopDefaultReturnEvent", callOn = CallOn.MAIN)
        @Suppress("UNUSED")
        fun stopDefaultReturnEvent(
            @DefaultValue @LynxData(key = "stop") stop: Boolean,
            callback: Callback
        ) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                    "DreaminaCommonLynxFragment",
                    "receive jsb [lv.stopDefaultReturnEvent] callback= ${callback.hashCode()}"
                )
            }
            // With stop = true, later back presses reach the page as "backPressed" instead of
            // closing the fragment.
            defaultReturnEnabled = stop.not()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are looked up before super.onViewCreated, so container and stateView exist
        // before any load can start from the base class.
        container = view.findViewById(R.id.lynxViewContainer)
        scrollableLayout = view.findViewById(R.id.fragmentContainer)
        scrollableLayout?.setInterceptEnabled(isScrollEnabled())
        scrollableLayout?.fitsSystemWindows =
            arguments?.getBoolean("ARG_KEY_FIT_SYSTEM_WINDOW", false) ?: false
        stateView = view.findViewById(R.id.stateView)
        stateView?.let { stateView ->
            val progressView = DreaminaLoadingView(stateView.context)
            stateView.setGravity(Gravity.CENTER)
            // The state names "loading" and "error" must match the showState calls elsewhere in
            // this class.
            stateView.addStateView(progressView, "loading")
            val errorView = ComposeView(stateView.context).apply {
                setContent {
                    CommonTipsView(
                        tips = getStringRes(R.string.hsp),
                        buttonText = getStringRes(R.string.htl),
                        reTry = {
                            if (isLoadingHidden()) {
                                // updateState skips hidden-loading pages, so the error view is
                                // cleared here directly.
                                this@DreaminaCommonLynxFragment.stateView?.clearStates()
                            }
                            status = Status.INIT
                            viewModel.handleIntent(AsyncLoadIntent.Load("retry"))
                        }
                    )
                }
            }
            stateView.setGravity(Gravity.CENTER)
            stateView.addStateView(errorView as View, "error")
        }
        // The loading state is shown from the start unless the schema carried hide_loading=1.
        if (isLoadingHidden().not()) {
            stateView?.showState("loading")
        }
        activity?.let {
            // bridgeHandlers are built before super.onViewCreated runs, so startRender can add
            // them.
            bridgeHandlers = createBridgeHandlers(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun updateState(success: Boolean, result: String?, isLocal: Boolean) {
        // Does nothing for pages with hidden loading. Otherwise success clears the states, and
        // failure shows the loading view, not the error view; the work is launched in the
        // lifecycle scope.
        if (isLoadingHidden()) return
        launchInLifecycle {
            if (success) {
                stateView?.clearStates()
            } else {
                stateView?.showState("loading")
            }
        }
    }
}
