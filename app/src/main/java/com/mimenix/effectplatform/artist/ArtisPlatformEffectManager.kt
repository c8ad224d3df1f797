/*
 * Turns effect IDs into TemplateEffect records that point at local unzipped resource directories,
 * downloading the resources when needed. init must run first: it stores the networker, builds the
 * task manager and creates the platform context, and the callback and download paths check these
 * fields before doing anything. Metadata comes from API services that return RxJava streams, or
 * from the resource pool repository, and suspendCancellableCoroutine bridges those streams into
 * suspend functions. Each returned item is then routed by effect type, either to the SDK model
 * path through ResPoolRepository or to an ArtistDownloadEffectTask submitted to the task manager.
 * Requested IDs that are missing from the response are appended as UNVISIBLE placeholders with
 * empty paths.
 */
package com.mimenix.effectplatform.artist

import com.bytedance.common.utility.concurrent.SimpleThreadFactory
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.EffectByIdParams
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.effectmanager.common.model.UrlModel
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener
import com.ss.android.ugc.effectmanager.common.utils.TaskUtil
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.config.obtainConfig
import com.mimenix.ve.api.VESDKHelper
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import com.mimenix.core.utils.RequestHelper
import com.mimenix.effectplatform.EffectStatue
import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.effectplatform.artist.api.CollectedApiServiceFactory
import com.mimenix.effectplatform.artist.api.EffectItemListResponseData
import com.mimenix.effectplatform.artist.api.EffectsByCategoryIdResponseData
import com.mimenix.effectplatform.artist.api.GetEffectsApiServiceFactory
import com.mimenix.effectplatform.artist.api.PackOptional
import com.mimenix.effectplatform.artist.data.ArtistEffect
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.data.CategoryInfoItem
import com.mimenix.effectplatform.artist.data.CommonAttr
import com.mimenix.effectplatform.artist.data.getSourcePlatform
import com.mimenix.effectplatform.artist.network.IArtisEffectNetworker
import com.mimenix.effectplatform.artist.task.ArtistDefaultEffectFetcher
import com.mimenix.effectplatform.artist.task.ArtistTaskManager
import com.mimenix.effectplatform.artist.task.task.ArtistDownloadEffectTask
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.loki.toSourcePlatform
import com.mimenix.effectplatform.resource.ResourceManager
import com.mimenix.effectplatform.utils.EffectFetchResultReportUtils
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.libeffect.repository.CommonRepositoryWrapper
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffect.repository.ResourcePoolRepository
import com.mimenix.libeffect.settings.ArtistDownloadZipFixConfigSettings
import com.mimenix.libeffectapi.util.MaterialDownloadReportParam
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.LVVEEffectSourcePlatformType
import com.mimenix.performance.PerformanceManagerHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ExecutorService
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A process-wide singleton, so every caller shares the one networker, task manager and platform
 * context; calling init again replaces all of them.
 */
object ArtisPlatformEffectManager {

    /**
     * Assigned from the config by init; it stays null until then, and fetchEffect and
     * downloadEffect refuse to work while it is null.
     */
    private var networker: IArtisEffectNetworker? = null

    /**
     * Runs the ArtistDownloadEffectTask instances; it is created by initTaskManager during init.
     */
    private var taskManager: ArtistTaskManager? = null
    /**
     * Handed to every ArtistDownloadEffectTask, and its platformConfig.effectDir is the base
     * directory for the zip and unzip paths built in this object; while it is null those paths
     * begin with just the file separator, for example "/abc" for md5 abc.
     */
    internal var platformContext: ArtistPlatformContext? = null
    /**
     * Set to true only at the end of init, so the checks in fetchEffect and downloadEffect see it
     * only after the other fields are assigned.
     */
    private var initialized: Boolean = false

    /**
     * The order matters: the networker must be stored before the default fetcher is built from it,
     * and the task manager must exist before initialized is set.
     */
    fun init(config: ArtisPlatformConfig) {
        networker = config.networker
        initTaskManager(config.executor)
        // The non-null assertion throws if the config carries no networker; by then taskManager
        // has already been replaced, but initialized stays false.
        val defaultFetcher = ArtistDefaultEffectFetcher(networker!!)
        platformContext = ArtistPlatformContext(config,defaultFetcher)
        initialized = true

    }


