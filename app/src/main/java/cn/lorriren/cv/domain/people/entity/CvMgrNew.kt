package cn.lorriren.cv.domain.people.entity

import cn.lorriren.cv.domain.CvScope
import cn.lorriren.cv.domain.CvStrategy
import cn.lorriren.cv.domain.algorithm.AlgorithmManager
import cn.lorriren.cv.domain.people.repository.CvRecordRepository
import cn.lorriren.cv.domain.people.repository.CvSdkRepository
import cn.lorriren.cv.domain.people.repository.FaceRepository
import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.AssetExtraInfo
import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.domain.core.model.AssetQueryMgr
import cn.lorriren.domain.core.model.LocalMediaStore
import cn.lorriren.domain.core.model.TagStore
import cn.lorriren.domain.core.repository.AssetExtraRepository
import cn.lorriren.domain.di.SpaceContext
import cn.lorriren.domain.people.entity.PeopleMgr
import cn.lorriren.utils.BitmapUtils
import cn.lorriren.utils.Convertor
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.OrientUtils
import cn.lorriren.utils.trace.TaskTracker
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import java.io.File
import java.nio.ByteOrder
import kotlin.jvm.internal.Ref

/** The cache that the batch handlers fill per asset id before it is written back. */
typealias AssetEntrySdExtra = AssetExtraInfo

/**
 * The coroutine CV task manager: an auto cycle over the assets that the strategy picks, restarted
 * on each asset change, and manual tasks (special assets, frames, similar clusters) that pause it.
 * All work runs on one thread; results go to the CV record, face and extra repositories.
 */
