/*
 * Sets up the Lynx runtime for the app and hosts it. A single object builds host adapters for
 * storage, threads, logging, monitoring, performance, fonts and networking, and hands them to
 * YxLynxModule through a LynxContext. The object's init block creates the latch, the main-thread
 * handler and the adapters on first access. init() then stores the application, the setting and
 * the view provider, which LynxContext reads, so LynxContext can only be built after those fields
 * are set. Completion counts down initLatch, which checkInited and waitForInit wait on from other
 * threads; after that, getSetting, the storage helpers and loadTypeface serve callers and the Lynx
 * font cache.
 */
package com.mimenix.lynx

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.broker.Broker
import com.bytedance.apm.ApmAgent
import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.ies.xelement.DeclarativeVideoPlayBoxView
import com.bytedance.lynx.service.network.LynxIRetrofit
import com.bytedance.lynx.service.network.LynxIRetrofitFactory
import com.bytedance.lynx.service.network.LynxNetConfig
import com.bytedance.retrofit2.Retrofit
import com.bytedance.services.apm.api.EnsureManager
import com.bytedance.ttnet.utils.RetrofitUtils
import com.lm.components.core.ColdLaunchFlag
import com.lm.components.core.StartExecutorService
import com.lm.components.lynx.YxLynxContext
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.view.LynxViewProvider
import com.lm.components.lynx.view.ad.AbsLynxAdView
import com.lm.components.lynx.view.ad.LynxAdScene
import com.lm.components.lynx.view.audio.AbsRangeWaveAudioView
import com.lm.components.lynx.view.audio.CommonAudioView
import com.lm.components.lynx.view.chatedit.AbsChatTextEditor
import com.lm.components.lynx.view.chatedit.AbsMediaSelectorView
import com.lm.components.lynx.view.chatedit.AbsSpeechView
import com.lm.components.lynx.view.commonedit.AbsCommonEditor
import com.lm.components.lynx.view.videodocker.AbsVideoGUIDocker
import com.lm.components.lynx.view.videodocker.CommonOpenLivePreviewBox
import com.lm.components.lynx.view.videodocker.CommonVideoPlayBoxView
import com.zenlafen.jsbridge.LynxModule
import com.zenlafen.tasm.behavior.shadow.text.TypefaceCache
import com.mimenix.core.ext.fromJson
import com.mimenix.core.ext.toJson
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.log.BLog
import com.mimenix.lynx.config.LynxProvider
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.performance.fluency.FpsSceneDef
import com.mimenix.performance.fluency.FpsTracerUtil
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.start.LaunchLogger
import com.mimenix.theme.config.ReplaceFontConfig
import com.mimenix.theme.text.VegaTypefaceManager
import com.mimenix.theme.text.VegaTypefaceType
import java.lang.reflect.Type
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

object HybridLynxModule {
    /**
     * Assigned by init; reading this, lynxSetting or _lynxViewProvider before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sContext: Application
    lateinit var lynxSetting: LynxSetting
    lateinit var _lynxViewProvider: LynxViewProvider
    /**
     * Written at the end of init with the preInit argument, so a plain init() call leaves it
     * false.
     */
    var initialized = false