    /**
     * Callback form of a single download. It fails through the listener when the manager is not
     * initialized, and succeeds at once when the unzip directory for nativeEffect.id already
     * exists. Otherwise it submits a download task and passes the task's result back onto the same
     * Effect object.
     */
    fun fetchEffect(nativeEffect: Effect, iFetchEffectListener: IFetchEffectListener) {
        if (networker == null || platformContext == null || !initialized) {
            iFetchEffectListener.onFail(
                    nativeEffect,
                    ExceptionResult(IllegalArgumentException("please init first!!"))
            )
            return
        }
        // The existence of the directory alone counts as downloaded; its contents are not checked
        // here.
        val effectPath = ArtistDownloadEffectTask.getUnzipPath(nativeEffect.id)
        if (PolarisFileWrapper(effectPath).exists()) {
            nativeEffect.unzipPath = effectPath
            iFetchEffectListener.onSuccess(nativeEffect)
            return
        }
        // md5 is set to nativeEffect.id so that the task unzips to the same directory that was
        // checked above, and the next call for this effect takes the early return.
        taskManager?.submit(ArtistDownloadEffectTask(
                ArtistEffect(
                        nativeEffect.resourceId,
                        nativeEffect.effectType,
                        nativeEffect.getSourcePlatform(),
                        nativeEffect.effectId,
                        file_urls = nativeEffect.fileUrl,
                        md5 = nativeEffect.id
                ),
                platformContext!!,
                TaskUtil.generateTaskId(),
                null
        ), object : IEffectPlatformBaseListener<ArtistEffect> {
            // The caller gets back its own Effect instance, with unzipPath copied from the task's
            // result.
            override fun onSuccess(response: ArtistEffect) {
                nativeEffect.unzipPath = response.unZipPath
                iFetchEffectListener.onSuccess(nativeEffect)
            }

            override fun onFail(failedResult: ArtistEffect?, exception: ExceptionResult) {
                iFetchEffectListener.onFail(nativeEffect, exception)
            }
        })
    }


    /**
     * Builds one EffectByIdParams per feature pair, all with the effect type mapped from the
     * panel. It queries the resource pool in a single batch and then downloads each returned item
     * in turn through realFetchEffectByArtistsPool.
     */
    suspend fun fetchAndDownloadEffectsByArtistsPool(
            ASFeatures: List<Pair<String, LVVEEffectSourcePlatformType>>,
            panel: String?,
            reportParam: MaterialDownloadReportParam?
    ): List<TemplateEffect>? {
        // A panel with no mapped effect type ends the call with null before any request is made.
        val effectType = getEffectTypeIds(panel) ?: return null
        val paramsList = mutableListOf<EffectByIdParams>()
        for ((effectId, platformType) in ASFeatures) {
            // Converts the SDK source-platform enum into the platform id the repository expects.
            val platform = ResourcePoolRepository.toPlatformId(platformType)
            paramsList.add(
                    EffectByIdParams(
                            effectId,
                            effectType,
                            platform,
                            ""
                    )
            )
        }
        val startTime = System.currentTimeMillis()
        // A null result is treated as an empty list, so every requested id then comes back as an
        // UNVISIBLE placeholder.
        val response = ResourcePoolRepository().getEffectByIds(ArrayList(paramsList)) ?: arrayListOf()
        // Reports the ids the pool actually returned, together with the elapsed milliseconds since
        // startTime.
        reportParam?.registerResources(response.map { it.commonAttr.id }, System.currentTimeMillis() - startTime)
        // The requested ids, kept in input order, used later to detect which ones the response
        // left out.
        val modelIds = paramsList.map { it.id }
        return realFetchEffectByArtistsPool(response, modelIds, reportParam)
    }


    /**
     * Thin entry point that forwards to fetchEffectsOrLocal; by default it uses the artist asset
     * pool and does no reporting.
     */
    suspend fun fetchEffects(
            md5list: List<String>,
            enableArtistAssetPool: Boolean = true,
            reportParam: MaterialDownloadReportParam? = null
    ): List<TemplateEffect>? = fetchEffectsOrLocal(md5list, enableArtistAssetPool, reportParam)