@CvScope
class CvMgrNew(
    private val spaceContext: SpaceContext,
    private val queryMgr: AssetQueryMgr,
    private val assetEntryMgr: AssetEntryMgr,
    private val tagStore: TagStore,
    private val peopleMgr: PeopleMgr,
    private val assetExtraRepository: AssetExtraRepository,
    private val faceRepository: FaceRepository,
    val algorithmManager: AlgorithmManager,
    private val clusterSimilarExecutor: ClusterSimilarExecutor,
    val cvSdkRepository: CvSdkRepository,
    private val localMediaStore: LocalMediaStore,
    private val cvRecordRepository: CvRecordRepository,
    val cvStrategy: CvStrategy
) {
    class MarkCount {
        var done = 0
    }

    class TodoAssets(val todoLocal: List<AssetEntry>)

    /** Gathers the per-frame results of one video. */
    class TempCategoryResult {
        private val relations = ArrayList<Category>()
        private val c3 = HashMap<Int, List<Category>>()
        private val clip128 = ArrayList<Clip128Feature>()
        private val scores = ArrayList<FrameScore>()
        private var isPorn = false
        private var isBigBro = false

        fun addRelation(list: List<Category>) = relations.addAll(list)
        fun markIsPorn(porn: Boolean) { isPorn = isPorn || porn }
        fun markIsBigBro(bigBro: Boolean) { isBigBro = isBigBro || bigBro }
        fun addClip128(feature: Clip128Feature) = clip128.add(feature)
        fun addC3(ptsMs: Int, list: List<Category>) { c3[ptsMs] = list }
        fun addScore(score: FrameScore) = scores.add(score)

        fun fillTo(result: AssetCvResult) {
            result.relation = relations
            result.categoryMap = c3
            result.clip128Features = clip128.sorted()
            result.scores = scores
            result.score = scores.maxByOrNull { it.score.totalScore }?.score
            result.isPorn = isPorn
            result.isBigBro = isBigBro
        }
    }

    @Volatile var enable = false
    @Volatile var manual = false
    @Volatile var resetCv = false
    @Volatile var running = false
    var taskTracker = TaskTracker("autoCv")
    var markCount = MarkCount()
    var allMediaStoreCount = 0
    private var todoCount = 0

    val cvStrategyHelper: CvStrategyHelper get() = StrategyHelperProvider(this).invoke()

    internal val algorithmFeatureInfoChannel = Channel<AssetAlgorithmFeatureInfo>(Channel.UNLIMITED)
    private val progressSubject = BehaviorSubject.create<CvRecognitionProgress>()
    private val context = newSingleThreadContext("CvMgrNew") +
        CvMgrNewCoroutineExceptionHandler(CoroutineExceptionHandler.Key)
    private val scope = CoroutineScope(context + SupervisorJob())
    private var autoCvJob: Job? = null
    private var assetChange: Disposable? = null

    fun progress(): Observable<CvRecognitionProgress> = progressSubject

    fun getModelVersion(): Observable<Int> = algorithmManager.algorithmModelVersion

    fun getAlgorithmFeatureInfoFlow(): Flow<AssetAlgorithmFeatureInfo> = algorithmFeatureInfoChannel.receiveAsFlow()

    /** Fetches the models, then StartAlgorithmListener listens to the assets and enables. */
    @Synchronized
    fun start(reason: Reason) {
        if (enable) return
        LogUtils.info(TAG, "start: $reason")
        algorithmManager.fetchAlgorithmModels(StartAlgorithmListener(this, reason))
    }

    @Synchronized
    fun stop(reason: Reason) {
        LogUtils.info(TAG, "stop: $reason")
        enable = false
        assetChange?.dispose()
        assetChange = null
        autoCvJob?.cancel()
        autoCvJob = null
        running = false
        updateProgress()
    }

    @Synchronized
    fun startListenAssets(reason: Reason) {
        assetChange?.dispose()
        assetChange = assetEntryMgr.observeEntryCount().subscribe(AssetChangeRestarter(this, reason))
    }

    /** Restarts the auto cycle; a manual task in progress resumes it itself when done. */
    @Synchronized
    fun startWorking(reason: Reason) {
        if (manual) return
        autoCvJob?.cancel()
        autoCvJob = scope.launch {
            try {
                runWorkingCycle(reason)
            } finally {
                running = false
                updateProgress()
            }
        }
    }

    suspend fun runSpecialCvAssetTask(assetEntries: List<AssetEntry>) {
        val autoActive = pauseAuto()
        val job = scope.launch { cvLocalAssets(assetEntries.map { AssetFrames(it, IntArray(1), false) }, AlgorithmEnum.ALL) }
        job.invokeOnCompletion(SpecialCvAssetTaskCompletion(this, autoActive))
        job.join()
    }

    suspend fun runAssetFramesCvTask(assetFrames: List<AssetFrames>, algorithmEnum: AlgorithmEnum) {
        val autoActive = pauseAuto()
        val job = scope.launch { cvLocalAssets(assetFrames, algorithmEnum) }
        job.invokeOnCompletion(AssetFramesTaskCompletion(this, autoActive))
        job.join()
    }

    suspend fun runSimilarClusterTask(assetEntries: List<AssetEntry>) {
        val autoActive = pauseAuto()
        val job = scope.launch { clusterSimilarExecutor.clusterOneTime(assetEntries.map { it.asset.localId }) }
        job.invokeOnCompletion(SimilarClusterTaskCompletion(this, autoActive))
        job.join()
    }

    @Synchronized
    private fun pauseAuto(): Boolean {
        val active = autoCvJob?.isActive == true
        manual = true
        autoCvJob?.cancel()
        autoCvJob = null
        return active
    }

    fun updateAllMediaCount() {
        allMediaStoreCount = localMediaStore.size()
    }

    fun updateTodoCount(count: Int) {
        todoCount = count
        updateProgress()
    }

    private fun updateProgress() {
        val progress = CvRecognitionProgress()
        progress.allMediaCount = allMediaStoreCount
        progress.allAssetCount = todoCount
        progress.doneAssetCount = markCount.done
        progress.isWorking = running
        progress.isDone = !running && markCount.done >= todoCount
        progressSubject.onNext(progress)
    }

    /** The local assets under the strategy's allowed path keys (all of them when it names none). */
    fun getCvAssetByStrategy(): List<AssetEntry> {
        val keys = cvStrategy.pathKeys.let {
            (it.cameraPathKeyAllowList.orEmpty() + it.downloadsPathKeyAllowList.orEmpty()) + it.thirdAppPathKeyAllowList.orEmpty().flatMap { app -> app.path_keys }
        }
        return assetEntryMgr.getAllEntries().filter { entry ->
            val path = entry.resourcePath ?: return@filter false
            keys.isEmpty() || keys.any { path.contains(it, ignoreCase = true) }
        }
    }

    fun batchGetTodoAssets(assets: List<AssetEntry>): TodoAssets =
        TodoAssets(assets.chunked(500).map(BatchTodoAssetsMapper(this)).flatMap { it.todoLocal })

    /** The assets with no finished record yet, or all of them after a model update. */
    fun getTodoAssets(assetEntries: List<AssetEntry>): TodoAssets {
        if (resetCv) return TodoAssets(assetEntries)
        val done = cvRecordRepository.getBatch(assetEntries.map { it.asset.localId })
            .filter { it.isRecog }.map { it.assetId }.toSet()
        return TodoAssets(assetEntries.filter { it.asset.localId !in done })
    }

    suspend fun clusterSimilar() {
        clusterSimilarExecutor.clusterOneTime()
    }

    /** Sets the SDK up for the algorithm, runs each asset, stores the batch, then tears down. */
    suspend fun cvLocalAssets(assets: List<AssetFrames>, algorithmEnum: AlgorithmEnum) {
        running = true
        updateProgress()
        SetupAlgorithmsTask(this, FetchAlgorithmModelsTask(this).run(), algorithmEnum).run()
        try {
            val results = assets.map { computeCvAsset(it) }
            HandleLocalBatchTask(this, results, algorithmEnum).run()
            if (algorithmEnum != AlgorithmEnum.C300 && algorithmEnum != AlgorithmEnum.SCORE) {
                results.forEach { notifyCvAssetFeature(it) }
            }
            markCount.done += results.size
        } finally {
            CvMgrNewOnCancelled1(this).invoke()
            updateProgress()
        }
    }

    suspend fun cvAsset(asset: AssetFrames): AssetCvResult {
        val entry = asset.assetEntry
        val result = AssetCvResult(entry.asset)
        if (entry.resourcePath == null || !File(entry.resourcePath).exists()) {
            result.isBitmapDecodeNull = true
        } else if (entry.asset.isVideo) {
            VideoFramesCvTask(this, result, asset).run()
        } else {
            val imageInfo = PhotoImageInfoTask(this, entry).run()
            if (imageInfo == null) {
                result.isBitmapDecodeNull = true
            } else {
                val cv = taskTracker.trace("photo.processCv", "photoProcessCv") { ProcessCvLambda(this, imageInfo).invoke() }
                result.categories = cv.c1
                result.categoryMap = hashMapOf(0 to cv.c3)
                result.relation = cv.relations
                result.similarityFeature = cv.similarFeature
                result.clip128Features = cv.clip128Feature?.let { listOf(Clip128Feature(0, it)) } ?: listOf()
                result.faceResult = cv.faceResult
                result.score = cv.score
                result.scores = cv.score?.let { listOf(FrameScore(entry.asset.localId, 0, it)) } ?: listOf()
                result.isPorn = cv.isPorn
                result.isBigBro = cv.isBigBro
            }
        }
        result.status = 0
        result.recognizedTime = System.currentTimeMillis()
        return result
    }

    /** Decodes the photo at most BITMAP_MAX_SIZE on its long edge; null when it can't be decoded. */
    fun createBitmapByPhotoPath(assetEntry: AssetEntry): ImageInfo? {
        val info = cvSdkRepository.getBitmapInfo(assetEntry.resourcePath, assetEntry.asset.width, assetEntry.asset.height, BITMAP_MAX_SIZE)
        if (info?.buffer == null) return null
        return BitmapInfo.createBitmapInfo(
            info.buffer, info.width, info.height, info.stride,
            OrientUtils.exifToRotation(assetEntry.asset.orientation), assetEntry.asset.displayTime, assetEntry.asset.localId
        )
    }

    suspend fun extractFrameAndDoCv(result: AssetCvResult, assetFrames: AssetFrames) {
        val entry = assetFrames.assetEntry
        val videoInfo = cvSdkRepository.getVideoInfo(entry)
        val frameTimes = if (assetFrames.useFrames) assetFrames.frames else cvSdkRepository.get3FrameTimes(videoInfo.duration)
        val sampleSize = BitmapUtils.calculateSampleSize(videoInfo.width, videoInfo.height, BITMAP_MAX_SIZE)
        val temp = TempCategoryResult()
        cvSdkRepository.getVideoFrame(
            entry.resourcePath, frameTimes, videoInfo.width / sampleSize, videoInfo.height / sampleSize, frameTimes.size,
            CvMgrNewOnFrameReadyCallback1(this, videoInfo, entry, Ref.IntRef(), frameTimes, temp)
        )
        temp.fillTo(result)
    }

    suspend fun handleLocalResult(cvAsset: AssetCvResult, algorithmEnum: AlgorithmEnum) =
        handleLocalResultByBatch(listOf(cvAsset), algorithmEnum)

    suspend fun handleLocalResultByBatch(assetCvResults: List<AssetCvResult>, algorithmEnum: AlgorithmEnum) {
        val ids = assetCvResults.map { it.asset.localId }
        val cache: MutableMap<String, AssetEntrySdExtra> = assetExtraRepository.getBatch(ids).associateBy { it.assetId }.toMutableMap()
        ids.forEach { if (it !in cache) cache[it] = AssetExtraInfo(it) }
        val all = algorithmEnum == AlgorithmEnum.ALL
        if (all || algorithmEnum == AlgorithmEnum.C300 || algorithmEnum == AlgorithmEnum.C300_CLIP128) handleLocalResultByBatch4(assetCvResults)
        if (all) handleLocalResultByBatch5(assetCvResults)
        if (all || algorithmEnum == AlgorithmEnum.SCORE) handleLocalResultByBatch6(assetCvResults, cache)
        if (all || algorithmEnum == AlgorithmEnum.CLIP128 || algorithmEnum == AlgorithmEnum.C300_CLIP128) handleLocalResultByBatch7(assetCvResults)
        if (all) {
            handlePornResultBatch1(assetCvResults, cache)
            handleBigBroResultBatch1(assetCvResults, cache)
        }
        cache.values.forEach { extra -> assetCvResults.find { it.asset.localId == extra.assetId }?.recognizedTime?.let { extra.recognizedTimeAt = it } }
        assetExtraRepository.upsert(cache.values.toList())
        handleLocalResultByBatch8(assetCvResults, algorithmEnum)
    }

    suspend fun handleC3Batch(assetCvResults: List<AssetCvResult>) {
        cvRecordRepository.insertCvTagInfos(assetCvResults.flatMap { result ->
            result.categoryMap.orEmpty().flatMap { (ptsMs, list) ->
                list.map { CvTagInfo(result.asset.localId, it.toTag(), it.prob, ptsMs.toLong()) }
            }
        })
    }

    suspend fun handleFaceBatch(assetCvResults: List<AssetCvResult>) {
        val faces = assetCvResults.mapNotNull { it.faceResult?.takeIf { r -> r.isOk }?.faces }.flatten()
        if (faces.isNotEmpty()) {
            faceRepository.upsert(faces)
            peopleMgr.refreshAllClusters()
        }
    }

    suspend fun handleScoreBatch(assetCvResults: List<AssetCvResult>, assetExtraCache: MutableMap<String, AssetEntrySdExtra>) {
        cvRecordRepository.insertAssetScores(assetCvResults.flatMap { it.scores })
        assetCvResults.forEach { result ->
            val score = result.score ?: return@forEach
            assetExtraCache[result.asset.localId]?.cvInfo?.setScores(
                score.totalScore, score.faceScore, score.qualityScore, score.sharpnessScore, score.meaninglessScore
            )
        }
    }

    suspend fun handleSimilarFeatureBatch(assetCvResults: List<AssetCvResult>) {
        val version = algorithmManager.modelNamePathMap.size.toString()
        cvRecordRepository.insertFeatures(assetCvResults.flatMap { result ->
            val id = result.asset.localId
            listOfNotNull(result.similarityFeature?.let { Feature(id, 0, "similarity", version, FeatureType.SIMILAR.ordinal, it.feature) }) +
                result.clip128Features.map {
                    Feature(id, it.ptsMs.toLong(), CLIP_MODEL, version, FeatureType.CLIP128.ordinal, Convertor.toByteArray(it.feature, ByteOrder.LITTLE_ENDIAN))
                }
        })
    }

    suspend fun handlePornResultBatch(assetCvResults: List<AssetCvResult>, assetExtraCache: MutableMap<String, AssetEntrySdExtra>) {
        assetCvResults.forEach { assetExtraCache[it.asset.localId]?.cvInfo?.isPorn = it.isPorn }
    }

    suspend fun handleBigBroResultBatch(assetCvResults: List<AssetCvResult>, assetExtraCache: MutableMap<String, AssetEntrySdExtra>) {
        assetCvResults.forEach { assetExtraCache[it.asset.localId]?.cvInfo?.isHasBigBrother = it.isBigBro }
    }

    suspend fun recordCvDoneBatch(assetCvResults: List<AssetCvResult>, algorithmEnum: AlgorithmEnum) {
        val old = cvRecordRepository.getBatch(assetCvResults.map { it.asset.localId }).associateBy { it.assetId }
        cvRecordRepository.upsert(assetCvResults.map { result ->
            (old[result.asset.localId] ?: CvRecord()).apply {
                assetId = result.asset.localId
                isPorn = result.isPorn
                isBitmapDecodeNull = result.isBitmapDecodeNull
                isSimilarity = isSimilarity || result.similarityFeature != null
                isRecog = isRecog || algorithmEnum == AlgorithmEnum.ALL
            }
        })
    }

    /** Sends the asset's clip features under the clip model's file name. */
    fun notifyFeature(assetCvResult: AssetCvResult) {
        val modelFile = algorithmManager.modelNamePathMap.entries.firstOrNull { it.key.contains("clip", true) }?.value
        scope.launch { notifyFeature(assetCvResult, modelFile?.let { File(it).name } ?: CLIP_MODEL) }
    }

    companion object {
        private const val TAG = "CvMgr"
        private const val BITMAP_MAX_SIZE = 1080
        private const val CLIP_MODEL = "nodehub_clip_d128_2m_fp32"
    }
}
