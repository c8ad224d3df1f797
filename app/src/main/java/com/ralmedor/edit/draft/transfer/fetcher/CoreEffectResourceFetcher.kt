/*
 * Resolves the effect resources that the native editing engine asks a template for, and answers
 * with local file paths. The engine calls fetch, which blocks on a private coroutine context. It
 * first maps built-in resource ids to bundled paths, then groups the remaining ids by panel and
 * hands each group to fetchEffect. fetchEffect splits a group by source platform, fetches and
 * downloads each kind through its own manager, and returns TemplateEffect records that fetch turns
 * into EffectResourceInfo entries. State shared across these steps is the fetchInfo counters, the
 * onProgressing callback (fed after each added entry) and the coroutine context that cancel tears
 * down.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import android.os.SystemClock
import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.google.gson.Gson
import com.ss.android.ugc.effectmanager.common.model.UrlModel
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.toMegabytesFloat
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.FileUtils
import com.mimenix.core.utils.fileExists
import com.mimenix.core.utils.getTotalSize
import com.mimenix.draft.innerresource.UnicodeQueryHelper
import com.mimenix.effectplatform.DefaultEffectManager
import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.effectplatform.artist.ArtisPlatformEffectManager
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.data.CommonAttr
import com.mimenix.effectplatform.artist.data.setEffectType as setArtistEffectType
import com.mimenix.effectplatform.artist.data.setAuthorId
import com.mimenix.effectplatform.artist.data.setAuthorName
import com.mimenix.effectplatform.artist.data.setAvatar
import com.mimenix.effectplatform.artist.data.setBizExtra
import com.mimenix.effectplatform.artist.data.setDescription
import com.mimenix.effectplatform.artist.data.setHasFavorite
import com.mimenix.effectplatform.artist.data.setSourcePlatform
import com.mimenix.effectplatform.artist.data.setSubType
import com.mimenix.effectplatform.brand.BrandEffectManager
import com.mimenix.effectplatform.loki.BeautyEffectPanel
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.loki.LvEffect
import com.mimenix.effectplatform.loki.getCategoryIdEx
import com.mimenix.effectplatform.loki.getCategoryNameEx
import com.mimenix.effectplatform.loki.getOrder
import com.mimenix.effectplatform.loki.isVip
import com.mimenix.effectplatform.loki.set3D
import com.mimenix.effectplatform.loki.setAddSourceEx
import com.mimenix.effectplatform.loki.setCategoryNameEx
import com.mimenix.effectplatform.loki.setCollectionIds
import com.mimenix.effectplatform.loki.setPreRendered
import com.mimenix.effectplatform.loki.setPreviewCoverEx
import com.mimenix.effectplatform.loki.setTrackThumbnail
import com.mimenix.effectplatform.utils.PlatformEffectUtil
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libeffectapi.fetcher.EffectFetcher
import com.mimenix.libeffectapi.util.FigureRenderIndexMapper
import com.mimenix.libeffectapi.util.MaterialDownloadReportParam
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.EffectResourceFetcher
import com.mimenix.middlebridge.swig.EffectResourceInfo
import com.mimenix.middlebridge.swig.LVVEEffectSourcePlatformType
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.TemplateEffectFetchParam
import com.mimenix.middlebridge.swig.TemplateEffectFetchResult
import com.mimenix.middlebridge.swig.VectorOfEffectResourceInfo
import com.mimenix.middlebridge.swig.VectorOfTemplateEffectFetchParam
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.innerresource.InnerResourceHelper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking

/**
 * All three constructor values are optional. recordVipEffectInfo is reached only through the
 * private method of the same name, which passes on VIP effects alone. onProgressing receives the
 * share of requested resources resolved so far.
 */
