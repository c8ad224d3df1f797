/*
 * Holds the process-wide SDK configuration and serves as the entry point that other modules call.
 * init stores the config and its Application. start then reports, once per process and on a
 * background coroutine, which SDK modules are present; it finds them by reflecting over generated
 * registry classes. Schema registration and dispatch pass straight through to
 * SchemaDispatchManager, and common module implementations are kept in a map keyed by their
 * interface class. getNetworkHandler wraps the host's network handler, reading it from the current
 * config on every call, and adds a version header and paired diagnostic records to each request.
 */
package com.mimenix.ug.common

import android.app.Application
import com.bytedance.lv.ug.base.utils.BaseLoggerImpl
import com.mimenix.ug.common.api.ICommonModuleAPI
import com.mimenix.ug.common.api.ISchemaInterceptor
import com.mimenix.ug.common.api.ISchemaObserver
import com.mimenix.ug.common.api.IUGModuleInfo
import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug.common.manager.SchemaDispatchManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object UGConfigAPI {

    /**
     * Set only by init, and getApplication throws until then. Volatile so a value written on one
     * thread is seen by coroutines and network callbacks on other threads.
     */
    @Volatile
    private var app: Application? = null

    @Volatile
    var config: UGConfigInitData? = null
        /**
         * Renamed on the JVM so the generated getter does not clash with the explicit getConfig()
         * above, which has the same JVM signature.
         */
        @JvmName("configValue") get
        /**
         * Only init writes it. Until then every reader sees null, and the event report and network
         * handler degrade instead of failing.
         */
        private set

    /** The config under the other names callers use for it. */
    fun getConfig(): UGConfigInitData? = config
    val initData: UGConfigInitData? get() = config

    /**
     * Keyed by the class passed to registerCommonModule. ConcurrentHashMap lets registration and
     * lookup happen on different threads.
     */
    val commonModules = ConcurrentHashMap<Class<*>, ICommonModuleAPI>()

    /** 上报去重：保证 sdk-init 每进程仅触发一次 */
    private val reported = AtomicBoolean(false)

    val version: String
        /**
         * Renamed for the same reason as config: it avoids a JVM signature clash with
         * getVersion().
         */
        @JvmName("versionValue") get() = "0.0.5"

    fun getVersion(): String = version

    /**
     * Each call replaces both the Application and the config, so a later init wins for all
     * readers.
     */
    fun init(config: UGConfigInitData) {
        app = config.appContext.app
        this.config = config
        BaseLoggerImpl.i("UGConfigAPI", "[phase=init] ok, appId=${config.appId}")
    }

    fun start() {
        BaseLoggerImpl.i("UGConfigAPI", "[phase=start] enter")
        // Returns at once, and the report runs on Dispatchers.Default. Call this after init,
        // because the report reads config.eventHandler and, once the flag is consumed, a later
        // call will not retry. The ok log is written even when the report was skipped or failed,
        // since reportSdkInit catches its own errors.
        GlobalScope.launch(Dispatchers.Default) {
            reportSdkInit()
            BaseLoggerImpl.i("UGConfigAPI", "[phase=start] ok, init event reported")
        }
    }

    fun getApplication(): Application {
        return app ?: throw IllegalArgumentException("UGSdkImpl not initialized. Call UGSdkImpl.init(...) first.")
    }

    /**
     * 触发一次 sdk-init 聚合上报：
     * - 收集当前 SDK 的各个 module 信息（来自 UGModuleInfoRegistry__xxx），ug-config 自身除外
     * - 通过宿主注入的 [IEventHandler] 上报：
     *   - event: vega_ug_sdk_init
     *   - params: {
     *       sub_components: [子组件 artifactId...],
     *       sdk_version: <非 com.mimenix.ug.sdk.common 分组模块的 version>,
     *       sdk_common_version: <com.mimenix.ug.sdk.common 分组模块（ug-attribute 除外）的 version>
     *     }
     */
    fun reportSdkInit() {
        // compareAndSet lets exactly one caller through, even under concurrent calls. The flag is
        // set before any work, so a failed or degraded report still counts as done.
        if (!reported.compareAndSet(false, true)) {
            BaseLoggerImpl.i("UGConfigAPI", "[event=sdk_init_report] branch=skipped_already_reported")
            return
        }
        runCatching {
            val moduleInfos = loadModuleInfos()
            val subComponents = mutableListOf<String>()
            var sdkVersion = ""
            var sdkCommonVersion = ""
            // Example: "com.mimenix.ug.sdk.common:ug-attribute"@1.0,
            // "com.mimenix.ug.sdk.common:ug-x"@2.0 and "grp:ug-y"@3.0 give sub_components
            // [ug-attribute, ug-x, ug-y], sdk_common_version "2.0" and sdk_version "3.0". If
            // several modules match the same branch, the last one in registry order wins. If none
            // match, the value stays "".
            for (info in moduleInfos) {
                val artifactId = info.getModuleName()
                // ug-config is the module running this code, so it is left out of sub_components
                // and the versions.
                if (artifactId == "com.mimenix.ug.sdk.common:ug-config") continue
                val version = info.getModuleVersion()
                val colonIdx = artifactId.indexOf(':')
                // A group and a non-empty name are both required. "grp" (no colon) and "grp:"
                // (colon at index 3, which equals length − 1) are skipped. ":x" passes with an
                // empty group and counts toward sdk_version.
                if (colonIdx == -1 || colonIdx >= artifactId.length - 1) continue
                val groupId = artifactId.substring(0, colonIdx)
                val subName = artifactId.substring(colonIdx + 1)
                subComponents.add(subName)
                if (groupId == "com.mimenix.ug.sdk.common") {
                    if (artifactId != "com.mimenix.ug.sdk.common:ug-attribute") {
                        sdkCommonVersion = version
                    }
                } else {
                    sdkVersion = version
                }
            }
            val params = JSONObject().apply {
                put("sub_components", JSONArray(subComponents))
                put("sdk_version", sdkVersion)
                put("sdk_common_version", sdkCommonVersion)
            }
            // With no config or no eventHandler, the built params are dropped and only a warning
            // is logged.
            val handler = config?.eventHandler
            if (handler == null) {
                BaseLoggerImpl.w("UGConfigAPI", "[event=sdk_init_report] degrade, reason=eventHandler_null")
            } else {
                BaseLoggerImpl.i(
                    "UGConfigAPI",
                    "[event=sdk_init_report] invoke_host_callback, subComponents=${subComponents.size}, sdkVersion=$sdkVersion, commonVersion=$sdkCommonVersion"
                )
                handler.onEvent("vega_ug_sdk_init", params)
            }
        }.onFailure { e ->
            BaseLoggerImpl.e("UGConfigAPI", "[event=sdk_init_report] failed, err=${e.message}", e)
        }
    }

    /**
     * Tried in order. A registry missing from the build fails Class.forName and is skipped, so the
     * report covers only the variants that are packaged.
     */
    private val registryClassNames = listOf(
        "com.mimenix.ug.generated.UGModuleInfoRegistry__common",
        "com.mimenix.ug.generated.UGModuleInfoRegistry__oversea",
        "com.mimenix.ug.generated.UGModuleInfoRegistry__cn"
    )

    /**
     * 通过 Registry 中的 MODULE_NAMES 反射拿到所有模块名，
     * 再通过 UGModuleInfo__<moduleName> 类读取 modulePath 与 version。
     */
    private fun loadModuleInfos(): List<IUGModuleInfo> {
        val moduleNames = mutableListOf<String>()
        for (registryClassName in registryClassNames) {
            try {
                val registryClass = Class.forName(registryClassName)
                // MODULE_NAMES is read as a static field. A value that is not an array skips this
                // registry, and non-String entries are dropped. Names are not deduplicated across
                // registries, so a name listed twice appears twice in sub_components.
                val names = registryClass.getField("MODULE_NAMES").get(null) as? Array<*> ?: continue
                names.filterIsInstance<String>().forEach { moduleNames.add(it) }
            } catch (_: Exception) {
                // 对应 Registry 不存在或读取失败时跳过
            }
        }
        // Each name maps to a generated class built with its no-arg constructor. Any failure drops
        // only that module instead of aborting the whole report.
        return moduleNames.mapNotNull { moduleName ->
            try {
                val clazz = Class.forName("com.mimenix.ug.generated.UGModuleInfo__$moduleName")
                val instance = clazz.getDeclaredConstructor().newInstance()
                toUGModuleInfo(instance, clazz)
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * 将 UGModuleInfo 实例转为 IUGModuleInfo。
     * 实例未实现 IUGModuleInfo 时，通过反射调用 modulePath / version 读取。
     */
    private fun toUGModuleInfo(obj: Any, clazz: Class<*>): IUGModuleInfo? = when (obj) {
        is IUGModuleInfo -> obj
        else -> runCatching {
            // A missing method or a non-String result throws inside runCatching and yields null,
            // so that module is left out.
            val modulePath = clazz.getMethod("modulePath").invoke(obj) as String
            val version = clazz.getMethod("version").invoke(obj) as String
            object : IUGModuleInfo {
                override fun getModuleName() = modulePath
                override fun getModuleVersion() = version
            }
        }.getOrNull()
    }

    /**
     * Exact string comparison against "0.0.5", with no prefix or range matching.
     */
    fun isCurrentVersion(version: String): Boolean {
        return this.version == version
    }

    fun <T : ICommonModuleAPI> registerCommonModule(clazz: Class<T>, api: T) {
        // A later registration for the same class replaces the earlier one.
        commonModules[clazz] = api
    }

    fun registerSchemaObserver(observer: ISchemaObserver, openAtColdBoot: Boolean, matchRule: Int) {
        SchemaDispatchManager.registerObserver(observer, openAtColdBoot, matchRule)
    }

    fun registerSchemaInterceptor(interceptor: ISchemaInterceptor, openAtColdBoot: Boolean) {
        SchemaDispatchManager.registerInterceptor(interceptor, openAtColdBoot)
    }

    fun dispatchSchema(schema: String): Boolean {
        // The manager's result is returned unchanged and logged as intercepted. The lifecycle log
        // records SUCCESS whatever that value is.
        val intercepted = SchemaDispatchManager.dispatchSchema(schema)
        BaseLoggerImpl.i("UGConfigAPI", "[api=dispatchSchema] intercepted=$intercepted, schema=$schema")
        BaseLoggerImpl.logLifecycle("dispatchSchema", Status.SUCCESS, "intercepted=$intercepted")
        return intercepted
    }

    /** 网络请求自增序号，用于关联请求与响应的诊断记录。 */
    private val requestCounter = AtomicLong(0)

    /**
     * version is captured by the returned object and sent with every request. The host handler is
     * looked up from config on each call, so a wrapper created before init works once init has
     * run.
     */
    fun getNetworkHandler(version: String): INetworkHandler {
        return object : INetworkHandler {
            override fun isAvailable(): Boolean {
                // False when init has not run or no netWorkHandler is set.
                return config?.netWorkHandler?.isAvailable() ?: false
            }

            override fun request(
                method: INetworkHandler.METHOD,
                path: String,
                requestParams: JSONObject,
                onSuccess: (JSONObject, JSONObject?) -> Unit,
                onFail: (JSONObject, Throwable?, String?) -> Unit,
                headers: Map<String, String>?,
                traceId: String?
            ) {
                // toMutableMap copies, so the caller's map is left unchanged. The version header
                // is put last and replaces any caller value under the same key. Example:
                // {"a":"1","vega_ug_sdk_version":"x"} with version "2" sends
                // {"a":"1","vega_ug_sdk_version":"2"}.
                val finalHeaders = (headers ?: mutableMapOf()).toMutableMap().apply {
                    put("vega_ug_sdk_version", version)
                }
                val handler = config?.netWorkHandler
                if (handler == null) {
                    BaseLoggerImpl.e("UGConfigAPI", "[api=networkHandler.request] degrade, reason=netWorkHandler_null, path=$path")
                    // Fails synchronously on the caller's thread, before any index is taken or
                    // diagnostic record is written.
                    onFail(requestParams, IllegalArgumentException("config.netWorkHandler is null"), "config.netWorkHandler is null")
                    return
                }
                BaseLoggerImpl.i("UGConfigAPI", "[api=networkHandler.request] network_request, method=$method, path=$path, sdkVersion=$version")
                // Taken only after the handler check, so indexes count only requests actually
                // handed to the host. Both result branches reuse this index so each result pairs
                // with its request record.
                val requestIndex = requestCounter.incrementAndGet()
                val requestStartTime = System.currentTimeMillis()
                UGDiagnosticAPI.dispatchNetworkRequest(
                    requestIndex,
                    method,
                    traceId,
                    path,
                    requestParams,
                    finalHeaders,
                    version,
                    requestStartTime
                )
                handler.request(
                    method,
                    path,
                    requestParams,
                    { success, response ->
                        BaseLoggerImpl.i("UGConfigAPI", "[api=networkHandler.request] network_response, path=$path, ok=true")
                        // Recorded before the caller's onSuccess runs, with the end time taken
                        // now. The request duration is this time minus requestStartTime.
                        UGDiagnosticAPI.dispatchNetworkResult(
                            requestIndex,
                            true,
                            response,
                            null,
                            null,
                            System.currentTimeMillis()
                        )
                        onSuccess(success, response)
                    },
                    { fail, t, msg ->
                        BaseLoggerImpl.e("UGConfigAPI", "[api=networkHandler.request] network_response, path=$path, ok=false, msg=$msg", t)
                        UGDiagnosticAPI.dispatchNetworkResult(
                            requestIndex,
                            false,
                            null,
                            t,
                            msg,
                            System.currentTimeMillis()
                        )
                        // The caller's callback runs after the failure record is written and
                        // receives the host's arguments unchanged.
                        onFail(fail, t, msg)
                    },
                    finalHeaders,
                    traceId
                )
            }
        }
    }
}