    // The scene and business the Lynx monitor reports under.
    private const val monitorSceneName = "lynx"
    private const val monitorBizId = "pippit"
    /**
     * Starts at 1 in the init block and reaches 0 once onInitialized runs; init treats 0 as
     * already done, and checkInited waits on it.
     */
    private lateinit var initLatch: CountDownLatch
    private lateinit var mainHandler: Handler
    private lateinit var commonJSBProcessor: CommonJSBProcessor
    private lateinit var hostImageConfig: YxLynxContext.IImageConfig
    private lateinit var hostThreadConfig: YxLynxContext.IThreadConfig
    private lateinit var logConfig: YxLynxContext.ILogConfig
    private lateinit var lynxEventConfig: YxLynxContext.ILynxEventConfig
    private lateinit var hostMonitorConfig: YxLynxContext.IMonitorConfig
    private lateinit var hostLynxConfig: YxLynxContext.ILynxConfig
    private lateinit var hostSettingsProvider: HostLynxSettingsProvider
    private lateinit var hostPerformanceConfig : YxLynxContext.IPerformanceConfig
    private lateinit var gsonSerializer : YxLynxContext.ISerializer
    /**
     * Key-value adapter handed to Lynx (wrapped in NativeItemBridgeStorage) and used by the
     * setting helpers below. Each call opens a KvStorage for the named store, and values cross the
     * boundary as strings tagged with a type name.
     */
    private val storage: YxLynxContext.IKVStorage = object:
        YxLynxContext.IKVStorage {

        // Returns every entry of the store as strings, ordered by key through toSortedMap; a null
        // map from getAll gives an empty JSONObject.
        override fun all(storage: String): JSONObject {
            val kvStorage = KvStorage(ModuleCommon.instance.getApplication(), storage)
            val jsonAllValue = JSONObject()
            kvStorage.getAll()?.toSortedMap()?.forEach {
                jsonAllValue.put(it.key, it.value.toString())
            }
            return jsonAllValue
        }

        // Deletes one key from the named store.
        fun remove(key: String, storage: String) {
            val kvStorage = KvStorage(ModuleCommon.instance.getApplication(), storage)
            kvStorage.remove(key)
        }

        // Returns null when the key is absent, otherwise reads it with the getter matching type
        // and turns it into a string; unknown type names read as strings. Example: after put("n",
        // "12", sp, "int", false), get("n", sp, "int") returns "12".
        override fun get(key: String, storage: String, type: String): String? {
            val kvStorage = KvStorage(ModuleCommon.instance.getApplication(), storage)
            if (kvStorage.contains(key)) {
                return when (type) {
                    "int" -> kvStorage.getInt(key, 0).toString()
                    "long" -> kvStorage.getLong(key, 0).toString()
                    "boolean" -> kvStorage.getBoolean(key, false).toString()
                    "float" -> kvStorage.getFloat(key, 0.0f).toString()
                    "string" -> kvStorage.getString(key, null)
                    else -> kvStorage.getString(key, null)
                }
            }
            return null
        }

        // A null value removes the key. Otherwise the string is parsed for the given type: "int"
        // with "abc" throws NumberFormatException from toInt, and "boolean" stores false for
        // anything but a case-insensitive "true". sync is passed straight to KvStorage.
        override fun put(key: String, str: String?, storage: String, type: String, sync: Boolean) {
            val kvStorage = KvStorage(ModuleCommon.instance.getApplication(), storage)

            if(str == null) {
                kvStorage.remove(key)
            } else {
                when (type) {
                    "int" -> kvStorage.putInt(key, str.toInt(), sync)
                    "long" -> kvStorage.putLong(key, str.toLong(), sync)
                    "boolean" -> kvStorage.putBoolean(key, str.toBoolean(), sync)
                    "float" -> kvStorage.putFloat(key, str.toFloat(), sync)
                    "string" -> kvStorage.putString(key, str, sync)
                    else -> kvStorage.putString(key, str, sync)
                }
            }
        }
    }

    /**
     * The font provider is registered before the latch is released, so a thread woken by
     * checkInited already finds Lynx text able to resolve fonts.
     */
    private fun onInitialized(preInit: Boolean) {
        registerTypefaceProvider()
        initLatch.countDown()
        initialized = preInit
    }

    /**
     * Lets the Lynx TypefaceCache ask loadTypeface for families it cannot resolve itself.
     */
    private fun registerTypefaceProvider() {
        TypefaceCache.addLazyProvider { s, i ->
            loadTypeface(s, i)
        }
    }

    /**
     * With the default timeout of 0, await only tests whether the count is already 0, so the check
     * does not block. An InterruptedException is caught by runCatching and counts as not
     * initialised. On failure, a timeout event carrying the waited milliseconds is reported off
     * the calling thread.
     */
    fun checkInited(timeoutMs: Long = 0): Boolean {
        val inited = runCatching {
            initLatch.await(timeoutMs, TimeUnit.MILLISECONDS)
        }.getOrNull() == true
        if (!inited) {
            GlobalScope.launch(Dispatchers.Default) {
                ReportManagerWrapper.onEvent(
                    "lynx_init_check_timeout",
                    mapOf("lynx_init_ms" to "$timeoutMs")
                )
            }
        }
        return inited
    }

    /**
     * Waits up to timeoutMs for init to finish; callers that give no timeout wait as long as
     * LynxActivity does.
     */
    fun waitForInit(timeoutMs: Long = 5000L): Boolean = checkInited(timeoutMs)

