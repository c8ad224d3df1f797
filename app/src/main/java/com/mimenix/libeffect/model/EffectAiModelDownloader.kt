/*
 * Downloads a fixed set of AI models, keeps an MD5 fingerprint of which model files are installed,
 * and reports preload events. setInitAiRecommend (or initEffectManager) hooks into effect-manager
 * startup: onConfigure installs the effect fetchers, and onInit sets the workspace, initializes
 * DownloadableModelSupport and schedules downloadModels five seconds later. downloadModels picks
 * the resource-pool path or the DownloadableModelSupport path from a setting. Both paths share the
 * modelsDownloaded and modelsDownloading flags, so a call that comes while a download is running,
 * or after one has succeeded, does nothing. On success, updateModelMd5 hashes the model file names
 * and reloads MediaTagCache when the hash changes.
 */
package com.mimenix.libeffect.model

import android.content.Context
import android.os.Build
import com.bef.effectsdk.AssetResourceFinder
import com.bef.effectsdk.ResourceFinder
import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.ugc.effectmanager.DownloadableModelConfig
import com.ss.android.ugc.effectmanager.DownloadableModelSupport
import com.ss.android.ugc.effectmanager.EffectConfiguration
import com.ss.android.ugc.effectmanager.FetchModelType
import com.ss.android.ugc.effectmanager.IFetchResourceListener
import com.ss.android.ugc.effectmanager.common.listener.IMonitorService
import com.ss.android.ugc.effectmanager.common.task.SyncTask
import com.ss.android.ugc.effectmanager.common.utils.MD5Utils
import com.ss.android.ugc.effectmanager.effect.bridge.EffectFetcher
import com.ss.android.ugc.effectmanager.effect.bridge.EffectFetcherArguments
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.effect.task.result.EffectTaskResult
import com.ss.android.ugc.effectmanager.link.model.host.Host
import com.ss.android.ugc.effectmanager.model.ModelInfo
import com.ss.android.ttve.nativePort.TENativeLibsLoader
import com.ss.ugc.effectplatform.algorithm.AlgorithmResourceManager
import com.mimenix.core.context.appProperty
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.kv.string
import com.mimenix.libeffect.di.EffectManagerModule
import com.mimenix.libeffect.di.IInitEffectCallback
import com.mimenix.libeffect.manager.TextTemplateScriptManager
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

object EffectAiModelDownloader {

    /**
     * Assigned in onInit; reading it before the effect manager has called onInit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourceFinder: ResourceFinder


    /**
     * Set by the success callback of either download path and never cleared here, so after one
     * success, later downloadModels calls in the same process return without fetching.
     */
    @Volatile
    var modelsDownloaded: Boolean = false

    /**
     * Set before a fetch starts and cleared in both the success and failure callbacks. After a
     * failure, modelsDownloaded stays false, so the next call tries again.
     */
    @Volatile
    var modelsDownloading: Boolean = false

    /**
     * Persisted under "app.config", so the stored fingerprint survives restarts and can be
     * compared with the next computed one.
     */
    private val kvStorage = KvStorage(ModuleCommon.instance.app, "app.config")

    /**
     * Fingerprint of the installed model files. It stays an empty string until updateModelMd5
     * first stores a key.
     */
    var aiRecommendModelMd5 by kvStorage.string("ai_recommend_model_md5", "")

    /**
     * Returns the same persisted value as aiRecommendModelMd5.
     */
    fun getAiRecommendModelMd52(): String = aiRecommendModelMd5