class CoreEffectResourceFetcher(
    var fetchInfo: TemplateFetchInfo? = TemplateFetchInfo(),
    private val recordVipEffectInfo: ((Effect, LVVEMetaType) -> Unit)? = null,
    var onProgressing: ((Float) -> Unit)? = null
) : EffectResourceFetcher() {

    companion object {
        private const val TAG: String = "CoreEffectResourceFetcher"
    }

    /**
     * One EffectFetcher is reused for every Loki query and download made by this instance.
     */
    private val effectFetcher: EffectFetcher = EffectFetcher()
    /**
     * fetch runs its runBlocking coroutine as a child of this SupervisorJob, so a failed fetch
     * does not cancel the job and later calls still run. cancel() cancels the job itself, and a
     * cancelled job stays cancelled for the rest of this instance's life.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob()

    /**
     * Returns effects for one panel in this order: Loki, artist, AI avatar, imported fonts, then
     * brand. An item whose platform matches no branch below yields nothing, and items that fail to
     * fetch are simply absent, so callers must match results back by resource id rather than by
     * position.
     */
    suspend fun fetchEffect(
        workspace: String,
        panel: String,
        items: List<TemplateEffectResInfo>
    ): List<TemplateEffect> {
        val effects = ArrayList<TemplateEffect>()
        val artisList = mutableListOf<String>()
        val artisList2 = mutableListOf<Pair<String, LVVEEffectSourcePlatformType>>()
        val importFontItems = mutableListOf<TemplateEffectResInfo>()
        val lokiList = mutableListOf<String>()
        val brandMap = mutableMapOf<String, MutableList<String>>()

        // The first branch depends only on panel. On an AI-avatar panel every item therefore goes
        // to artisList2 together with its platform, and the later branches never run for that
        // panel.
        items.forEach {
            when {
                ArtisPlatformEffectManager.isAiAvatarPanel(panel) -> {
                    artisList2.add(Pair(it.resourceId, it.sourcePlatform))
                }
                it.sourcePlatform == LVVEEffectSourcePlatformType.EffectPlatformImportedFont -> {
                    importFontItems.add(it)
                }
                it.sourcePlatform == LVVEEffectSourcePlatformType.EffectPlatformArtist -> {
                    artisList.add(it.resourceId)
                }
                it.sourcePlatform == LVVEEffectSourcePlatformType.EffectPlatformLoki -> {
                    lokiList.add(it.resourceId)
                }
                it.sourcePlatform == LVVEEffectSourcePlatformType.EffectPlatformBrand -> {
                    addToBrandMap(it, brandMap)
                }
            }
        }
        // The counters add up per platform: width counts Loki ids, height counts artist ids and
        // depth counts distinct brand ids, each including the AI-avatar items of that platform.
        // For example, 2 Loki items plus 1 AI-avatar Loki pair add 3 to width.
        fetchInfo?.let {
            it.width += lokiList.size + artisList2.count { it.second == LVVEEffectSourcePlatformType.EffectPlatformLoki }
            it.height += artisList.size + artisList2.count { it.second == LVVEEffectSourcePlatformType.EffectPlatformArtist }
            it.depth += brandMap.size + artisList2.count { it.second == LVVEEffectSourcePlatformType.EffectPlatformBrand }
        }

        // Every Loki and artist id, AI-avatar ones included, is registered up front. Fetch costs
        // and download outcomes reported later, here and by the artist managers, then refer to the
        // same set.
        val reporter = MaterialDownloadReportParam(panel, "cloud").apply {
            val loki = lokiList + artisList2.filter { pair -> pair.second == LVVEEffectSourcePlatformType.EffectPlatformLoki }.map { pair -> pair.first }
            val artis = artisList + artisList2.filter { pair -> pair.second == LVVEEffectSourcePlatformType.EffectPlatformArtist }.map { pair -> pair.first }
            registerResources(loki, artis)
        }

        val beginTime = System.currentTimeMillis()
        var lokiEffectList = if (lokiList.isEmpty()) {
            emptyList()
        } else {
            effectFetcher.fetchEffects(lokiList, panel, true, true)
        }
        // Only distinct resource ids are counted. A lokiList that repeats an id can therefore
        // never equal this count, and always triggers the second query.
        val localEffectSize = lokiEffectList?.mapTo(mutableSetOf()) { it.resourceId }?.size ?: 0
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "lokiList size = ${lokiList.size}, localEffectSize = $localEffectSize")
        }
        val forceRemoteEffect = fetchInfo?.isPrepared ?: false
        // A short result or a prepared fetchInfo triggers a second query with the cache bypassed
        // for the whole list. For example, 4 ids requested and 3 distinct ids found means all 4
        // are queried again.
        if (localEffectSize != lokiList.size || (forceRemoteEffect && lokiList.isNotEmpty())) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(TAG, "miss ${lokiList.size - localEffectSize} to fetch  forceRemoteEffect:$forceRemoteEffect")
            }
            lokiEffectList = effectFetcher.fetchEffects(lokiList, panel, checkCache = false)
        }

        val endTime = System.currentTimeMillis()
        val costTime = endTime - beginTime
        // The cost measured here covers both queries when the second one ran.
        reporter.setFetchCost(lokiEffectList?.map { it.resourceId }, costTime)
        // Effects already on disk are reported as a success at once and filtered out. Only the
        // rest are downloaded, under fetchInfo.category or "other" when no category is set.
        lokiEffectList?.filter {
            if (DefaultEffectManager.isEffectDownloaded(it)) {
                reporter.updateParam(it.resourceId, "lvrs", it.name, 0, "success")
                reporter.report(it.resourceId)
                false
            } else {
                true
            }
        }?.forEach {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(TAG, "download ${it.panel} ${it.id} ${it.unzipPath} ${it.resource_id} ${it.resourceId} ${it.effectId}")
            }
            val category = fetchInfo?.category ?: "other"
            effectFetcher.downloadEffectItem(it, category, reporter)
        }

        // Runs after the downloads, so unzipPath is filled in. An item with no matching resource
        // id gives an origin path of "", which makes the canvas and flower-texture helpers skip
        // their local-file shortcut.
        lokiEffectList?.forEach {
            var path: String = it.unzipPath
            // The check is on the constructor property. The call that follows resolves to the
            // private overload, which additionally filters by isVip.
            if (recordVipEffectInfo != null) {
                val metaType = items.firstOrNull { item -> item.resourceId == it.resourceId }?.metaType ?: LVVEMetaType.MetaTypeNone
                recordVipEffectInfo(it, metaType)
            }
            if (panel == EffectPanel.CANVAS.label) {
                val originPath = items.firstOrNull { item -> item.resourceId == it.resourceId }?.originPath ?: ""
                path = downloadCanvas(it, originPath)
            } else if (panel == EffectPanel.HUAZI_WENLI.label) {
                val originPath = items.firstOrNull { item -> item.resourceId == it.resourceId }?.originPath ?: ""
                path = downloadFlowerTexture(it, originPath)
            }
            effects.add(
                TemplateEffect(
                    effectId = it.effectId,
                    resourceId = it.resourceId,
                    unzipPath = path,
                    platform = "all",
                    name = it.name,
                    categoryId = it.getCategoryIdEx(),
                    categoryName = it.getCategoryNameEx(),
                    order = it.getOrder(),
                    extra = it.extra
                )
            )
        }

        // The result is null when there are no artist ids or when the manager returns null.
        // Otherwise innerFetchEffects swaps in canvas file paths.
        var canvasEffects = if (artisList.isNotEmpty()) {
            ArtisPlatformEffectManager.fetchEffects(artisList, reportParam = reporter)?.let {
                innerFetchEffects(it, panel, items)
            }
        } else {
            null
        }

        if (canvasEffects != null) {
            effects.addAll(canvasEffects)
            // For the two mask ids below, the unzipped directory is copied into a fixed work
            // subdirectory. The target is cleared first, so no files from an earlier copy stay
            // mixed in.
            if (panel == "effect_js" && canvasEffects.isNotEmpty()) {
                canvasEffects.forEach {
                    val path = when (it.resourceId) {
                        // js mask effectid
                        "7406272843958324531" -> DirectoryUtil.getWorkSubDir("effect/effect_mask_js")
                        // js mask video effectid
                        "7416348825247534373" -> DirectoryUtil.getWorkSubDir("effect/video_mask_js")
                        else -> null
                    }
                    if (path != null) {
                        FileUtils.clearDirectory(path)
                        FileUtils.copyDirectory(it.unzipPath, path)
                    }
                }
            }

            // Artist items are converted to Effect so that the VIP hook receives the same type as
            // for Loki effects. Entries without an artistEffectItem pass null and are dropped by
            // the private method.
            if (recordVipEffectInfo != null) {
                canvasEffects.forEach { templateEffect ->
                    val effect = templateEffect.artistEffectItem?.let { convertArtistItem(it) }
                    val metaType = items.firstOrNull { item -> item.resourceId == effect?.resourceId }?.metaType ?: LVVEMetaType.MetaTypeNone
                    recordVipEffectInfo(effect, metaType)
                }
            }
        }

        // AI-avatar pairs are fetched and downloaded in one pooled call, then given the same
        // canvas handling as artist effects.
        var aiEffects = if (artisList2.isNotEmpty()) {
            ArtisPlatformEffectManager.fetchAndDownloadEffectsByArtistsPool(artisList2, panel, reporter)?.let {
                innerFetchEffects(it, panel, items)
            }
        } else {
            null
        }
        if (aiEffects != null) {
            effects.addAll(aiEffects)
        }

        // Imported fonts are never downloaded. The uppercased resource id serves as the md5 key
        // into the local imported-font cache.
        importFontItems.forEach {
            val md5 = it.resourceId.uppercase()
            val cachePath = ImportFontUtils.findFontByMd5(md5)
            val originFile = PolarisFileWrapper(it.originPath)
            // For a cached font, the display name is the file name after its last underscore, so
            // "A1B2_Roboto.ttf" gives "Roboto". deleteTempFile is called with the cached path
            // before the entry is added.
            if (cachePath.isNotEmpty()) {
                val file = PolarisFileWrapper(cachePath)
                ImportFontUtils.deleteTempFile(cachePath)
                effects.add(
                    TemplateEffect(
                        effectId = it.resourceId,
                        resourceId = it.resourceId,
                        unzipPath = cachePath,
                        platform = "all",
                        name = file.nameWithoutExtension.substringAfterLast('_')
                    )
                )
            } else if (originFile.exists() && !it.originPath.contains(DirectoryUtil.getImportFontsDir())) {
                // Reached only when the original file exists outside the import directory. A font
                // that is already inside that directory but not found by md5 gets no entry. An
                // empty copy result also drops the item.
                val importFontPath = ImportFontUtils.copyFontToImportDir(it.originPath)
                if (importFontPath.isNotEmpty()) {
                    effects.add(
                        TemplateEffect(
                            effectId = it.resourceId,
                            resourceId = it.resourceId,
                            unzipPath = importFontPath,
                            platform = "all",
                            name = originFile.nameWithoutExtension.substringAfterLast('_')
                        )
                    )
                }
            }
        }
        // Brand resources are fetched and downloaded into workspace with one call per distinct
        // resource id.
        brandMap.values.forEach {
            val brandEffect = BrandEffectManager.fetchEffectsWithDownload(it, workspace)
            effects.addAll(brandEffect)
        }

        return effects
    }

    /**
     * Only the canvas panel changes anything: each effect whose canvas file resolves is replaced
     * by a copy with that path. Every other entry passes through unchanged, so the output has the
     * same size and order as the input.
     */
    private suspend fun innerFetchEffects(
        canvasEffects: List<TemplateEffect>,
        panel: String,
        items: List<TemplateEffectResInfo>
    ): List<TemplateEffect> {
        val resList = ArrayList<TemplateEffect>()
        canvasEffects.forEach {
            if (panel == EffectPanel.CANVAS.label) {
                // The artist item is converted so its resource id can find the origin path and so
                // downloadCanvas gets an Effect. The panel is set on that converted Effect, not on
                // the TemplateEffect.
                val effect = it.artistEffectItem?.let { item -> convertArtistItem(item) }
                effect?.panel = panel

                val originPath = items.firstOrNull { item -> item.resourceId == effect?.resourceId }?.originPath ?: ""
                // An empty result, from a missing artist item or a download that yields "", keeps
                // the original entry rather than dropping it.
                val path = downloadCanvas(effect, originPath).nullIfEmpty()
                if (path != null) {
                    resList.add(it.copy(unzipPath = path))
                } else {
                    resList.add(it)
                }
            } else {
                resList.add(it)
            }
        }
        return resList
    }

    /**
     * Builds an LvEffect from the artist item's common attributes and author. The md5 serves both
     * as the file URL's uri and as the id. The icon list holds only the small cover URL, null
     * itemUrls become an empty list and a null subType becomes 0.
     */
    private fun convertArtistItem(it: ArtistEffectItem): Effect {
        var artistEffect = LvEffect()
        val common = it.commonAttr
        artistEffect.fileUrl = UrlModel().apply {
            uri = common.md5
            urlList = common.itemUrls ?: emptyList()
        }
        artistEffect.id = common.md5
        artistEffect.effectId = common.effectId
        artistEffect.iconUrl = UrlModel().apply {
            urlList = listOf(common.coverUrl.small)
        }
        artistEffect.name = common.title
        artistEffect.resourceId = common.id
        artistEffect.unzipPath = it.filePath
        artistEffect.setBizExtra(common.bizExtra)
        artistEffect.setSubType(common.subType ?: 0)
        artistEffect.setSourcePlatform(common.source)
        artistEffect.setArtistEffectType(common.effectType)
        artistEffect.effectType = common.effectType
        artistEffect.setHasFavorite(common.hasFavorited)
        artistEffect.setDescription(common.description)
        artistEffect.setAvatar(it.author.avatarUrl)
        artistEffect.setAuthorName(it.author.name)
        artistEffect.setAuthorId(it.author.authorId)
        artistEffect.sdkExtra = it.artisSdkExtra
        artistEffect.devicePlatform = "all"
        // Computed once and written to both isVip and isVipEx, so readers of either field agree.
        val isVip = CommonAttr.isVip(common)
        artistEffect.isVip = isVip
        artistEffect.setCategoryNameEx(PlatformEffectUtil.toCategoryInfoJson(common.categoryIds))
        artistEffect.tags = common.tags
        artistEffect.setAddSourceEx(common.addSource)
        artistEffect.isVipEx = isVip
        artistEffect.effectTypeEx = common.effectType
        artistEffect.businessInfoStr = common.businessInfo.json_str
        // A text template overwrites the sdkExtra set above with the Gson JSON of textTemplate, so
        // that earlier assignment has to stay before this block. Any other type keeps only the
        // common fields and logs a warning.
        when (it.effectType) {
            Constants.EffectType.EFFECT_TYPE_STICKER -> {
                artistEffect.setPreviewCoverEx(it.sticker.previewCover)
                artistEffect.setTrackThumbnail(it.sticker.trackThumbnail)
            }
            Constants.EffectType.EFFECT_TYPE_TEXT_TEMPLATE -> {
                artistEffect.sdkExtra = Gson().toJson(it.textTemplate)
                artistEffect.set3D(common.is3D)
                artistEffect.setPreRendered(common.isPreRendered)
                artistEffect.setCollectionIds(common.collectionIds)
            }
            else -> {
                BLog.w("ArtistEffectItemConverter", "unsupported artistToNative type: ${Effect::class.java}")
            }
        }
        return artistEffect
    }

    /**
     * An empty id is dropped. An id whose origin file already exists is not fetched either, so
     * fetchEffect returns nothing for it. Otherwise the id is grouped under itself, and a repeated
     * id is appended to the same list, which is why brandMap.size counts distinct ids.
     */
    private fun addToBrandMap(it: TemplateEffectResInfo, brandMap: MutableMap<String, MutableList<String>>) {
        if (it.resourceId.isEmpty()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("EffectTaskTag", "empty groupId of ${it.resourceId}")
            }
            return
        }
        val originFile = PolarisFileWrapper(it.originPath)
        if (originFile.exists()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("EffectTaskTag", "brand file exists ${it.metaType}, ${it.resourceId}")
            }
            return
        }
        brandMap.getOrPut(it.resourceId) { mutableListOf() }.add(it.resourceId)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("EffectTaskTag", "join to brand map ${it.metaType}, ${it.resourceId}, ${it.resourceId}")
        }
    }

    /**
     * Null effects and non-VIP effects stop here, so the constructor callback sees only VIP
     * effects.
     */
    private fun recordVipEffectInfo(
        effect: Effect?,
        metaType: LVVEMetaType
    ) {
        effect ?: return
        if (effect.isVip) {
            BLog.debug(TAG, "recordVipEffectInfo: ${effect.getCategoryIdEx()}， ${effect.getCategoryNameEx()}, $metaType")
            recordVipEffectInfo?.invoke(effect, metaType)
        }
    }

    /**
     * The fraction is entries so far divided by the number requested, e.g. 3 of 4 gives 0.75. It
     * is called after each addition, so callers see a rising value.
     */
    private fun reportProgress(fetcher: CoreEffectResourceFetcher, info: VectorOfEffectResourceInfo, total: Int) {
        fetcher.onProgressing?.let { p -> p(info.size * 1f / total) }
    }

    /**
     * Returns null for an empty path, an empty name, or any exception while building the wrapper.
     * The result is the key for the beauty-path sharing in fetch.
     */
    fun extractFileName(path: String): String? {
        return runCatching {
            path.nonEmptyOrNull()?.let { PolarisFileWrapper(it).name.nonEmptyOrNull() }
        }.getOrNull()
    }

    /**
     * Matches when panel equals the label of any BeautyEffectPanel value.
     */
    fun isBeautyPanel(panel: String): Boolean {
        return BeautyEffectPanel.values().map { it.label }.contains(panel)
    }

    /**
     * Resolves in this order: an existing origin path, then a file already cached in the canvas
     * directory, then a download. A null effect gives "". The download suspends until
     * DownloadCanvasCallback resumes cont, and the function returns whatever value that callback
     * resumes with.
     */
    suspend fun downloadCanvas(it: Effect?, originPath: String): String {
        it ?: return ""
        if (originPath.fileExists()) {
            BLog.debug(TAG, "CANVAS originPath exist")
            return originPath
        }
        val url = CanvasUtils.getCanvasResourcePath(false, it)
        val fileName = CanvasUtils.getCanvasFileName(it, url)
        val localPath = CanvasUtils.getCanvasDir() + fileName
        if (localPath.fileExists()) {
            BLog.debug(TAG, "CANVAS path exist")
            return localPath
        }
        return suspendCoroutine { cont ->
            Downloader.downloadWithCallback(url, CanvasUtils.getCanvasDir(), fileName, DownloadCanvasCallback(cont, it, localPath))
        }
    }

    /**
     * Follows the same order as downloadCanvas, using the flower-texture directory. Its callback
     * also receives the download url.
     */
    suspend fun downloadFlowerTexture(it: Effect?, originPath: String): String {
        it ?: return ""
        if (originPath.fileExists()) {
            BLog.debug(TAG, "FlowerTexture originPath exist")
            return originPath
        }
        val url = FlowerTextureUtils.getFlowerTexturePath(it)
        val fileName = FlowerTextureUtils.getFlowerTextureFileName(it, url)
        val localPath = FlowerTextureUtils.getFlowerTextureDir() + fileName
        if (localPath.fileExists()) {
            BLog.debug(TAG, "FlowerTexture path exist")
            return localPath
        }
        return suspendCoroutine { cont ->
            Downloader.downloadWithCallback(url, FlowerTextureUtils.getFlowerTextureDir(), fileName, DownloadFlowerTextureCallback(url, cont, it, localPath))
        }
    }

    /**
     * A blocking entry point for the native side: the calling thread waits until every panel is
     * processed. Any Throwable, including the cancellation caused by cancel(), sets isSucceed to
     * false and keeps whatever resources were already assigned.
     */
    override fun fetch(workspace: String, resource_ids: VectorOfTemplateEffectFetchParam): TemplateEffectFetchResult {
        val result = TemplateEffectFetchResult()
        val nameMap = mutableMapOf<String, String>()
        try {
            runBlocking(coroutineContext) {
                val startTime = SystemClock.uptimeMillis()
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(TAG, "${this@CoreEffectResourceFetcher} $workspace start fetch, resource count = ${resource_ids.size}")
                }
                val context = ModuleCommon.getApplication()
                // Set to true up front and flipped only by the catch. A panel whose fetch returns
                // fewer effects than requested still counts as a success.
                result.isSucceed = true
                val resources = VectorOfEffectResourceInfo()
                val size = resource_ids.size
                val localEffectMap = mutableMapOf<String, String>()
                val unicodeMap = mutableMapOf<String, String>()
                // Processing inner resources
                resource_ids.forEach { resourceIdInfo ->
                    val id = resourceIdInfo.resourceId
                    // Built-in ids map to bundled paths, and several ids share one getter. An id
                    // outside the table gets "", which makes it a remote item later.
                    val path: String? = when (id) {
                        "6776502040345448973" -> {
                            // The system font's path, which the system font manager gives the
                            // helper as its default path. It can be empty, and then the id is
                            // treated as remote.
                            InnerResourceHelper.getDefaultPath()
                        }
                        "7290758728431702583" -> InnerResourceHelper.getPath7290758728431702583(context)
                        "7290758728431702585" -> InnerResourceHelper.getPath7290758728431702585(context)
                        "7290758728431702587" -> InnerResourceHelper.getPath7290758728431702587(context)
                        "7290758728431702588" -> InnerResourceHelper.getPath7290758728431702588(context)
                        "7088144375489761806" -> InnerResourceHelper.getSaturationV1Path(context)
                        "6776502356789345623" -> InnerResourceHelper.getPath6776502356789345623(context)
                        "6776538977265521165" -> InnerResourceHelper.getPath6776538977265521165(context)
                        "6776504780459086344" -> InnerResourceHelper.getPath6776504780459086344(context)
                        "6776501904559051277" -> InnerResourceHelper.getPath6776501904559051277(context)
                        "7088144414505177607" -> InnerResourceHelper.getPathForEffectType(context)
                        "6890481270678098445" -> InnerResourceHelper.getPath6890481270678098445(context)
                        "6776501688980214285" -> InnerResourceHelper.getPath6776501688980214285(context)
                        "7088143391271162381" -> InnerResourceHelper.getContrastV1Path(context)
                        "6776538804313395726" -> InnerResourceHelper.getPath6776538804313395726(context)
                        "7088144564292162061" -> InnerResourceHelper.getToneTemperatureV2Path(context)
                        "7088143665373123080" -> InnerResourceHelper.getParticleV1Path(context)
                        "7088143327614210591" -> InnerResourceHelper.getBrightnessV2Path(context)
                        "7088144513608192549" -> InnerResourceHelper.getSharpV1Path(context)
                        "101" -> InnerResourceHelper.getBrightnessV2Path(context)
                        "102" -> InnerResourceHelper.getContrastV1Path(context)
                        "103" -> InnerResourceHelper.getSaturationV1Path(context)
                        "104" -> InnerResourceHelper.getShadowV1Path(context)
                        "105" -> InnerResourceHelper.getVignettingV1Path(context)
                        "108" -> InnerResourceHelper.getParticleV1Path(context)
                        "109" -> InnerResourceHelper.getSharpV1Path(context)
                        "110" -> InnerResourceHelper.getPathForEffectType(context)
                        "111" -> InnerResourceHelper.getToneTemperatureV2Path(context)
                        "112" -> InnerResourceHelper.getAreaLockedPath(context)
                        "6890480998878810632" -> InnerResourceHelper.getPath6890480998878810632(context)
                        "6825780387113865741" -> InnerResourceHelper.getPath6825780387113865741(context)
                        "6776504861203632654" -> InnerResourceHelper.getPath6776504861203632654(context)
                        "6890481172854346247" -> InnerResourceHelper.getPath6890481172854346247(context)
                        "6776505054636544524" -> InnerResourceHelper.getPath6776505054636544524(context)
                        "6776553238729593356" -> InnerResourceHelper.getPath6776553238729593356(context)
                        "6776504586996814340" -> InnerResourceHelper.getPath6776504586996814340(context)
                        "6890480334995984903" -> InnerResourceHelper.getPath6890480334995984903(context)
                        "7350247520976507404" -> InnerResourceHelper.getPath7350247520976507404(context)
                        "6776538687397171720" -> InnerResourceHelper.getPath6776538687397171720(context)
                        "7088144611222229518" -> InnerResourceHelper.getVignettingV1Path(context)
                        "6890480915479269902" -> InnerResourceHelper.getPath6890480915479269902(context)
                        "6776504937267335694" -> InnerResourceHelper.getPath6776504937267335694(context)
                        "7290758728435896869" -> InnerResourceHelper.getPath7290758728435896869(context)
                        "7290758728435896892" -> InnerResourceHelper.getPath7290758728435896892(context)
                        "7088144463821804039" -> InnerResourceHelper.getShadowV1Path(context)
                        "6776504701362901518" -> InnerResourceHelper.getPath6776504701362901518(context)
                        "7040008114145333791" -> InnerResourceHelper.getPath7040008114145333791(context)
                        "6890480826375475726" -> InnerResourceHelper.getPath6890480826375475726(context)
                        else -> ""
                    }
                    // A null path is stored as "", so later checks only need isNullOrEmpty.
                    localEffectMap[id] = path ?: ""
                }
                // Ids on the unicode panel are translated through UnicodeQueryHelper. The
                // translated id is used only for fetching, while the original id stays the key
                // used when entries are reported back.
                resource_ids.forEach { resourceIdInfo ->
                    if ("unicode" == resourceIdInfo.panel) {
                        unicodeMap[resourceIdInfo.resourceId] =
                            UnicodeQueryHelper.queryUnicodeEffect(resourceIdInfo.resourceId)
                    }
                }
                // add local effect path
                resource_ids.forEach { resourceIdInfo ->
                    if (!localEffectMap[resourceIdInfo.resourceId].isNullOrEmpty()) {
                        // Local entries carry only the id, path and panel, with every other
                        // metadata field empty. A duplicated id in resource_ids produces a
                        // duplicated entry.
                        val entry = EffectResourceInfo(
                            resourceIdInfo.resourceId,
                            "",
                            localEffectMap[resourceIdInfo.resourceId],
                            "",
                            "",
                            "",
                            "",
                            "",
                            resourceIdInfo.panel ?: ""
                        )
                        resources.add(entry)
                        reportProgress(this@CoreEffectResourceFetcher, resources, size)
                    }
                }
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(TAG, "${this@CoreEffectResourceFetcher} collect local resource")
                }
                // collect remote item
                val remoteItems = resource_ids.filter { resourceIdInfo ->
                    resourceIdInfo.resourceId.isNotEmpty() && localEffectMap[resourceIdInfo.resourceId].isNullOrEmpty()
                }
                val panelMap = mutableMapOf<String, MutableList<TemplateEffectFetchParam>>()
                remoteItems.forEach { resourceIdInfo ->
                    val panel: String = resourceIdInfo.panel
                    panelMap.getOrPut(panel) { mutableListOf() }.add(resourceIdInfo)
                }
                // Both are reset on each fetch. progress accumulates item counts below, and ratio
                // later accumulates file sizes.
                fetchInfo?.progress = 0
                fetchInfo?.ratio = 0.0
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(TAG, "remoteItem count = ${remoteItems.size}, panelMap size = ${panelMap.size}, panels = ${panelMap.keys}")
                }
                // The icon falls back from iconUrl to the artist item's small cover, then to "".
                val createResult = { resourceId: String, effect: TemplateEffect, path: String, panel: String ->
                    EffectResourceInfo(
                        resourceId,
                        effect.effectId,
                        path,
                        effect.name,
                        effect.categoryId,
                        effect.categoryName,
                        (effect.iconUrl ?: effect.artistEffectItem?.commonAttr?.coverUrl?.small) ?: "",
                        effect.extra ?: "",
                        panel
                    )
                }
                for ((panel, items) in panelMap) {
                    // Unicode ids are fetched under the emoji panel.
                    val newPanel = if (panel == "unicode") EffectPanel.EMOJI.label else panel
                    // When fetchInfo.isCached is set and an item's origin file exists, the item is
                    // not fetched and gets no entry in the result.
                    val fetchItems = items.map { item ->
                        val resourceId = unicodeMap.getOrElse(item.resourceId) { item.resourceId }
                        TemplateEffectResInfo(resourceId, item.path, newPanel, item.sourcePlatform, item.metaType)
                    }.filter { !(fetchInfo?.isCached == true && it.originPath.fileExists()) }
                    val effects = fetchEffect(workspace, newPanel, fetchItems)
                    // progress grows by the number of items sent for fetching, not by the number
                    // of effects returned.
                    fetchInfo?.progress = fetchItems.size + (fetchInfo?.progress ?: 0)
                    effects.forEach { effect ->
                        var path = effect.unzipPath
                        val e = effect.panel
                        // Each effect is matched back to a requested item: by resource id and
                        // panel when the effect carries a panel, otherwise by resource id alone.
                        // The first match wins, and effects with no match are dropped.
                        val info = fetchItems.firstOrNull { item ->
                            if (e.isNotEmpty()) {
                                effect.resourceId == item.resourceId && e == item.panel
                            } else {
                                effect.resourceId == item.resourceId
                            }
                        }
                        if (info != null) {
                            // Fonts from any platform other than imported fonts have their path
                            // passed through resolveEffectFontPath, while imported fonts already
                            // point at the font file.
                            if (newPanel == EffectPanel.FONT.label && info.sourcePlatform != LVVEEffectSourcePlatformType.EffectPlatformImportedFont) {
                                path = InnerResourceHelper.resolveEffectFontPath(path)
                            }
                            // On beauty panels, the first existing path seen for each file name is
                            // kept in nameMap. Errors here are swallowed so one bad path does not
                            // fail the fetch.
                            if (isBeautyPanel(newPanel)) {
                                runCatching {
                                    if (path.isNotNullOrEmpty() && PolarisFileWrapper(path).exists()) {
                                        extractFileName(path)?.let {
                                            if (nameMap[it] == null) nameMap[it] = path
                                        }
                                    }
                                }
                            }
                            // This reverse lookup runs on every panel: it collects the original
                            // unicode ids whose queried id equals this resource id.
                            var reportDownloadItem = unicodeMap.entries.filter { item ->
                                item.value == info.resourceId
                            }.map { item -> item.key }
                            // With no unicode origin, one entry goes out under the fetched id.
                            // Figure and manual-beauty items also record a render index taken from
                            // the effect's order.
                            if (reportDownloadItem.isEmpty()) {
                                resources.add(
                                    createResult(info.resourceId, effect, path, newPanel)
                                )
                                reportProgress(this@CoreEffectResourceFetcher, resources, size)
                                if ((info.metaType == LVVEMetaType.MetaTypeFigure || info.metaType == LVVEMetaType.MetaTypeManualBeauty)) {
                                    FigureRenderIndexMapper.setIndex(info.resourceId, effect.order)
                                }
                            } else {
                                // Each original unicode id gets its own entry, so the native side
                                // receives the ids it asked for. For example, two unicode ids that
                                // resolve to the same effect produce two entries that share one
                                // path.
                                reportDownloadItem.forEach {
                                    resources.add(
                                        createResult(it, effect, path, newPanel)
                                    )
                                    reportProgress(this@CoreEffectResourceFetcher, resources, size)
                                }
                            }
                        }
                    }
                }
                result.resources = resources
                fetchInfo?.ratio = 0.0
                // ratio becomes the total size in megabytes of the non-empty result files; blank
                // paths are skipped. An exception ends the summing and leaves the partial sum in
                // place.
                runCatching {
                    resources.forEach {
                        if (it.path.isNotBlank() && FileUtils.isFileNonEmpty(it.path)) {
                            fetchInfo?.ratio = PolarisFileWrapper(it.path).getTotalSize().toMegabytesFloat() +
                                (fetchInfo?.ratio ?: 0.0)
                        }
                    }
                }
                val endTime = SystemClock.uptimeMillis()
                val costTime = endTime - startTime
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(TAG, "end fetch, cost $costTime ms, result resource count = ${result.resources.size}")
                }
                // startTime receives the elapsed duration of this fetch in milliseconds.
                fetchInfo?.startTime = costTime
            }
        } catch (e: Throwable) {
            result.isSucceed = false
            BLog.e(TAG, e)
        }
        // Runs outside the try, so also after a failure. Each beauty-panel entry takes the path
        // first recorded for its file name. For example, if /a/x.bundle was recorded, an entry at
        // /b/x.bundle is rewritten to /a/x.bundle. Entries with no name or no recorded path are
        // left as they are.
        result.resources.forEach { resource ->
            if (isBeautyPanel(resource.panel)) {
                val key = extractFileName(resource.path) ?: return@forEach
                val path = nameMap[key] ?: return@forEach
                if (resource.path != path) {
                    resource.path = path
                }
            }
        }
        BLog.info(TAG, "download end, result = ${result.isSucceed}")
        return result
    }

    /**
     * Cancels the job shared by every fetch on this instance. A fetch in progress fails at its
     * next suspension point, and fetch catches the exception and reports isSucceed false.
     */
    override fun cancel() {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "$this cancel")
        }
        coroutineContext.cancel()
    }
}