    /**
     * Tells whether the page identified by pageId is on top. A null or empty pageId always
     * matches; otherwise pageId must equal the simple class name of the top activity. Example:
     * "MainActivity" matches only when an instance of a class with that simple name is on top, and
     * no recorded top activity gives false.
     */
    fun isAtRightActivity(pageId: String?): Boolean {
        if(PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("HybridLynxModule", "isAtRightActivity  ${AppActivityRecorder.getTopActivity()}")
        }

        if(TextUtils.isEmpty(pageId)) {
            if(PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("HybridLynxModule", "isAtRightActivity pageId is empty")
            }

            return true
        }

        val topActivity = AppActivityRecorder.getTopActivity()

        if(topActivity != null) {
            return  TextUtils.equals(pageId, topActivity::class.java.simpleName)
        }

       return false
    }

    /**
     * Reads the enable flag from the latch config of the first LynxProvider the Broker returns;
     * the result is cast to LynxProvider.
     */
    fun isLynxEnabled(): Boolean {
        val lynxProvider = Broker.get().with(LynxProvider::class.java).first() as LynxProvider
        val lynxConfig = lynxProvider.latchConfig
        return lynxConfig.enable
    }

    /**
     * 可重复调用，只有第一次调用时会初始化
     */
    @Synchronized
    fun init(
        context: Application,
        lynxSetting: LynxSetting,
        lynxViewProvider: LynxViewProvider,
        preInit: Boolean = false,
    ) {
        // Once onInitialized has released the latch, every further call returns here.
        // @Synchronized makes a concurrent second caller wait for the first to finish, and it then
        // takes this exit. If an earlier call threw before the countdown, the next call runs the
        // whole setup again.
        if (initLatch.count == 0L) {
            return
        }

        // These fields must be set before LynxContext() below, because its property initialisers
        // read lynxSetting and the serializer.
        sContext = context
        this.lynxSetting = lynxSetting
        _lynxViewProvider = lynxViewProvider
        initLynx(context, lynxSetting)
        // Installs the Retrofit factory defined below into the Lynx network layer before
        // YxLynxModule starts.
        LynxNetConfig.a(LynxRetrofitFactory())

        val lynxContext = LynxContext()
        // With the launch flag set, setup is split: initBefore runs here, a
        // HybridLynxModuleInitTask runs on the start executor, and this thread blocks on a local
        // latch passed to that task. That latch is separate from the object's initLatch. initAfter
        // and onInitialized run only after it reaches zero, and the await has no timeout.
        if (ColdLaunchFlag.isLaunchOptFlagSet()) {
            YxLynxModule.initBefore(lynxContext)
            val initLatch = CountDownLatch(1)
            StartExecutorService.instance.getExecutor().execute(HybridLynxModuleInitTask(initLatch))
            initLatch.await()

            YxLynxModule.initAfter()
            onInitialized(preInit)
        } else {
            YxLynxModule.init(lynxContext)
            onInitialized(preInit)
        }
    }

    /**
     * Builds a Retrofit client with a Gson converter for each base URL Lynx asks for, and wraps it
     * so Lynx sees only the LynxIRetrofit interface.
     */
    internal class LynxRetrofitFactory : LynxIRetrofitFactory {
        override fun a(baseUrl: String): LynxIRetrofit {
            return RetrofitImpl(
                RetrofitUtils.createRetrofit(
                    baseUrl, null, GsonConverterFactory.create(), null, null
                )
            )
        }

        private inner class RetrofitImpl(
            private var retrofit: Retrofit
        ) : LynxIRetrofit {
            override fun <T> a(service: Class<T>): T {
                return RetrofitUtils.a(retrofit, service)
            }
        }
    }

    /**
     * Bundles the host adapters for YxLynxModule. Properties with initialisers are fixed when the
     * context is built. Properties with getters read the object's fields or lynxSetting on each
     * access, so later changes to lynxSetting show through those getters.
     */
    class LynxContext : YxLynxContext {
        /**
         * Read once at construction, so lynxSetting must already be assigned, which init ensures.
         */
        override val customModules: Map<String, Class<out LynxModule>> = lynxSetting.customLynxModules
        override val serializer : YxLynxContext.ISerializer = gsonSerializer
        override val kvStorage : YxLynxContext.IKVStorage = NativeItemBridgeStorage(
            storage
        )
        override val geckoSettings : YxLynxContext.IGeckoSettings = GeckoSettingsImpl()
        override val bridgeConfig : YxLynxContext.IBridgeConfig = LynxBridgeConfig()
        private val devToolConfig : YxLynxContext.IDevToolConfig = object : YxLynxContext.IDevToolConfig {}
        override val latchConfig : YxLynxContext.ILatchConfig = LatchConfigImpl()
        override val customElementProvider : YxLynxContext.ICustomElementProvider = CustomElementProvider()