    /**
     * Filled in onInit as filesDir/effectmodel. initDownloadableModelSupportImpl passes it into
     * the model config and checks whether it is empty.
     */
    var workspace = ""
    /**
     * Algorithm names, taken from the keys of ALGORITHM_TO_MODEL and built on first use.
     */
    private val REQUIREMENTS: Array<String> by lazy {
        ALGORITHM_TO_MODEL.keys.toTypedArray()
    }
    /**
     * Every model name from all algorithms in one list, in map iteration order. For example,
     * {a:[m1,m2], b:[m3]} gives [m1, m2, m3], and a name listed under two algorithms appears
     * twice.
     */
    private val MODELS: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            ALGORITHM_TO_MODEL.values.forEach {
                addAll(it)
            }
        }
    }
    private val downloadingModels: Map<String, Boolean> by lazy {
        mutableMapOf()
    }

    /**
     * Resource-pool variant of downloadModels, with the same guards, flags, reports and success
     * handling.
     */
    private fun downloadModelsResPool() {
        if (!DownloadableModelSupport.isInitialized()) {
            BLog.error("RecommendModelDownloader", "downloadModelsResPool DownloadableModelSupport has not init.")
            return
        }
        // Sets up the downloader manager before any fetch is started.
        EffectDownloaderManager.instance.init()

        if (!modelsDownloaded && !modelsDownloading) {
            modelsDownloading = true
            reportPreLoadRequest()
            // Start time, so the result report can carry the elapsed milliseconds.
            val start = System.currentTimeMillis()
            // Only the model names go to the resource pool; it needs no algorithm list.
            ResPoolRepository.instance.downloadModels(MODELS, {
                // The flags change before updateModelMd5 runs, so a downloadModels call made from
                // inside that work is already ignored as done.
                modelsDownloading = false
                modelsDownloaded = true
                BLog.debug("RecommendModelDownloader", "fetch model names success")
                updateModelMd5()
                reportPreLoadResult(true, System.currentTimeMillis() - start)
            }, { errorData ->
                modelsDownloading = false
                BLog.error("RecommendModelDownloader", "fetch model names failed, logId=${errorData.logId}")
                BLog.logThrowable("RecommendModelDownloader", Exception(errorData.errorMsg))
                reportPreLoadResult(false, System.currentTimeMillis() - start)
            }, null)
        }
    }

    /**
     * 下载
     *
     */
    fun downloadModels() {
        // This setting decides which backend fetches the models. updateModelMd5 checks the same
        // setting to decide where to look up model paths.
        if ((Broker.get().with(IEffectSettings::class.java).get() as IEffectSettings).useResourceSdk5.value) {
            downloadModelsResPool()
            return
        }
        // Without an initialized DownloadableModelSupport the call is dropped. The delayed call
        // scheduled during initialization covers the normal startup path.
        if (!DownloadableModelSupport.isInitialized()) {
            BLog.error("RecommendModelDownloader", "DownloadableModelSupport has not init.")
            return
        }

        EffectDownloaderManager.instance.init()

        if (!modelsDownloaded && !modelsDownloading) {
            modelsDownloading = true
            reportPreLoadRequest()
            val start = System.currentTimeMillis()
            // Passes the algorithm names together with the full algorithm-to-model map, so the
            // library gets both the requirements and the exact model names.
            DownloadableModelSupport.getInstance().fetchResourcesByRequirementsAndModelNames(REQUIREMENTS, ALGORITHM_TO_MODEL, object : IFetchResourceListener {
                override fun onFailure(exception: Exception) {
                    modelsDownloading = false
                    BLog.error("RecommendModelDownloader", "fetch model names failed")
                    BLog.logThrowable("RecommendModelDownloader", exception)
                    reportPreLoadResult(false, System.currentTimeMillis() - start)
                }

                // The effect handle is not used; success only updates the flags, the fingerprint
                // and the report.
                override fun onSuccess(effectHandle: Long) {
                    modelsDownloading = false
                    modelsDownloaded = true
                    BLog.debug("RecommendModelDownloader", "fetch model names success")
                    updateModelMd5()
                    reportPreLoadResult(true, System.currentTimeMillis() - start)
                }
            })
        }
    }

    /**
     * Builds the fingerprint from each model's resolved path. Only the text after the last '/' is
     * kept, the parts are joined with commas, and "v1" is appended before hashing. For example,
     * ".../m1_abc" and ".../m2_def" give MD5("m1_abc,m2_def,v1"). An unresolved model adds an
     * empty part, so installing it later changes the key.
     */
    fun updateModelMd5() {
        val md5 = StringBuilder()
        MODELS.forEach {
            // Read again for each model, so every lookup goes to the same backend that
            // downloadModels chooses.
            val modelPath = if ((Broker.get().with(IEffectSettings::class.java).get() as IEffectSettings).useResourceSdk5.value) {
                ResPoolRepository.instance.getModelUri(it)
            } else {
                AlgorithmResourceManager.get().resourceFinder().realFindResourceUri(0, null, it)
            }
            // substringAfterLast returns the whole string when it has no '/'. A null path becomes
            // an empty part.
            val tail = modelPath?.substringAfterLast('/') ?: ""
            md5.append(tail).append(',')
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("RecommendModelDownloader", "model $it -> $tail")
            }
            // Each model's file name is also passed to the text-template script check, even when
            // the overall key does not change.
            TextTemplateScriptManager.instance.checkTextTemplateScriptUpdate(it, tail)
        }
        // Part of the hashed text, so changing this suffix changes every stored key and triggers a
        // cache reload.
        md5.append("v1")
        val key = MD5Utils.getMD5String(md5.toString())
        // Only a changed key is persisted and reloads MediaTagCache, so unchanged model files
        // cause no reload.
        if (aiRecommendModelMd5 != key) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("RecommendModelDownloader", "model md5: $key")
            }
            aiRecommendModelMd5 = key
            MediaTagCache.instance.reloadCache(key)
        }
    }

    /**
     * Installs the classic effect fetcher and, when the algorithm resource manager is enabled, a
     * second fetcher that goes through it.
     */
    fun setEffectFetcherImpl(builder: EffectConfiguration.Builder) {
        builder.effectFetcher(object : EffectFetcher{
            /**
             * 下载单个资源
             */
            override fun fetchEffect(arguments: EffectFetcherArguments): SyncTask<EffectTaskResult> {
                // Before DownloadableModelSupport exists, an already cancelled SyncTask is
                // returned, so callers get a task that never delivers a result.
                if (DownloadableModelSupport.isInitialized()) {
                    val defaultEffectFetcher = DownloadableModelSupport.getInstance().effectFetcher
                    // 需要先加载原生库
                    TENativeLibsLoader.loadLibrary()
                    val syncTask = defaultEffectFetcher.fetchEffect(arguments)
                    return syncTask
                } else {
                    return SyncTask<EffectTaskResult>().apply {
                        cancel()
                    }
                }
            }
        })

        // The second fetcher is registered only when AlgorithmResourceManager reports that it is
        // enabled.
        if (AlgorithmResourceManager.isEnable()) {
            builder.knEffectFetcher(object : com.ss.ugc.effectplatform.bridge.EffectFetcher {
                // Resolved once, when this fetcher object is created, and reused for every fetch.
                private val algorithmEffectFetcher =
                    AlgorithmResourceManager.get().resourceFetcher()

                override fun fetchEffect(arguments: com.ss.ugc.effectplatform.bridge.EffectFetcherArguments): com.ss.ugc.effectplatform.task.SyncTask<com.ss.ugc.effectplatform.task.result.EffectTaskResult> {
                    // 需要先加载原生库
                    TENativeLibsLoader.loadLibrary()
                    return algorithmEffectFetcher.fetchEffect(arguments)
                }
            })
        }
    }

    /** [setInitAiRecommend] under the name the downloader manager calls. */
    fun initEffectManager(numWorkerThreads: Int, initDownloadableModelSupport: () -> Unit) =
        setInitAiRecommend(numWorkerThreads, initDownloadableModelSupport)

    /**
     * Calls the effect-manager latch with the worker thread count, then registers callbacks.
     * onConfigure attaches the fetchers, and onInit performs the model-support setup.
     */
    fun setInitAiRecommend(numWorkerThreads: Int, initDownloadableModelSupport: (() -> Unit)) {
        EffectManagerModule.effectManagerLatch(numWorkerThreads)
        EffectManagerModule.initEffect(object : IInitEffectCallback {
            override fun onConfigure(builder: EffectConfiguration.Builder) {
                setEffectFetcherImpl(builder)
            }

            override fun onInit(
                context: Context,
                effectSdkVersion: String,
                channel: String,
                hosts: List<Host>
            ) {
                // Must be assigned before initDownloadableModelSupportImpl runs, because that
                // method passes it into the model config. The AssetResourceFinder below uses it
                // too.
                workspace = PolarisFileWrapper(context.filesDir, "effectmodel").path
                initDownloadableModelSupportImpl(context, effectSdkVersion, channel, hosts, initDownloadableModelSupport)
                resourceFinder = AssetResourceFinder(context.assets, workspace)
            }
        })
    }

    /**
     * Synchronized so that concurrent callers cannot both pass the isInitialized check and
     * initialize twice. A null context returns without doing anything, and if support is already
     * initialized the call only triggers downloadModels.
     */
    @Synchronized
    fun initDownloadableModelSupportImpl(context: Context?, sdkVersion: String, channel: String, hosts: List<Host>, initFinishCallback: (() -> Unit)) {
        if (context == null) {
            return
        }

        if (DownloadableModelSupport.isInitialized()) {
            // why call download model again when DownloadableModelSupport init success
            downloadModels()
            return
        }

        // Test-mode builds fetch models from the TEST file environment. All other builds use
        // ONLINE.
        val modelEnv = if (appProperty.isTestMode) {
            DownloadableModelConfig.ModelFileEnv.TEST
        } else {
            DownloadableModelConfig.ModelFileEnv.ONLINE
        }
        BLog.debug("RecommendModelDownloader", "RecommendModel env:$modelEnv")
        val effectConfig = EffectConfiguration.Builder()
            .channel(channel)
            .context(context)
            .build()
        // An empty workspace is only reported through EnsureManager; initialization still
        // continues with it.
        if (workspace.isEmpty()) {
            EnsureManager.ensureNotReachHere("workspace empty: $workspace")
        }

        BLog.debug("RecommendModelDownloader", "lrucache ${(Broker.get().with(IEffectSettings::class.java).get() as IEffectSettings).ignoreModelLruVersion}")
        // Routes network, JSON conversion, events and monitoring into the library. Work runs on
        // Dispatchers.Default through asExecutor.
        val downloadableModelConfig = DownloadableModelConfig.Builder()
            .setAccessKey("YOUR_ACCESS_KEY")
            .setModelFileEnv(modelEnv)
            .setModelType(FetchModelType.ORIGIN)
            .setAppId("YOUR_APP_ID")
            .setDeviceType(Build.MODEL)
            .setHosts(hosts)
            .setSdkVersion(sdkVersion)
            .ignoreModelLruVersion((Broker.get().with(IEffectSettings::class.java).get() as IEffectSettings).ignoreModelLruVersion)
            .setWorkspace(workspace)
            .setEffectNetWorker(EffectManagerModule.CronetNetWorker())
            .setEffectConfiguration(effectConfig)
            .setAssetManager(context.assets)
            .setJsonConverter(EffectManagerModule.GsonConverter())
            .setExecutor(Dispatchers.Default.asExecutor())
            .setEventListener(object : DownloadableModelSupport.EventListener {
                // All of these event callbacks only log. Success and model-list events are logged
                // only when splash optimisation is enabled.
                override fun onModelDownloadStart(effect: Effect, info: ModelInfo) {
                    BLog.debug("RecommendModelDownloader", "onModelDownloadStart ")
                }

                override fun onModelNotFound(mostRecentEffect: Effect?, e: Exception) {
                    BLog.error("RecommendModelDownloader", "onModelNotFound: ${mostRecentEffect?.effectId}")
                }

                override fun onModelDownloadError(effect: Effect, info: ModelInfo, e: Exception) {
                    BLog.error("RecommendModelDownloader", "onModelDownloadError $info")
                }

                override fun onModelDownloadSuccess(effect: Effect, info: ModelInfo, duration: Long) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("RecommendModelDownloader", "onModelDownloadSuccess ")
                    }
                }

                override fun onFetchModelList(
                    isSuccess: Boolean,
                    errorMsg: String?,
                    duration: Long,
                    effectSdkVersion: String?
                ) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("RecommendModelDownloader", "onFetchModelList isSuccess:$isSuccess errorMsg:$errorMsg")
                    }
                }

            })
            .setMonitorService(object : IMonitorService {
                override fun monitorCommonLog(
                    log_type: String?,
                    service_name: String?,
                    log_extra: JSONObject?
                ) {
                }

                override fun monitorCommonLog(log_type: String?, log_extra: JSONObject?) {
                }

                override fun monitorStatusRate(
                    service_name: String?,
                    status: Int,
                    log_extra: JSONObject?
                ) {
                    reportMonitorStatus(service_name, status, log_extra)
                }

                override fun monitorStatusAndDuration(
                    service_name: String?,
                    status: Int,
                    categories: JSONObject?,
                    metrics: JSONObject?
                ) {
                }


                override fun monitorOnTimer(type: String?, service: String?, time: Float) {

                }

                override fun monitorDirectOnTimer(type: String?, service: String?, time: Float) {
                }

            })
            .build()
        // Checked again after the config is built, so a call that finds support already
        // initialized downloads instead of initializing a second time.
        if (DownloadableModelSupport.isInitialized()) {
            downloadModels()
            return
        }
        // The caller's callback runs right after initialize returns, before any model download has
        // started.
        DownloadableModelSupport.initialize(downloadableModelConfig)
        initFinishCallback()
        BLog.debug("RecommendModelDownloader", "DownloadableModelSupport init finish")
        // The first download starts five seconds after initialization, as a coroutine in
        // GlobalScope, which runs on Dispatchers.Default.
        GlobalScope.launch {
            delay(5000)
            downloadModels()
        }

    }

    /**
     * Converts a library monitor record into the "algorithm_model_download_info" event. Known keys
     * are copied when present, and "resource_name" is renamed to "model_name".
     */
    fun reportMonitorStatus(service_name: String?, status: Int, log_extra: JSONObject?) {
        val info = HashMap<String, Any>()
        // A null service name is reported as an empty string, so the key is always present in the
        // event.
        info["service_name"] = service_name ?: ""
        info["status"] = status
        if (log_extra != null) {
            // opt returns null for a missing key, so absent fields are left out of the map instead
            // of being sent as null.
            log_extra.opt("resource_name")?.let {
                info["model_name"] = it
            }
            log_extra.opt("effect_platform_type")?.let {
                info["effect_platform_type"] = it
            }
            log_extra.opt("size")?.let {
                info["size"] = it
            }
            log_extra.opt("duration")?.let {
                info["duration"] = it
            }
            log_extra.opt("error_msg")?.let {
                info["error_msg"] = it
            }
            log_extra.opt("error_code")?.let {
                info["error_code"] = it
            }
            log_extra.opt("resource_version")?.let {
                info["resource_version"] = it
            }
            log_extra.opt("resource_type")?.let {
                info["resource_type"] = it
            }
        }
        ReportManagerWrapper.instance.reportEventMap("algorithm_model_download_info", info)
    }

    /**
     * Sends the preload outcome. For example, a success after 1200 ms sends is_pre_load=1,
     * is_success=1, time=1200.
     */
    fun reportPreLoadResult(
            isSuccess: Boolean,
            time: Long
    ) {
        val map = hashMapOf<String, Any>("is_pre_load" to 1, "is_success" to if (isSuccess) 1 else 0, "time" to time)
        ReportManagerWrapper.instance.reportEventMap("beauty_load_request_back", map)
    }

    /**
     * Sent when a download starts, so it can be matched with the later result event.
     */
    private fun reportPreLoadRequest() {
        val map = hashMapOf<String, Any>("is_pre_load" to 1)
        ReportManagerWrapper.instance.reportEventMap("beauty_load_request", map)
    }
}