    /**
     * An empty type list returns null without any request. Otherwise it posts the types and
     * resumes with the category map, or with null on error.
     */
    suspend fun fetchEffectCategories(effectType: List<Int>): Map<String, List<CategoryInfoItem>>? {
        if (effectType.isEmpty()) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                        "ArtisPlatformEffectManager",
                        "effect type list is empty."
                )
            }
            return null
        }
        return suspendCancellableCoroutine { con ->
            val api = GetEffectsApiServiceFactory().getDefaultService()
            // The effect type list and a fixed app_id form the JSON body, while the common request
            // parameters go into the URL.
            val jsonParams = mapOf("effect_type_list" to effectType, "app_id" to 1775)
            val typedJsonString = TypedJson.create(jsonParams)
            val extraURLParams = RequestHelper.getCommonParams()
            val newCall = api.getEffectCategories(typedJsonString, extraURLParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // The stream is observed on the main thread, so the coroutine resumes from there. A
            // network error and a response without data both produce null.
            newCall.subscribe(
                    { con.resume(it.data?.categoryInfo) },
                    { it.printStackTrace();con.resume(null) })
        }
    }


    /**
     * Fetches one page of effects for a category. A request id is included from the argument, or
     * from the ResourceManager cache for later pages, and the parsed data, or null, is returned.
     */
    suspend fun fetchEffectsByCategoryId(
            categoryId: String,
            offset: Int,
            count: Int,
            isListAlgorithm: Boolean = true,
            shouldFetchRelatedAVLists: Boolean = false,
            requestId: String = "",
            strategyExtra: String = "",
            isTemplateGuide: Boolean = false,
            forView: Boolean = false,
            algorithmRecResp: String = "",
            panel: String = ""
    ): EffectsByCategoryIdResponseData? {
        // A non-numeric id such as "abc" returns null without a request, while "123" is sent as
        // 123L.
        val categoryIdCast = categoryId.toLongOrNull() ?: return null
        // The service instance is chosen by createService from algorithmRecResp.
        val api = GetEffectsApiServiceFactory().createService(algorithmRecResp)
        // This first pack_optional carries only the two algorithm flags; the non-view branch below
        // replaces it.
        val params = mutableMapOf<String, Any>(
                "category_id" to categoryIdCast,
                "app_id" to 1775,
                "offset" to offset,
                "count" to count,
                "replicate_sdk_version" to VESDKHelper.effectSdkVersion,
                "pack_optional" to PackOptional(
                        list_algorithm = isListAlgorithm,
                        algorithm_related_avls = shouldFetchRelatedAVLists,
                )
        )

        // When forView is false, pack_optional is rebuilt to also carry avl_children =
        // isTemplateGuide; when forView is true, the two-flag version set above is sent.
        if (!forView) {
            params["pack_optional"] = PackOptional(
                    list_algorithm = isListAlgorithm,
                    algorithm_related_avls = shouldFetchRelatedAVLists,
                    avl_children = isTemplateGuide
            )
        }


        if (panel.isNotEmpty()) {
            params["panel"] = panel
        }

        // An explicit requestId wins. Otherwise only later pages (offset not 0) reuse the id
        // cached for this category; for example, offset 20 with an empty requestId sends the
        // cached id if there is one, and offset 0 sends none.
        if (requestId.isNotEmpty()) {
            params["request_id"] = requestId
        } else if (offset != 0) {
            val rId = ResourceManager.getRequestId(categoryId)
            if (rId != null) {
                params["request_id"] = rId
            }
        }

        if (strategyExtra.isNotEmpty()) {
            params["strategy_extra"] = strategyExtra
        }


        // The body is built inside the coroutine block from the fully assembled map. Errors print
        // their stack trace and resume with null.
        return suspendCancellableCoroutine { con ->
            val jsonParams = TypedJson.create(params)
            val extraURLParams = RequestHelper.getCommonParams()
            api.getEffectResourcesByCategoryId(jsonParams, extraURLParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        con.resume(it.data)
                    }, {
                        it.printStackTrace()
                        con.resume(null)
                    })
        }

    }

    /**
     * Makes no network request: each id becomes a TemplateEffect with the id in both id fields and
     * an empty path. fetchEffectsOrLocal uses this when the asset pool is disabled, and an empty
     * list returns null.
     */
    fun fetchEffect(effectIds: List<String>): List<TemplateEffect>? {
        if (effectIds.isEmpty()) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                        "ArtisPlatformEffectManager",
                        "fetchEffect error effectId isEmpty"
                )
            }
            return null
        }
        val list = mutableListOf<TemplateEffect>()
        for (effectId in effectIds) {
            list.add(TemplateEffect(effectId, effectId, "", "all", "", "", ""))
        }
        return list;

    }

    /**
     * A parallel form of realFetchEffect without reporting. Each item runs in its own async child
     * under supervisorScope, so one child that fails does not cancel the others. Children overlap
     * at their suspension points inside downloadEffect and fetchEffectWithSdkModel.
     */
    suspend fun realFetchEffectAsync(
            response: List<ArtistEffectItem>,
            modelIds: List<String>,
    ): ArrayList<TemplateEffect> {
        // Filled only after all children are awaited, so it is not touched from inside the async
        // blocks.
        val effectList = arrayListOf<TemplateEffect>()
        supervisorScope {
            val deferredList = response.map { effectItem ->
                async {
                    val commonAttr = effectItem.commonAttr
                    val type = commonAttr.effectType
                    val id = commonAttr.id
                    // The route is chosen per item: SDK-model types or ids flagged by the zip-fix
                    // config go through the resource pool, the listed types go through the artist
                    // download task, and any other type gets a null path that becomes "".
                    val resourcePath = when {
                        isSdkModelType(type) || shouldFetchWithSdkModel(id) -> {
                            // Because shouldFetchWithSdkModel has the same result as checkZipFix,
                            // this delete runs for every flagged id, and for SDK types only when
                            // they are also flagged; it removes the old unzipped directory before
                            // the fetch.
                            if (checkZipFix(id)) {
                                kotlin.runCatching {
                                    deleteRecursively(PolarisFileWrapper(getEffectPath(commonAttr)))
                                }.onFailure {
                                    BLog.e("ArtisPlatformEffectManager", "deleteDirectory failed")
                                }
                            }
                            // A null report parameter is passed, so nothing is reported on this
                            // path.
                            fetchEffectWithSdkModel(effectItem.effectId, null)
                        }

                        // This list is built anew for each item and searched linearly.
                        type in listOf(
                                Constants.EffectType.BUBBLE.getId(),
                                Constants.EffectType.VideoMask.getId(),
                                Constants.EffectType.CurveSpeed.getId(),
                                Constants.EffectType.CoverTextBubble.getId(),
                                Constants.EffectType.TextBloom.getId(),
                                Constants.EffectType.Mixmode.getId(),
                                Constants.EffectType.Graffiti.getId(),
                                Constants.EffectType.Transition.getId(),
                                Constants.EffectType.TextAnim.getId(),
                                Constants.EffectType.VideoAnim.getId(),
                                Constants.EffectType.StickerAnim.getId(),
                                Constants.EffectType.GraffitiAnim.getId(),
                                Constants.EffectType.ANIM_SHAPE.getId(),
                                Constants.EffectType.FaceEffect.getId(),
                                Constants.EffectType.SpecialEffect.getId(),
                                Constants.EffectType.VoiceChange.getId(),
                                Constants.EffectType.Font.getId(),
                                Constants.EffectType.AutoBeauty.getId(),
                                Constants.EffectType.AutoBeauty2.getId(),
                                Constants.EffectType.AutoMakeup.getId(),
                                Constants.EffectType.AutoBeauty3.getId(),
                                Constants.EffectType.MaunalFigure.getId(),
                                Constants.EffectType.TextEffect.getId(),
                                Constants.EffectType.Sticker.getId(),
                                Constants.EffectType.Filter.getId(),
                                Constants.EffectType.SubTitleTemplate.getId(),
                                Constants.EffectType.AlgorithmResource.getId(),
                                Constants.EffectType.TextTemplate.getId()
                        ) -> {
                            val unZipPath = getEffectPath(commonAttr)
                            // The returned ArtistEffect is not read. The item's path is the
                            // precomputed unZipPath, whatever downloadEffect returns. The zip is
                            // placed beside it: with effectDir /data/e and md5 abc, the zip is
                            // /data/e/abc.zip and the unzip directory is /data/e/abc.
                            downloadEffect(
                                    ArtistEffect(
                                            resourceId = effectItem.effectId,
                                            effectType = type,
                                            sourcePlatform = commonAttr.source,
                                            effectId = effectItem.effectId,
                                            file_urls = UrlModel().also {
                                                // The md5 is used as the uri, and a missing URL list
                                                // becomes empty.
                                                it.uri = commonAttr.md5
                                                it.urlList =
                                                        commonAttr.itemUrls
                                                                ?: listOf()
                                            },
                                            iconUrl = UrlModel().also {
                                                // The icon model holds just the small cover URL.
                                                it.urlList =
                                                        mutableListOf(commonAttr.coverUrl.small)
                                            },

                                            zipPath = "${
                                                platformContext?.platformConfig
                                                        ?.effectDir?.absolutePath ?: ""
                                            }${File.separator}${commonAttr.md5}.zip",
                                            unZipPath = unZipPath,
                                            md5 = commonAttr.md5
                                    ), null
                            )
                            unZipPath
                        }

                        else -> null
                    }
                    // Visible entries keep the original ArtistEffectItem so that callers can read
                    // its full metadata.
                    TemplateEffect(
                            effectItem.effectId,
                            effectItem.effectId,
                            resourcePath ?: "",
                            name = commonAttr.title,
                            categoryId = effectItem.categoryId,
                            categoryName = effectItem.categoryName,
                            sourcePlatform = commonAttr.extra.toSourcePlatform(),
                            status = EffectStatue.VISIBLE,
                            artistEffectItem = effectItem
                    )
                }
            }
            // Awaiting in list order keeps the response order. A failed child is printed and
            // skipped, so the result can be shorter than the response.
            deferredList.forEach {
                kotlin.runCatching {
                    effectList.add(it.await())
                }
                        .onFailure {
                            it.printStackTrace()
                        }
            }

            // For example, with modelIds [a, b, c] and a response holding a and c, a single
            // UNVISIBLE placeholder for b is appended after the visible items. The response ids
            // are remapped for each model id.
            modelIds.forEach {
                if (it !in response.map { it.effectId }) {
                    effectList.add(
                            TemplateEffect(
                                    it,
                                    it,
                                    unzipPath = "",
                                    status = EffectStatue.UNVISIBLE
                            )
                    )
                }
            }
        }
        return effectList
    }

    /**
     * The sequential form, used from fetchEffectsOrLocal: each item's download finishes before the
     * next item starts, reportParam is passed into every download, and an exception from any item
     * propagates to the caller.
     */
    suspend fun realFetchEffect(
            response: List<ArtistEffectItem>,
            modelIds: List<String>,
            reportParam: MaterialDownloadReportParam? = null
    ): ArrayList<TemplateEffect> {
        BLog.i("ArtisPlatformEffectManager", "realFetchEffect ${response.size}")
        var effectList = arrayListOf<TemplateEffect>()

        for (effectItem in response) {
            val commonAttr = effectItem.commonAttr
            val type = commonAttr.effectType
            val id = commonAttr.id
            // For example, a CURVE_HSL item takes the SDK-model route, and so does a Sticker whose
            // id the zip-fix config flags.
            val needFetchWithSdkModel = isSdkModelType(type) || shouldFetchWithSdkModel(id)

            val resourcePath = when {
                needFetchWithSdkModel -> {
                    // A flagged id has its existing unzipped directory removed first, so the
                    // SDK-model fetch does not reuse the old contents; a failed delete is only
                    // logged.
                    if (checkZipFix(id)) {
                        val path = getEffectPath(commonAttr)
                        kotlin.runCatching {
                            deleteRecursively(PolarisFileWrapper(path))
                        }.onFailure {
                            BLog.e("ArtisPlatformEffectManager", "deleteDirectory failed")
                        }
                    }
                    // Returns the repository's path, or null, which becomes an empty unzipPath
                    // below.
                    fetchEffectWithSdkModel(effectItem.effectId, reportParam)
                }

                type in listOf(
                        Constants.EffectType.BUBBLE.getId(),
                        Constants.EffectType.VideoMask.getId(),
                        Constants.EffectType.CurveSpeed.getId(),
                        Constants.EffectType.CoverTextBubble.getId(),
                        Constants.EffectType.TextBloom.getId(),
                        Constants.EffectType.Mixmode.getId(),
                        Constants.EffectType.Graffiti.getId(),
                        Constants.EffectType.Transition.getId(),
                        Constants.EffectType.TextAnim.getId(),
                        Constants.EffectType.VideoAnim.getId(),
                        Constants.EffectType.StickerAnim.getId(),
                        Constants.EffectType.GraffitiAnim.getId(),
                        Constants.EffectType.ANIM_SHAPE.getId(),
                        Constants.EffectType.FaceEffect.getId(),
                        Constants.EffectType.SpecialEffect.getId(),
                        Constants.EffectType.VoiceChange.getId(),
                        Constants.EffectType.Font.getId(),
                        Constants.EffectType.AutoBeauty.getId(),
                        Constants.EffectType.AutoBeauty2.getId(),
                        Constants.EffectType.AutoMakeup.getId(),
                        Constants.EffectType.AutoBeauty3.getId(),
                        Constants.EffectType.MaunalFigure.getId(),
                        Constants.EffectType.TextEffect.getId(),
                        Constants.EffectType.Sticker.getId(),
                        Constants.EffectType.Filter.getId(),
                        Constants.EffectType.SubTitleTemplate.getId(),
                        Constants.EffectType.AlgorithmResource.getId(),
                        Constants.EffectType.TextTemplate.getId()
                ) -> {
                    // The same path is handed to the task as unZipPath and returned as this item's
                    // resource path.
                    val unZipPath = getEffectPath(commonAttr)
                    // The download result is not read; the report parameter lets downloadEffect
                    // record success or failure with timing.
                    downloadEffect(
                            ArtistEffect(
                                    resourceId = effectItem.effectId,
                                    effectType = type,
                                    sourcePlatform = commonAttr.source,
                                    effectId = effectItem.effectId,
                                    file_urls = UrlModel().also {
                                        it.uri = commonAttr.md5
                                        it.urlList =
                                                commonAttr.itemUrls
                                                        ?: listOf()
                                    },
                                    iconUrl = UrlModel().also {
                                        it.urlList =
                                                mutableListOf(commonAttr.coverUrl.small)
                                    },

                                    zipPath = "${
                                        platformContext?.platformConfig
                                                ?.effectDir?.absolutePath ?: ""
                                    }${File.separator}${commonAttr.md5}.zip",
                                    unZipPath = unZipPath,
                                    md5 = commonAttr.md5
                            ), param = reportParam
                    )
                    BLog.d("ArtisPlatformEffectManager", "realFetchEffect done ${effectItem.effectId}")
                    unZipPath
                }


                else -> null
            }
            // Every response item yields a VISIBLE entry, including items whose type matched no
            // route; those get an empty path.
            effectList.add(
                    TemplateEffect(
                            effectItem.effectId,
                            effectItem.effectId,
                            resourcePath ?: "",
                            name = commonAttr.title,
                            categoryId = effectItem.categoryId,
                            categoryName = effectItem.categoryName,
                            sourcePlatform = commonAttr.extra.toSourcePlatform(),
                            status = EffectStatue.VISIBLE,
                            artistEffectItem = effectItem
                    )
            )
        }

        // Requested ids absent from the response are appended after all visible entries, as
        // UNVISIBLE placeholders with empty paths.
        modelIds.forEach {
            if (it !in response.map { it.effectId }) {
                effectList.add(
                        TemplateEffect(
                                it,
                                it,
                                unzipPath = "",
                                status = EffectStatue.UNVISIBLE
                        )
                )

            }
        }
        return effectList
    }

    /**
     * Bridges the task manager's callback to a suspension. It resumes with the downloaded
     * ArtistEffect or with null, and reports the state with the elapsed milliseconds since t. With
     * no cancellation handler, a submitted task keeps running after the caller is cancelled.
     */
    suspend fun downloadEffect(
            effect: ArtistEffect?,
            param: MaterialDownloadReportParam?
    ): ArtistEffect? = suspendCancellableCoroutine { con ->
        val t = System.currentTimeMillis()
        // All four conditions must hold. For example, a non-null effect before init reaches the
        // else branch and is recorded under errorCode1009.
        if (networker != null && effect != null && platformContext != null && initialized) {
            BLog.d("ArtisPlatformEffectManager", "startDownload effect ${effect.resourceId}")
            taskManager?.submit(ArtistDownloadEffectTask(
                    effect,
                    platformContext!!,
                    TaskUtil.generateTaskId(),
                    null
            ), object : IEffectPlatformBaseListener<ArtistEffect> {
                override fun onSuccess(response: ArtistEffect) {
                    param?.apply {
                        report(
                                effect.resourceId ?: "", "artist",
                                startTime = "",
                                costTime = System.currentTimeMillis() - t,
                                state = "success",
                                errorCode = "0",
                                errorMsg = "",
                        )
                    }
                    // Resuming from the listener hands the caller the task's ArtistEffect, which
                    // carries the unzip path.
                    con.resume(response)
                }

                override fun onFail(failedResult: ArtistEffect?, exception: ExceptionResult) {
                    param?.apply {
                        report(
                                effect.resourceId ?: "", "artist",
                                startTime = "",
                                costTime = System.currentTimeMillis() - t,
                                state = "failed",
                                errorCode = exception.errorCode.toString(),
                                errorMsg = exception.msg ?: "",
                        )
                    }
                    // Failure details go only to the report; the caller just sees null.
                    con.resume(null)
                }
            })
        } else {
            val resourceId = effect?.resourceId ?: ""
            // The checks run in a fixed order, so the first missing prerequisite decides the code:
            // a null networker gives errorCode1003 even when the effect is also null.
            EffectFetchResultReportUtils.run {
                if (networker == null) {
                    cacheResult(
                            resourceId, errorCode1003,
                            "ArtisPlatformEffectManager.fetchEffect(), IArtisEffectNetworker is null"
                    )
                } else if (effect == null) {
                    cacheResult(
                            resourceId, errorCode1004,
                            "ArtisPlatformEffectManager.fetchEffect(), ArtistEffect is null"
                    )
                } else if (platformContext == null) {
                    cacheResult(
                            resourceId, errorCode1005,
                            "ArtisPlatformEffectManager.fetchEffect(), ArtistPlatformContext is null"
                    )
                } else {
                    cacheResult(
                            resourceId, errorCode1009,
                            "ArtisPlatformEffectManager.fetchEffect(), ArtisPlatformEffectManager not init"
                    )
                }
            }
            // On top of the cached result, a generic failure with code -1 is reported, and
            // reportFailed is also called before resuming with null.
            param?.apply {
                report(
                        effect?.resourceId ?: "", "artist",
                        startTime = "",
                        costTime = System.currentTimeMillis() - t,
                        state = "failed",
                        errorCode = "-1",
                        errorMsg = "IArtisEffectNetworker is null etc.",
                )
            }
            param?.reportFailed(effect?.resourceId)
            con.resume(null)
        }
    }

    /**
     * Returns only item metadata, with no downloads, or null for an empty input or any request
     * error. The result is observed on an io thread, and no common URL parameters are sent.
     */
    suspend fun fetchArtistEffectItemWithoutDownload(effectIds: List<String>): List<ArtistEffectItem>? {
        if (effectIds.isEmpty()) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                        "ArtisPlatformEffectManager",
                        "fetchEffect error effectId isEmpty"
                )
            }
            return null
        }
        val artistListApi = CollectedApiServiceFactory().getDefaultService()
        val params = mutableMapOf<String, Any>(
                "pack_optional" to PackOptional(list_algorithm = true),
                "id_list" to effectIds,
                "scene" to "apply",
        )
        return suspendCancellableCoroutine { continuation ->
            val disposable = artistListApi.getArtistEffectByIds(
                    jsonParam = TypedJson.create(params)
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        continuation.resume(it.data?.list)
                    }, {
                        continuation.resume(null)
                    })
            // Disposing on cancellation drops the in-flight subscription along with its pending
            // callbacks.
            continuation.invokeOnCancellation { disposable.dispose() }
        }
    }

    /**
     * Returns null for empty input, an empty list when the request fails or is unsuccessful, and
     * otherwise the results of realFetchEffectAsync for the returned items.
     */
    suspend fun fetchEffectAndDownloadParallel(
            effectIds: List<String>
    ): List<TemplateEffect>? {
        if (effectIds.isEmpty()) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                        "ArtisPlatformEffectManager",
                        "fetchEffect error effectId isEmpty"
                )
            }
            return null
        }
        val api = CollectedApiServiceFactory().getDefaultService()
        val params = mutableMapOf<String, Any>(
                "pack_optional" to PackOptional(list_algorithm = true),
                "id_list" to effectIds,
                "scene" to "apply",
        )
        // The common request parameters are read once here and sent as URL parameters with the id
        // list.
        val commonParams = RequestHelper.getCommonParams()
        // fetch model from network
        val models = suspendCancellableCoroutine<Response<EffectItemListResponseData>?> { con ->
            val disposable = api.getArtistEffectByIds(
                    jsonParam = TypedJson.create(params),
                    params = commonParams
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                            { resp: Response<EffectItemListResponseData> ->
                                con.resume(resp)
                            },
                            { throwable: Throwable? ->
                                con.resume(null)
                            })
            // Cancelling the caller disposes the request subscription.
            con.invokeOnCancellation { disposable.dispose() }
        }
        // parse models to TemplateEffect with realFetchEffectAsync
        val effects = ArrayList<TemplateEffect>()
        // The return inside also leaves the function, so the empty list below is returned only
        // when models is null or unsuccessful. A successful response without data throws at the
        // non-null assertion.
        models?.takeIf {
            it.success()
        }?.also {
            val response = it.data!!.list
            return realFetchEffectAsync(response, effectIds)
        }
        return effects
    }

    /**
     * Downloads a single pool item through the repository, reports success or failure with the
     * elapsed milliseconds, and returns the repository's path or null.
     */
    suspend fun downloadEffectByArtistsPool(
            effectItem: ArtistsEffectItem,
            param: MaterialDownloadReportParam?
    ): String? {
        val startTime = System.currentTimeMillis()
        return ResPoolRepository.fetchAndParsePathForEffectModels(
                effectItem,
                onSuccess = { _, _ ->
                    param?.report(
                            effectItem.commonAttr.id, "artist",
                            startTime = "",
                            costTime = System.currentTimeMillis() - startTime,
                            state = "success",
                            errorCode = "0",
                            errorMsg = "",
                    )
                },
                onFailed = { errorCode, errorMsg ->
                    param?.report(
                            effectItem.commonAttr.id, "artist",
                            startTime = "",
                            costTime = System.currentTimeMillis() - startTime,
                            state = "failed",
                            errorCode = errorCode.toString(),
                            errorMsg = errorMsg.toString(),
                    )
                }
        )
    }

    /**
     * Returns null for empty input, local placeholders when the asset pool is disabled, and
     * otherwise downloads the fetched items sequentially. A request error resumes with null.
     */
    suspend fun fetchEffectsOrLocal(
            md5list: List<String>,
            enableArtistAssetPool: Boolean,
            reportParam: MaterialDownloadReportParam?
    ): List<TemplateEffect>? {
        if (md5list.isEmpty()) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                        "ArtisPlatformEffectManager",
                        "fetchEffect error effectId isEmpty"
                )
            }
            return null
        }
        if (!enableArtistAssetPool) {
            return fetchEffect(md5list)
        }
        // The start time is taken before the request, so the registered duration covers the
        // metadata request only, not the downloads.
        val startTime = System.currentTimeMillis()
        val api = CollectedApiServiceFactory().getDefaultService()
        val params = mutableMapOf<String, Any>(
                "pack_optional" to PackOptional(list_algorithm = true),
                "id_list" to md5list,
                "scene" to "apply",
        )
        val commonParams = RequestHelper.getCommonParams()
        return suspendCancellableCoroutine { con ->
            api.getArtistEffectByIds(
                    jsonParam = TypedJson.create(params),
                    params = commonParams
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                            { response: Response<EffectItemListResponseData> ->
                                val items = response.data!!.list
                                // Registers the ids the server returned, which can differ from
                                // md5list, together with the time the request took.
                                reportParam?.registerResources(
                                        items.map { it.effectId },
                                        System.currentTimeMillis() - startTime
                                )
                                // the consumer runs on an io thread, so blocking here is acceptable
                                val list: List<TemplateEffect> = runBlocking {
                                    realFetchEffect(
                                            items,
                                            md5list,
                                            reportParam
                                    )
                                }
                                con.resume(list)
                            },
                            { throwable: Throwable? ->
                                con.resume(null)
                            })
        }
    }

    /**
     * Sequential downloads of pool items. When the repository returns null, the path falls back to
     * ResourceManager.buildItemPath, and no artistEffectItem is attached to these entries.
     */
    suspend fun realFetchEffectByArtistsPool(
            response: List<ArtistsEffectItem>,
            modelIds: List<String>,
            reportParam: MaterialDownloadReportParam?
    ): ArrayList<TemplateEffect> {
        val effectList = arrayListOf<TemplateEffect>()
        for (effectItem in response) {
            // The fallback path is used when the download yields no path, so a visible entry still
            // gets a path even after a failed download.
            val effectResourcePath = downloadEffectByArtistsPool(effectItem, reportParam)
                    ?: ResourceManager.buildItemPath(effectItem)
            effectList.add(
                    TemplateEffect(
                            effectItem.getCommonAttr().id,
                            effectItem.getCommonAttr().id,
                            unzipPath = effectResourcePath,
                            name = effectItem.getCommonAttr().title,
                            categoryId = effectItem.getCategoryId(),
                            categoryName = effectItem.getCategoryName(),
                            sourcePlatform = effectItem.getCommonAttr().extra.toSourcePlatform(),
                            status = EffectStatue.VISIBLE
                    )
            )
        }

        // Missing ids are matched against commonAttr.id, the same id used for the visible entries
        // above.
        modelIds.forEach {
            if (it !in response.map { it.getCommonAttr().id }) {
                effectList.add(
                        TemplateEffect(
                                it,
                                it,
                                unzipPath = "",
                                status = EffectStatue.UNVISIBLE
                        )
                )
            }
        }
        return effectList
    }


    /**
     * Fetches one model by id through the resource pool and reports the outcome with timing; a
     * null report parameter skips reporting.
     */
    suspend fun fetchEffectWithSdkModel(
            modelId: String,
            reportParams: MaterialDownloadReportParam?
    ): String? {
        val startTime = System.currentTimeMillis()
        return ResPoolRepository.fetchAndParsePathForEffectModel(
                modelId,
                onSuccess = { _, _ ->
                    reportParams?.report(
                            modelId, "artist",
                            startTime = "",
                            costTime = System.currentTimeMillis() - startTime,
                            state = "success",
                            errorCode = "0",
                            errorMsg = "",
                    )
                },
                onFailed = { errorCode, errorMsg ->
                    reportParams?.report(
                            modelId, "artist",
                            startTime = "",
                            costTime = System.currentTimeMillis() - startTime,
                            state = "failed",
                            errorCode = errorCode.toString(),
                            errorMsg = errorMsg.toString(),
                    )
                }
        )
    }


    /**
     * Checks the same directory that fetchEffect checks, and counts its existence alone as
     * downloaded.
     */
    fun isEffectDownloaded(md5: String): Boolean {
        return PolarisFileWrapper(getEffectPath(md5)).exists()
    }

    /**
     * Built by ArtistDownloadEffectTask, not by the private CommonAttr overload below, which joins
     * effectDir and md5.
     */
    fun getEffectPath(md5: String): String {
        return ArtistDownloadEffectTask.getUnzipPath(md5)
    }

    // same check as checkZipFix, used when deciding whether to fetch via the sdk model
    private fun shouldFetchWithSdkModel(id: String): Boolean {
        return checkZipFix(id)
    }

    /**
     * Reads the zip-fix settings on every call, so a change in config applies to the next item
     * processed.
     */
    private fun checkZipFix(md5: String): Boolean {
        return obtainConfig(ArtistDownloadZipFixConfigSettings::class).needsFix(md5)
    }

    // effect types that are always fetched through the sdk model
    private fun isSdkModelType(type: Int): Boolean {
        return type == Constants.EffectType.CURVE_HSL.getId()
                || type == Constants.EffectType.ADJUST_COLOR_MASK.getId()
                || type == Constants.EffectType.SmartColorAdjust.getId()
                || type == Constants.EffectType.COLOR_MATCH.getId()
                || type == Constants.EffectType.ColorCorrect.getId()
                || type == Constants.EffectType.SMART_RELIGHT.getId()
                || type == Constants.EffectType.AdjustCollection.getId()
                || type == Constants.EffectType.MattingStroke.getId()
                || type == Constants.EffectType.AI_AVATAR_MASK.getId()
                || type == Constants.EffectType.DigitalHumanPGC.getId()
                || type == Constants.EffectType.EYE_CORRECT.getId()
    }


    /**
     * Joins effectDir and md5; with no platform context it yields the separator followed by the
     * md5.
     */
    private fun getEffectPath(commonAtt: CommonAttr): String {
        return "${
            platformContext?.platformConfig?.effectDir?.absolutePath ?: ""
        }${File.separator}${commonAtt.md5}"
    }

    /**
     * Exact string match against the AI avatar mask panel label.
     */
    fun isAiAvatarPanel(panel: String): Boolean {
        if (panel == EffectPanel.AI_AVATAR_MASK.label) {
            return true
        }
        return false
    }

    /**
     * A null result here makes fetchAndDownloadEffectsByArtistsPool return null.
     */
    private fun getEffectTypeIds(panel: String?): Int? {
        return CommonRepositoryWrapper.getEffectTypeByPanel(panel)
    }


    /**
     * Uses the config's executor when one is given. Otherwise it creates a cached thread pool with
     * a named factory, and the second argument to configure is true exactly when the pool was
     * created here.
     */
    private fun initTaskManager(downloadExecutor: ExecutorService?) {
        val artisTaskManagerConfig = ArtistTaskManager.ArtisTaskManagerConfig()
        val executorService = downloadExecutor
                ?: PThreadExecutorsUtils.newCachedThreadPool(
                        SimpleThreadFactory(
                                "ArtisPlatformEffectManager",
                                true
                        )
                )
        // A new task manager replaces any earlier one on each init.
        taskManager = ArtistTaskManager().apply {
            this.init(
                    artisTaskManagerConfig.configure(
                            executorService,
                            downloadExecutor == null
                    )
            )
        }
    }

    /**
     * Goes down into child entries first, ignoring their results, then returns
     * FileUtil.deleteRecursively for the file itself.
     */
    private fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {

            // A null listing, or an empty one, skips the loop.
            file.listFiles()?.takeIf {
                it.isNotEmpty()
            }
                    ?.forEach {
                        deleteRecursively(it)
                    }

        }
        return FileUtil.deleteRecursively(file)
    }

    /**
     * Read-only access to the state that init sets up, for code outside this object.
     */
    fun isInitialized() = initialized
    fun getNetworker() = networker
    fun getTaskManager() = taskManager
    fun getPlatformContext() = platformContext
}