        override val lynxEventConfig: YxLynxContext.ILynxEventConfig
            get() = HybridLynxModule.lynxEventConfig

        override val logConfig: YxLynxContext.ILogConfig
            get() = HybridLynxModule.logConfig

        override val monitorConfig: YxLynxContext.IMonitorConfig
            get() = HybridLynxModule.hostMonitorConfig

        override val performanceConfig: YxLynxContext.IPerformanceConfig
            get() = HybridLynxModule.hostPerformanceConfig

        override val threadConfig: YxLynxContext.IThreadConfig
            get() = HybridLynxModule.hostThreadConfig

        override val lynxConfig: YxLynxContext.ILynxConfig
            get() = HybridLynxModule.hostLynxConfig

        override val clientSettingsProvider: YxLynxContext.IClientSettingsProvider
            get() = HybridLynxModule.hostSettingsProvider
        override val xVideoDocker: ((Context) -> DeclarativeVideoPlayBoxView)?
            get() = VideoDockerFactory

        override val commonBridgeProcessor: YxLynxContext.ICommonBridgeProcessor
            get() = commonJSBProcessor

        override val commonVideoPlayBoxViewProvider: ((Context) -> CommonVideoPlayBoxView)?
            get() = CommonVideoPlayBoxViewProvider

        override val commonSimplePlayBoxViewProvider: ((Context) -> CommonVideoPlayBoxView)?
            get() = CommonSimplePlayBoxViewProvider

        override val commonOpenLivePreviewProvider: ((Context) -> CommonOpenLivePreviewBox)?
            get() = CommonOpenLivePreviewProvider

        override val imageConfig: YxLynxContext.IImageConfig
            get() = hostImageConfig

        /**
         * Each read builds a new LynxAbTestConfig, as customInitProxy does with CustomInitProxy.
         */
        override val abTestConfig: YxLynxContext.IAbTestConfig
            get() = LynxAbTestConfig()

        override val lynxViewProvider: LynxViewProvider
            get() = HybridLynxModule._lynxViewProvider

        override val customInitProxy : YxLynxContext.ICustomInitProxy
            get() = CustomInitProxy()

        override val context: Context
            get() = sContext

        /**
         * The view factories below come straight from lynxSetting and may be null when the setting
         * leaves them unset.
         */
        override val videoGuiDockerFactory: ((Context) -> AbsVideoGUIDocker?)?
            get() = lynxSetting.videoDockerProvider

        override val audioViewFactory: ((Context) -> CommonAudioView?)?
            get() = lynxSetting.commonAudioProvider

        override val adViewFactory: ((Context, LynxAdScene) -> AbsLynxAdView<*>?)?
            get() = lynxSetting.googleFeedAdProvider

        override val rangeWaveAudioViewFactory: ((Context) -> AbsRangeWaveAudioView)?
            get() = lynxSetting.rangeWaveAudioProvider

        override val mediaSelectorViewFactory: ((Context) -> AbsMediaSelectorView)?
            get() = lynxSetting.mediaSelectorProvider

        override val chatTextEditorFactory: ((Context) -> AbsChatTextEditor)?
            get() = lynxSetting.chatTextEditorProvider

        override val commonEditorFactory: ((Context) -> AbsCommonEditor)?
            get() = lynxSetting.commonTextEditorProvider

        override val speechViewFactory: ((Context) -> AbsSpeechView)?
            get() = lynxSetting.speechViewProvider

        /**
         * Sends args as a JSON body with optional extra headers through a synchronous post on the
         * calling thread. Any exception becomes a null response, giving a null body and status -1.
         * Otherwise the body string is taken from f() or g() depending on e(), and the status from
         * c().
         */
        override fun fetchSync(
            url: String,
            args: Map<String, String>,
            extraHeaders: Map<String, String>?
        ): YxLynxContext.NetworkResponse {
            // Null extra headers are replaced by an empty map so the post always gets a header
            // map.
            val headers = extraHeaders ?: emptyMap()
            val body = args
            var responseString: String? = null
            val response = kotlin.runCatching {
                NetworkManagerWrapper.instance.postSyncWithHeaders(url, JSONObject(body), headers)
            }.getOrNull()
            when {
                response?.e() == true -> {
                    responseString = response.f()
                }
                response != null -> {
                    responseString = response.g()?.toString()
                }
            }
            return YxLynxContext.NetworkResponse(responseString, response?.c() ?: -1)
        }

    }


    /**
     * Delegates to the host settings provider built in the init block, which is available as soon
     * as the object is loaded.
     */
    fun getSetting(key: String) = hostSettingsProvider.getSetting(key)

    /**
     * Passing null as the value makes storage.put delete the key; the store name defaults to the
     * shared Lynx data store.
     */
    fun removeSetting(key: String, spName: String = "lynx_sp_common_data") {
        storage.put(key, null, spName)
    }

    /**
     * Returns null when the key is missing from the store.
     */
    fun getStorageString(key: String, spName: String = "lynx_sp_common_data") =
        storage.get(key, spName, "string")



    /**
     * Called by the Lynx TypefaceCache for a family name and style. A name wrapped in single
     * quotes is unwrapped first: "'Roboto'" becomes "Roboto", while "''" is kept because its
     * length is not above 2.
     */
    private fun loadTypeface(fontFamilyName: String, style: Int): Typeface? {
        LaunchLogger.logTrace("HybridLynxModule", "fontFamilyName: $fontFamilyName, style: $style")
        val realFontFamilyName = when {
            fontFamilyName.length > 2 && fontFamilyName.startsWith("'") && fontFamilyName.endsWith("'") -> fontFamilyName.substring(
                1,
                fontFamilyName.length - 1
            )
            else -> fontFamilyName
        }
        // An empty family name, or font replacement being off, falls back to loading the font from
        // the app's assets under font/, with the unwrapped name and the requested style.
        if (TextUtils.isEmpty(fontFamilyName) || !ReplaceFontConfig.isEnable()) {
            return TypefaceCache.getTypefaceFromAssets(sContext.assets, realFontFamilyName, style, "font/")
        }
        // With replacement on, three known names map to their matching typeface types and any
        // other name gets TEXT_REGULAR; style is ignored on this path.
        return when (realFontFamilyName) {
            "capcut_text_medium" -> {
                VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_MEDIUM)
            }
            "capcut_display_bold" -> {
                VegaTypefaceManager.getTypeface(VegaTypefaceType.DISPLAY_BOLD)
            }
            "capcut_text_bold" -> {
                VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_BOLD)
            }
            else -> {
                VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_REGULAR)
            }
        }
    }

    /**
     * Cancelable for background work. Cancelling a finished coroutine is skipped, and a running
     * one gets a cooperative cancel that does not stop a Runnable already executing.
     */
    private class RunOnWorkerCancelable(private val job: Job): YxLynxContext.IThreadConfig.Cancelable {
        val isCanceled: Boolean
            get() = job.isCancelled
        val isDone: Boolean
            get() = job.isCompleted

        override fun cancel() {
            if (!isDone) {
                job.cancel()
            }
        }
    }

    /**
     * Removing the callback by Runnable drops every pending post of that same instance from the
     * main handler, not just this one.
     */
    private class RunOnUiCancelable(private val r: Runnable): YxLynxContext.IThreadConfig.Cancelable {
        val isCanceled: Boolean
            get() = false
        val isDone: Boolean
            get() = true

        override fun cancel() {
            mainHandler.removeCallbacks(r)
        }
    }

    private class PostOnUiCancelable(private val r: Runnable): YxLynxContext.IThreadConfig.Cancelable {
        val isCanceled: Boolean
            get() = false
        val isDone: Boolean
            get() = true

        override fun cancel() {
            mainHandler.removeCallbacks(r)
        }
    }

    /**
     * Runs once when the object is first accessed, before init can run. It creates the init latch,
     * the main-thread handler bound to the main looper, whatever thread gets there first, and
     * every host adapter LynxContext forwards to.
     */
    init {
        initLatch = CountDownLatch(1)
        mainHandler = Handler(Looper.getMainLooper())
        commonJSBProcessor = CommonJSBProcessor()
        // Offers no image loader, so the null from getLoader leaves loading to Lynx; clearing the
        // image cache does nothing.
        hostImageConfig = object: YxLynxContext.IImageConfig {

            override fun getLoader(): YxLynxContext.Loader? = null

            override fun clearImageCache() {

            }
        }
        // Maps Lynx thread requests onto GlobalScope and the main handler; each call returns a
        // Cancelable wrapping the job or Runnable it scheduled.
        hostThreadConfig = object : YxLynxContext.IThreadConfig {
            override fun postOnBackground(task: Runnable): YxLynxContext.IThreadConfig.Cancelable {
                val job = GlobalScope.launch(Dispatchers.Default) {
                    task.run()
                }
                return RunOnWorkerCancelable(job)
            }

            // Posting to the main handler queues the task even when called on the main thread; it
            // does not run inline.
            override fun postOnUiNow(task: Runnable): YxLynxContext.IThreadConfig.Cancelable {
                mainHandler.post(task)
                return RunOnUiCancelable(task)
            }

            override fun postOnUI(delay: Long, task: Runnable): YxLynxContext.IThreadConfig.Cancelable {
                mainHandler.postDelayed(task, delay)
                return PostOnUiCancelable(task)
            }
        }
        // Routes Lynx log calls to BLog, with the BLog level fixed per method as written. Errors
        // with a throwable go through logThrowableWithMessage so the stack trace is kept.
        logConfig = object :YxLynxContext.ILogConfig {
            override fun logInfo(tag: String, text: String) {
                BLog.verbose(tag, text)
            }

            override fun logDebug(tag: String, text: String) {
                BLog.warn(tag, text)
            }

            override fun logWarning(tag: String, text: String) {
                BLog.info(tag, text)
            }

            override fun logVerbose(tag: String, text: String) {
                BLog.debug(tag, text)
            }

            override fun logError(tag: String, text: String, e: Throwable?) {
                if (e != null) {
                    BLog.logThrowableWithMessage(tag, text, e)
                } else {
                    BLog.error(tag, text)
                }
            }
        }
        lynxEventConfig = object : YxLynxContext.ILynxEventConfig {
            override fun sendEvent(event: String, params: JSONObject) {
                ReportManagerWrapper.reportEventWithJson(event, params)
            }

        }
        // Reports Lynx monitoring under the fixed scene name and business id declared at the top,
        // with no app info provider.
        hostMonitorConfig = object : YxLynxContext.IMonitorConfig {
            override fun getSceneName(): String = monitorSceneName

            override fun getBizId(): String = monitorBizId

            override val appInfoProvider: Any?
                get() = null

            // The four branches cover every combination of a null or present throwable and
            // category, so each report reaches exactly one EnsureManager overload.
            override fun reportError(msg: String, throwable: Throwable?, category: Map<String, String>?) {
                when {
                    throwable != null && category != null -> {
                        EnsureManager.a(throwable, msg, category)
                    }
                    throwable == null && category == null -> {
                        EnsureManager.a(msg)
                    }
                    throwable == null -> {
                        EnsureManager.a(msg, category)
                    }
                    category == null -> {
                        EnsureManager.a(throwable, msg)
                    }
                }
            }

            // Returns true for two known bridge outcomes: getSettings with the exact "value is
            // empty" message, and queryABTest with a message containing the missing-abtest text.
            // Every other method gives false.
            override fun checkStatus(methodName: String, statusCode: Int, msg: String): Boolean {
                return when (methodName) {
                    "app.getSettings" -> {
                        "value is empty" == msg
                    }

                    "lv.queryABTest" -> {
                        msg.contains("do not find the abtest")
                    }

                    else -> {
                        false
                    }
                }
            }

            override fun reportEvent(methodName: String, statusCode: Int, categoryJSON: JSONObject, extraJSON: JSONObject) {
                ApmAgent.a(methodName, statusCode, null, null, extraJSON)
            }
        }
        hostLynxConfig = HostLynxConfig()
        hostSettingsProvider = HostLynxSettingsProvider(HostSettingsProvider)
        // Samples at rate 1 and reports itself disabled; bound lists are still traced for FPS
        // under the Lynx list scene, tagged with the card URL.
        hostPerformanceConfig = object : YxLynxContext.IPerformanceConfig {
            override fun getSampleRate(): Float = 1f

            override fun bindRecyclerView(lynxCardUrl: String, recyclerView: RecyclerView) {
                FpsTracerUtil.traceRecyclerView(FpsSceneDef.LYNX_LIST, recyclerView, lynxCardUrl)
            }

            override fun isEnabled(): Boolean = false

        }
        // Serialises through the project's toJson and fromJson extensions; deserialize uses the
        // reflective Type it is given, so generic element types survive.
        gsonSerializer = object : YxLynxContext.ISerializer {
            override fun serialize(obj: Any?): String {
                return obj.toJson()
            }

            override fun <T> deserialize(str: String, typeOfT: Type): T? {
                return str.fromJson(typeOfT)
            }
        }
    }
}
