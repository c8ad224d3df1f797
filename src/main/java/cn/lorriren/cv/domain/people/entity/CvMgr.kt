/*
 * Drives on-device and cloud computer-vision work for the media library and stores the results as
 * tags, scores, faces, OCR text, similarity features and video clips. Once started, it listens to
 * the asset-entry count and, on each change, runs startWorking on a single-thread scheduler.
 * startWorking queries all assets, asks the record and extra-info repositories which cloud and
 * local steps each asset still lacks, and runs those steps in chunks, reclustering people between
 * chunks. Results flow through handleLocalResult, handleCloudFaceResult or
 * handleCloudCvInfoResult, which persist them, write a CvRecord so the asset is not picked again,
 * and push the counts to a BehaviorSubject read by progress(). The isStopping flag is checked
 * before each step, so stop takes effect between steps rather than inside one.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.cv.domain.CvScope
import cn.lorriren.cv.domain.people.repository.CvRecordRepository
import cn.lorriren.cv.domain.people.repository.CvSdkRepository
import cn.lorriren.cv.domain.people.repository.FaceRepository
import cn.lorriren.cv.domain.people.repository.RemoteCvInfoRepository
import cn.lorriren.cv.domain.people.repository.RemoteFaceRepository
import cn.lorriren.cv.domain.people.repository.SimilarityRepository
import cn.lorriren.domain.core.entity.Asset
import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.AssetExtraInfo
import cn.lorriren.domain.core.entity.AssetQuery
import cn.lorriren.domain.core.entity.AssetTagsRelation
import cn.lorriren.domain.core.entity.Color
import cn.lorriren.domain.core.entity.Tag
import cn.lorriren.domain.core.entity.TagAssetRelation
import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.domain.core.model.AssetQueryMgr
import cn.lorriren.domain.core.model.AssetStore
import cn.lorriren.domain.core.model.LocalMediaStore
import cn.lorriren.domain.core.model.TagStore
import cn.lorriren.domain.core.repository.AssetExtraRepository
import cn.lorriren.domain.di.SpaceContext
import cn.lorriren.domain.people.entity.PeopleMgr
import cn.lorriren.utils.AbsLoadingStateEntity
import cn.lorriren.utils.BitmapUtils
import cn.lorriren.utils.FileUtils
import cn.lorriren.utils.IOUtils
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.OrientUtils
import cn.lorriren.utils.PathUtils
import cn.lorriren.utils.SimpleThreadFactory
import cn.lorriren.utils.concurrent.EpSchedulers
import cn.lorriren.utils.exception.ClientError
import cn.lorriren.utils.property.PropertyProxy

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWriterWrapper
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.io.File
import java.io.FileWriter
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

import kotlin.math.abs

@CvScope
class CvMgr(
    private val spaceContext: SpaceContext,
    private val queryMgr: AssetQueryMgr,
    private val assetEntryMgr: AssetEntryMgr,
    private val tagStore: TagStore,
    private val assetStore: AssetStore,
    private val peopleMgr: PeopleMgr,
    private val assetExtraRepository: AssetExtraRepository,
    private val similarityRepository: SimilarityRepository,
    private val remoteFaceRepository: RemoteFaceRepository,
    private val remoteCvInfoRepository: RemoteCvInfoRepository,
    private val faceRepository: FaceRepository,
    private val clusterExecutor: ClusterExecutor,
    private val clusterSimilarExecutor: ClusterSimilarExecutor,
    private val cvSdkRepository: CvSdkRepository,
    private val localMediaStore: LocalMediaStore,
    private val cvRecordRepository: CvRecordRepository
) : AbsLoadingStateEntity() {

    /**
     * Backed by a fixed pool of one thread, so at most one startWorking pass runs at a time.
     */
    private val mScheduler = createScheduler()
    /**
     * A BehaviorSubject, so a new subscriber immediately receives the latest progress snapshot.
     */
    private val progressSubject: Subject<CvRecognitionProgress> = BehaviorSubject.create<CvRecognitionProgress>()
    /**
     * Guards start and stop so that each acts only once per on/off cycle.
     */
    private var enable: Boolean = false
    /**
     * Volatile because stop sets it from the caller's thread while checkStopOrContinue reads it on
     * the worker thread.
     */
    @Volatile
    private var isStopping: Boolean = false
    /**
     * True only while startWorking is inside a pass; it feeds isWorking and isDone in
     * updateProgress.
     */
    private var running: Boolean = false

    /**
     * Upper bound handed to bitmap decoding and video sample-size calculation; the init block may
     * replace it from config.
     */
    private var bitmapMaxSize: Int = 1080
    private val excludeVideo: Boolean = PropertyProxy.getInstance().config.excludeVideo
    private val smilingThres: Int = PropertyProxy.getInstance().config.smilingThres

    /**
     * Count of local media-store items, refreshed at the start of each pass and used for progress
     * and logs only.
     */
    var allMediaStoreCount: Int = 0
    /**
     * Reset together with doneCountDone by updateTodoCount at the start of a pass that has work.
     */
    var todoAssetCount: Int = 0
    var doneCountDone: Int = 0
    private var subscribe: Disposable? = null

    init {
        // A config value of zero or below keeps the 1080 default.
        val configBitmapMaxSize = PropertyProxy.getInstance().config.bitmapMaxSize
        if (configBitmapMaxSize > 0) {
            bitmapMaxSize = configBitmapMaxSize
        }
        LogUtils.i(tag, "init:$this")
    }

    private fun startRunningWork() {
        isStopping = false
    }

    private fun stopRunningWork() {
        isStopping = true
    }

    private fun getAssetChg(): Flowable<Int> {
        return assetEntryMgr.observeEntryCount()
    }

    private fun releaseCv() {
        LogUtils.i(tag, "releaseCv")
        cvSdkRepository.releaseCv()
    }

    private fun stopListenAssets() {
        // Disposing ends the entry-count subscription, so no further passes are triggered until
        // listenAssets runs again.
        subscribe?.dispose()
        subscribe = null
    }

    private fun updateAllMediaCount() {
        allMediaStoreCount = localMediaStore.size()
    }

    fun clusterSimilar() {
        LogUtils.i(tag, "clusterSimilarPeopleOneTime.start")
        LogUtils.i(tag, "clusterSimilarOneTime.end")
    }

    fun progress(): Observable<CvRecognitionProgress> {
        return progressSubject.c(2, TimeUnit.SECONDS, EpSchedulers.scheduler())
    }

    private fun createScheduler(): Scheduler {
        return Schedulers.from(
            PThreadExecutorsUtils.newFixedThreadPool(
                1,
                SimpleThreadFactory("CvMgr", false)
            )
        )
    }

    /**
     * Returns false instead of throwing; cvLocalAssets turns a false result into
     * CLIENT_LOAD_MODEL_FILE_INVALID.
     */
    private fun initCv(): Boolean {
        LogUtils.i(tag, "initCv")
        if (!cvSdkRepository.initCv()) {
            LogUtils.e(tag, "cvSdkRepository.initCv() false")
            return false
        }
        return true
    }

    fun clusterPeople() {
        LogUtils.i(tag, "clusterPeopleOneTime.start")
        // Reclusters first and then makes peopleMgr reload all clusters, so the refresh sees the
        // new clustering.
        clusterExecutor.clusterOneTime()
        peopleMgr.refreshAllClusters()
        LogUtils.i(tag, "clusterPeopleOneTime.end")
    }

    private fun updateProgress() {
        val progress = CvRecognitionProgress()
        progress.allMediaCount = allMediaStoreCount
        progress.allAssetCount = todoAssetCount
        progress.doneAssetCount = doneCountDone
        progress.isWorking = running
        progress.isDone = (!running && doneCountDone == todoAssetCount)
        progressSubject.onNext(progress)
    }

    @Synchronized
    fun start() {
        // A second start while enabled does nothing, so no second subscription is created.
        if (enable) {
            return
        }
        enable = true
        startRunningWork()
        listenAssets()
        LogUtils.i(tag, "start:$this")
    }

    @Synchronized
    fun stop() {
        if (!enable) {
            return
        }
        // The subscription is disposed before isStopping is set, so no new pass is queued while
        // the running pass winds down at its next checkStopOrContinue.
        stopListenAssets()
        stopRunningWork()
        cancelJob()
        enable = false
        LogUtils.i(tag, "stop:$this")
    }

    private fun doClusterPeopleIfNeed() {
        // Finds the first cluster whose cover cannot be shown: the cover face is null, it has no
        // asset id, the entry is missing, or the entry has neither a cloud nor a local copy. One
        // such cluster is enough to trigger a full recluster.
        val invalidCovers = clusterExecutor.allClusters().firstOrNull { cluster ->
            val face = cluster.cover
            val assetId = face?.assetId
            val assetEntry = if (assetId != null) assetEntryMgr.getEntry(assetId) else null
            val coverNotExists = face == null || assetId == null || assetEntry == null
                || (!assetEntry.hasCloud() && !assetEntry.hasLocal())
            coverNotExists
        }
        if (invalidCovers != null) {
            LogUtils.i(tag, "detect cover deleted, excute cluter people")
            clusterPeople()
        }
    }

    private fun listenAssets() {
        LogUtils.i(tag, "listenAssets:$this")
        // Each emitted entry count triggers a full startWorking pass on mScheduler; observeOn uses
        // a buffer of one and does not delay errors.
        subscribe = getAssetChg()
            .a(Consumer<Int> { integer -> LogUtils.d(tag, "getAssetChg $integer") })
            .b(mScheduler)
            .observeOn(mScheduler, false, 1)
            .a(Consumer<Int> { startWorking() })
            .subscribe({}, { e: Throwable? ->
                LogUtils.e(tag, "getAssetChg.e:$e")
                e!!.printStackTrace()
            })
    }

    fun startWorking() {
        running = true
        updateAllMediaCount()
        LogUtils.i(tag, "startWorking\nupdateAllMediaCount:$allMediaStoreCount")
        val assets = getAssets(excludeVideo)
        val todoAssets = batchGetTodoAssets(assets)
        // With nothing to process, the pass still checks cluster covers, since deleted assets can
        // leave a cluster with a stale cover.
        if (todoAssets.todoCloudFace.isEmpty()
            && todoAssets.todoCloudOcr.isEmpty()
            && todoAssets.todoLocalC1.isEmpty()
            && todoAssets.todoLocalFace.isEmpty()
        ) {
            LogUtils.i(tag, "has no asset todo")
            doClusterPeopleIfNeed()
        } else {
            // Sets merge the two cloud lists and the two local lists, so an asset needing both
            // steps is counted once per side. An asset that needs a cloud step and a local step is
            // still counted twice in the total.
            val cloudAssets = HashSet<AssetEntry>()
            cloudAssets.addAll(todoAssets.todoCloudFace)
            cloudAssets.addAll(todoAssets.todoCloudOcr)
            val localTodoAssets = HashSet<AssetEntry>()
            localTodoAssets.addAll(todoAssets.todoLocalC1)
            localTodoAssets.addAll(todoAssets.todoLocalFace)
            updateTodoCount(cloudAssets.size + localTodoAssets.size)
            LogUtils.i(tag, "cloudAssets:" + cloudAssets.size + ", localTodoAssets:" + localTodoAssets.size)
            // Cloud faces are fetched in chunks of 2000, and people are reclustered after each
            // chunk; getCloudFaces further splits each chunk into requests of 50.
            todoAssets.todoCloudFace.chunked(2000).forEach {
                checkStopOrContinue { getCloudFaces(it) }
                checkStopOrContinue { clusterPeople() }
            }
            todoAssets.todoCloudOcr.chunked(2000).forEach {
                checkStopOrContinue { getCloudCvInfos(it) }
            }
            // Local CV is slow, so chunks are 100 and clustering runs after each chunk to make new
            // faces visible sooner.
            localTodoAssets.chunked(100).forEach {
                checkStopOrContinue { cvLocalAssets(it) }
                checkStopOrContinue { clusterPeople() }
                checkStopOrContinue { clusterSimilar() }
            }
        }
        // Runs even after a stop request, so the final progress shows isWorking false.
        running = false
        updateProgress()
        markFullLoaded()
    }

    /**
     * Checks the flag only before running func, so a step that has already begun finishes even if
     * stop is called during it.
     */
    private fun checkStopOrContinue(func: () -> Unit) {
        if (isStopping) {
            LogUtils.i(tag, "stop !")
        } else {
            func()
        }
    }

    private fun handleColors(assetCvResult: AssetCvResult) {
        assetCvResult.colors?.let {
            saveColors(assetCvResult.asset, it)
        }
    }

    private fun handleOcr(assetCvResult: AssetCvResult) {
        assetCvResult.ocrResult?.let {
            saveOcr(assetCvResult.asset, it)
        }
    }

    private fun markBigFaceTag(assets: List<String>) {
        // Tag category 99 is used unchanged for the big-face tag; insertTagAndRelation inserts it
        // even when the asset list is empty.
        val tag = Tag.fetchFromCategories(99)
        insertTagAndRelation(tag, assets)
    }

    private fun markHappyTag(assets: List<String>) {
        val tag = Tag.fetchFromCategories(98)
        insertTagAndRelation(tag, assets)
    }

    private fun updateTodoCountDone(doneCount: Int) {
        doneCountDone += doneCount
        updateProgress()
    }

    fun calculateFrameScore(taskParams: TaskParams): Score {
        return cvSdkRepository.calculateAssetScore(taskParams)
    }

    /**
     * The done count grows by the number of results returned, which may be fewer than the assets
     * requested when the remote call fails or assets are missing locally.
     */
    fun handleCloudFaceResult(assetCvResult: MutableList<AssetCvResult>) {
        handleFace(assetCvResult)
        recordCloudFaceDone(assetCvResult)
        updateTodoCountDone(assetCvResult.size)
    }

    private fun handleC2(assetCvResult: AssetCvResult) {
        // C2 results are stored in the c3 map, and all its value lists are flattened into one list
        // before saving.
        assetCvResult.c3?.let {
            saveC2(assetCvResult.asset, it.values.flatten())
        }
    }

    private fun handleSimilarFeature(assetCvResult: AssetCvResult) {
        assetCvResult.similarityFeature?.let {
            saveSimilarFeature(assetCvResult.asset.localId, it)
        }
    }

    private fun isPornOrBigBro(assetExtraInfo: AssetExtraInfo?): Boolean {
        if (assetExtraInfo == null) {
            return false
        }
        val cvInfo = assetExtraInfo.cvInfo
        return cvInfo.isPorn || cvInfo.isHasBigBrother
    }

    private fun markGroupTag(assetId: String) {
        val category: Category = Category.createByC1(9, true, 0.6f)
        val tag = category.toTag()
        insertTagAndRelation(tag, assetId)
    }

    private fun shouldSkip(imageInfo: ImageInfo): Boolean {
        // A null byte buffer means decoding produced nothing; cvPhotoAsset then marks
        // isBitmapDecodeNull and skips all CV steps.
        if (imageInfo.bytes == null) {
            LogUtils.e(tag, "bitmap null, skip:" + imageInfo.assetId)
            return true
        }
        return false
    }

    private fun updateTodoCount(todoCount: Int) {
        // Replaces rather than adds to the total and zeroes the done count, so progress restarts
        // for each pass with work.
        todoAssetCount = todoCount
        doneCountDone = 0
        LogUtils.i(tag, "updateTodoCount:$todoCount")
        updateProgress()
    }

    private fun buildTaskParams(imageInfo: ImageInfo): TaskParams {
        val taskParams: TaskParams
        // Precondition: any ImageInfo that is not a BitmapInfo must be a VideoFrameInfo, or the
        // cast throws ClassCastException.
        if (imageInfo is BitmapInfo) {
            taskParams = imageInfo.convert()
        } else {
            taskParams = (imageInfo as VideoFrameInfo).convert()
        }
        return taskParams
    }

    private fun checkInBigBro(assetCvResult: AssetCvResult): Boolean {
        // Stays false when faceResult is null; when it is true, the flag is persisted before
        // returning.
        var result = false
        assetCvResult.faceResult?.let { faceResult ->
            if (faceResult.hasBigBrother) {
                LogUtils.i(tag, "Found BigBrother!!!")
                updateHasBigBrotherInAsset(assetCvResult.asset)
                result = true
            } else {
                result = false
            }
        }
        return result
    }

    private fun checkInPorn(assetCvResult: AssetCvResult): Boolean {
        var result = false
        if (assetCvResult.isPorn) {
            LogUtils.i(tag, "Found Porn Content!!!" + assetCvResult.asset.firstEntry.resourcePath)
            updateIsPornInAsset(assetCvResult.asset)
            result = true
        }
        return result
    }

    private fun cvVideoAsset(assetEntry: AssetEntry): AssetCvResult {
        val asset = assetEntry.asset
        val result = AssetCvResult(asset)
        // A missing file returns an empty result without running any CV step.
        if (!FileUtils.fileExists(assetEntry.resourcePath)) {
            LogUtils.d(tag, "file doesn't exists, skip: " + assetEntry.resourcePath)
            return result
        }
        extractFrameAndDoCv(result, assetEntry)
        result.status = 0
        return result
    }

    private fun getAssets(excludeVideo: Boolean): MutableList<AssetEntry> {
        // Skips GIFs and caps the query at 100000 entries; excludeVideo comes from config.
        val assetQuery = AssetQuery.create(spaceContext).isGif(false).countLimit(100000)
        if (excludeVideo) {
            assetQuery.excludeVideo()
        }
        val allEntriesSorted = queryMgr.queryAll(assetQuery)
        return allEntriesSorted
    }

    private fun handleC1(assetCvResult: AssetCvResult) {
        assetCvResult.c1?.let {
            saveCategory(assetCvResult.asset, it)
            val faceResult = assetCvResult.faceResult
            // The group tag is only added when C1 categories exist, even if faceResult marks the
            // asset as a group.
            if (faceResult?.isGroup == true) {
                markGroupTag(assetCvResult.asset.localId)
            }
        }
    }

    private fun updateHasBigBrotherInAsset(asset: Asset) {
        val id = asset.localId
        // Reads the existing extra info, or creates a new one, so other cvInfo fields survive the
        // upsert.
        var assetExtraInfo = assetExtraRepository.get(id)
        if (assetExtraInfo == null) {
            assetExtraInfo = AssetExtraInfo(asset.localId)
        }
        val cvInfo = assetExtraInfo.cvInfo
        cvInfo.isHasBigBrother = true
        assetExtraRepository.upsert(assetExtraInfo)
    }

    private fun updateIsPornInAsset(asset: Asset) {
        val id = asset.localId
        var assetExtraInfo = assetExtraRepository.get(id)
        if (assetExtraInfo == null) {
            assetExtraInfo = AssetExtraInfo(asset.localId)
        }
        val cvInfo = assetExtraInfo.cvInfo
        cvInfo.isPorn = true
        assetExtraRepository.upsert(assetExtraInfo)
    }

    fun cvAsset(assetEntry: AssetEntry): AssetCvResult {
        val result: AssetCvResult
        try {
            // Asset type 1 is processed as a photo and 3 as a video; any other type returns an
            // empty result that is still recorded as done by handleLocalResult.
            result = when (assetEntry.asset.type) {
                1 -> cvPhotoAsset(assetEntry)
                3 -> cvVideoAsset(assetEntry)
                else -> AssetCvResult(assetEntry.asset)
            }
        } catch (e: OutOfMemoryError) {
            // Converts OutOfMemoryError into a ClientError, which propagates out of cvLocalAssets
            // after its finally block releases the CV SDK.
            throw ClientError.CLIENT_OUT_OF_MEM()
        }
        return result
    }

    fun getVideoSummaryAndScore(result: AssetCvResult) {
        // Reads the summaries the SDK holds after the last frame, then sets result.score to their
        // mean score, replacing the last frame's score.
        val videoSummarys = cvSdkRepository.videoSummary
        val size = videoSummarys.size
        var scoreSum = 0f
        for (info in videoSummarys) {
            scoreSum += info.score
        }
        result.score = Score.create(scoreSum / size)
        result.videoSummaries = videoSummarys
    }

    fun handleCloudCvInfoResult(assetCvResult: MutableList<AssetCvResult>) {
        assetCvResult.forEach { handleOcr(it) }
        recordCloudCvInfoDone(assetCvResult)
        updateTodoCountDone(assetCvResult.size)
    }

    fun handleLocalResult(assetCvResult: AssetCvResult) {
        // The record and the done count are written before the porn and big-brother checks, so
        // flagged assets are also marked finished and are not retried.
        recordCvDone(assetCvResult)
        updateTodoCountDone(1)
        // Both checks run and can persist both flags; if either is set, none of the results below
        // are saved.
        val isPorn = checkInPorn(assetCvResult)
        val isBigBro = checkInBigBro(assetCvResult)
        if (isPorn || isBigBro) {
            return
        }
        handleSimilarFeature(assetCvResult)
        handleScore(assetCvResult)
        handleC1(assetCvResult)
        handleC2(assetCvResult)
        // Wrapped in a one-item list because handleFace also serves whole cloud batches.
        handleFace(arrayListOf(assetCvResult))
        handleVideoSummary(assetCvResult)
        handleColors(assetCvResult)
        handleOcr(assetCvResult)
    }

    private fun batchGetTodoAssets(assetEntries: List<AssetEntry>): TodoAssets {
        val result = TodoAssets(HashSet(), HashSet(), HashSet(), HashSet())
        // Splits the query into chunks of 900 for the batched repository lookups, then merges each
        // chunk's sets into result.
        assetEntries.chunked(900).asSequence().map(this::getTodoAssets).forEach(result::add)
        return result
    }

    private fun createBitmapByPhotoPath(assetEntry: AssetEntry): ImageInfo {
        val filePath = assetEntry.resourcePath
        // Decoding is bounded by bitmapMaxSize, and the stored orientation is converted to a
        // rotation for the SDK.
        val bitmapInfo = cvSdkRepository.getBitmapInfo(
            filePath, assetEntry.asset.width,
            assetEntry.asset.height, bitmapMaxSize
        )
        return BitmapInfo.createBitmapInfo(
            bitmapInfo.buffer,
            bitmapInfo.width,
            bitmapInfo.height,
            bitmapInfo.stride,
            OrientUtils.getInstance().exifToRotation(assetEntry.asset.orientation),
            assetEntry.asset.displayTime,
            assetEntry.asset.localId
        )
    }

    private fun handleScore(assetCvResult: AssetCvResult) {
        assetCvResult.score?.let {
            val id = assetCvResult.asset.localId
            var assetExtraInfo = assetExtraRepository.get(id)
            if (assetExtraInfo == null) {
                assetExtraInfo = AssetExtraInfo(assetCvResult.asset.localId)
            }
            val cvInfo = assetExtraInfo.cvInfo
            // Writes all five scores into cvInfo and upserts, creating the extra info if the asset
            // had none.
            cvInfo.setScores(
                it.totalScore, it.faceScore, it.qualityScore,
                it.sharpnessScore, it.meaninglessScore
            )
            assetExtraInfo.cvInfo = cvInfo
            assetExtraRepository.upsert(assetExtraInfo)
        }
    }

    private fun handleVideoSummary(assetCvResult: AssetCvResult) {
        assetCvResult.videoSummaries?.let {
            val assets = arrayListOf<Asset>()
            // An empty summary list still calls saveAssets, with an empty list.
            if (it.isNotEmpty()) {
                for (info in it) {
                    try {
                        val asset = Asset.createVideoClip(
                            assetCvResult.asset, info.timeStart, info.timeEnd,
                            info.timeHighLight, info.score
                        )
                        assets.add(asset)
                    } catch (e: CloneNotSupportedException) {
                        e.printStackTrace()
                    }
                }
            }
            assetStore.saveAssets(assets)
        }
    }

    private fun recordCvDone(assetCvResult: AssetCvResult) {
        val cvRecords = cvRecordRepository.getBatch(arrayListOf(assetCvResult.asset.localId))
        // Reuses the existing record if there is one, so the cloud version fields already stored
        // are kept.
        var cvRecord = if (cvRecords.isNullOrEmpty()) CvRecord() else cvRecords[0]
        cvRecord.assetId = assetCvResult.asset.localId
        cvRecord.isBitmapDecodeNull = assetCvResult.isBitmapDecodeNull
        cvRecord.isPorn = assetCvResult.isPorn
        // Writing version 2 for both local steps makes needsLocalC1 and needsLocalFace return
        // false for this asset on later passes.
        cvRecord.finishedLocalFaceVersion = 2
        cvRecord.finishedLocalC1Version = 2
        cvRecordRepository.upsert(cvRecord)
    }

    fun cvLocalAssets(list: List<AssetEntry>?) {
        list ?: let {
            LogUtils.i(tag, "cvLocalAssets list null")
            return
        }
        LogUtils.i(tag, "cvLocalAssets:" + list.size)
        // The SDK is initialised for each call, that is, once per local chunk of 100, and released
        // in the finally block even if an asset throws.
        if (!initCv()) {
            throw ClientError.CLIENT_LOAD_MODEL_FILE_INVALID()
        }
        try {
            list.forEach { assetEntry ->
                checkStopOrContinue {
                    val assetCvResult = cvAsset(assetEntry)
                    handleLocalResult(assetCvResult)
                    LogUtils.d(tag, "cvLocalAssets, doneCountDone:$doneCountDone/$todoAssetCount/$allMediaStoreCount")
                }
            }
        } finally {
            releaseCv()
        }
    }

    fun getCloudCvInfos(list: List<AssetEntry>) {
        if (list.isEmpty()) {
            LogUtils.i(tag, "getCloudCvInfos list empty")
            return
        }
        LogUtils.i(tag, "getCloudCvInfos:" + list.size)
        // Remote requests carry 50 cloud ids each, and the stop flag is checked between requests.
        val batches = list.chunked(50)
        for (batchAssets in batches) {
            checkStopOrContinue {
                val assetCvResult = getRemoteCvInfos(batchAssets)
                handleCloudCvInfoResult(assetCvResult)
                LogUtils.d(
                    tag,
                    "getCloudCvInfos, doneCountDone:$doneCountDone/$todoAssetCount/$allMediaStoreCount"
                )
            }
        }
    }

    /**
     * 云端处理人脸
     */
    fun getCloudFaces(list: List<AssetEntry>?) {
        // A null list returns early; an empty list produces no batches and no calls.
        list ?: let {
            LogUtils.i(tag, "cvCloudAssets list null")
            return
        }
        LogUtils.i(tag, "cvCloudAssets:" + list.size)
        val batches = list.chunked(50)
        for (batchAssets in batches) {
            checkStopOrContinue {
                val assetCvResult = getRemoteRecognizeFace(batchAssets)
                handleCloudFaceResult(assetCvResult)
                LogUtils.d(
                    tag,
                    "cvCloudAssets, doneCountDone:$doneCountDone/$todoAssetCount/$allMediaStoreCount"
                )
            }
        }
    }

    private fun cvPhotoAsset(assetEntry: AssetEntry): AssetCvResult {
        val result = AssetCvResult(assetEntry.asset)
        if (!FileUtils.fileExists(assetEntry.resourcePath)) {
            return result
        }
        val imageInfo = createBitmapByPhotoPath(assetEntry)
        if (shouldSkip(imageInfo)) {
            result.isBitmapDecodeNull = true
            return result
        }
        val taskParams = buildTaskParams(imageInfo)
        setPorn(result, taskParams)
        setSimilar(assetEntry, result, taskParams)
        calculateScore(result, taskParams)
        calculateCategory(result, taskParams)
        calculateC2(result, taskParams)
        calculateColorParse(result, taskParams)
        try {
            var hasText = false
            // OCR runs only when C1 contains a satisfied category with id 11.
            result.c1?.let {
                if (it.isEmpty()) {
                    return@let
                }
                for (category in it) {
                    if (category.id == 11 && category.satisfied) {
                        hasText = true
                    }
                }

            }
            LogUtils.i(tag, "hasText:${hasText}")
            if (hasText) {
                LogUtils.i(tag, "hasText, calculateOcr: " + assetEntry.resourcePath)
                calculateOcr(result, taskParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recognizeFace(assetEntry, result, taskParams)
        result.status = 0
        return result
    }

    private fun recordCloudCvInfoDone(assetCvResult: Collection<AssetCvResult>) {
        // Marks each returned asset as OCR-done at the cloudOcrVersion in its extra info, which
        // makes needsCloudOcr false until that version rises. Assets without extra info get
        // version 0.
        val localIds = assetCvResult.map { it.asset.localId }.toList()
        val recordsMap = HashMap<String, CvRecord>()
        for (cvR: CvRecord in cvRecordRepository.getBatch(localIds)) {
            recordsMap[cvR.assetId] = cvR
        }
        val extraMap = HashMap<String, AssetExtraInfo?>()
        for (extraInfo: AssetExtraInfo in assetExtraRepository.getBatch(localIds)) {
            extraMap[extraInfo.assetId] = extraInfo
        }
        val cvRecords = localIds.map {
            val cvRecord = recordsMap[it] ?: CvRecord().apply { this.assetId = it }
            val assetExtraInfo = extraMap[it]
            if (assetExtraInfo != null) {
                cvRecord.finishedCloudOcrVersion = assetExtraInfo.cvInfo.cloudOcrVersion
            } else {
                cvRecord.finishedCloudOcrVersion = 0
            }
            cvRecord
        }.toList()
        cvRecordRepository.upsert(cvRecords)
    }

    /**
     * Stores the current cloudFaceFeatureVersion as finished, or 2 when the asset has no extra
     * info; either value keeps needsCloudFace false until the version rises.
     */
    private fun recordCloudFaceDone(assetCvResult: Collection<AssetCvResult>) {
        val localIds = assetCvResult.map { it.asset.localId }.toList()
        val recordsMap = HashMap<String, CvRecord>()
        for (cvR: CvRecord in cvRecordRepository.getBatch(localIds)) {
            recordsMap[cvR.assetId] = cvR
        }
        val extraMap = HashMap<String, AssetExtraInfo?>()
        for (extraInfo: AssetExtraInfo in assetExtraRepository.getBatch(localIds)) {
            extraMap[extraInfo.assetId] = extraInfo
        }
        val cvRecords = localIds.map {
            val cvRecord = recordsMap[it] ?: CvRecord().apply { this.assetId = it }
            val assetExtraInfo = extraMap[it]
            if (assetExtraInfo != null) {
                cvRecord.finishedCloudFaceVersion = assetExtraInfo.cvInfo.cloudFaceFeatureVersion
            } else {
                cvRecord.finishedCloudFaceVersion = 2
            }
            cvRecord
        }.toList()
        cvRecordRepository.upsert(cvRecords)
    }

    private fun writeToFile(text: CharSequence) {
        var fileWriter: FileWriter? = null
        try {
            val file: File = PolarisFileWrapper(PathUtils.getInstance().debugDir + "/ocr_result.txt")
            if (!file.exists()) {
                file.createNewFile()
            }
            fileWriter = PolarisFileWriterWrapper(file, true)
            fileWriter.append(text.toString().toByteArray(charset("UTF-8")).toString(charset("UTF-8")))
            fileWriter.appendln()
            fileWriter.flush()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            IOUtils.close(fileWriter)
        }
    }

    fun getRemoteCvInfos(assetEntries: Collection<AssetEntry>): MutableList<AssetCvResult> {
        val assetCvResults = arrayListOf<AssetCvResult>()
        // Ids are cloud ids; the response is keyed back to local assets through info.assetId and
        // assetStore.
        val cloudIds = assetEntries.map { it.asset.cloudId }.toList()
        val cvInfoList = try {
            remoteCvInfoRepository.getRemoteCvInfo(cloudIds)
        } catch (e: Exception) {
            e.printStackTrace()
            return assetCvResults
        }
        LogUtils.i(tag, "return cloud asset CvInfos size: " + cvInfoList.size)
        for (info in cvInfoList) {
            val asset = assetStore.getAsset(info.assetId)
            // Entries whose asset is not found locally are dropped, so the result can be shorter
            // than the request.
            if (asset != null) {
                val assetCvResult = AssetCvResult(asset)
                // Status 1 marks a cloud result; local paths set 0.
                assetCvResult.status = 1
                assetCvResult.ocrResult = info.ocr
                assetCvResults.add(assetCvResult)
            }
        }
        return assetCvResults
    }

    fun getRemoteRecognizeFace(assetEntries: Collection<AssetEntry>): MutableList<AssetCvResult> {
        val assetCvResults = arrayListOf<AssetCvResult>()
        val cloudIds = assetEntries.map { it.asset.cloudId }.toList()
        // Failures are handled like those in getRemoteCvInfos: the result is an empty list, and
        // the assets are retried on a later pass.
        val remoteFaceList = try {
            remoteFaceRepository.getRemoteFace(cloudIds)
        } catch (e: Exception) {
            e.printStackTrace()
            return assetCvResults
        }
        LogUtils.i(tag, "return cloud asset faceResult size: " + remoteFaceList.size)
        for (faceResult in remoteFaceList) {
            val asset = assetStore.getAsset(faceResult.assetId)
            if (asset != null) {
                val assetCvResult = AssetCvResult(asset)
                assetCvResult.status = 1
                assetCvResult.faceResult = faceResult
                assetCvResults.add(assetCvResult)
            }
        }
        return assetCvResults
    }

    private fun handleFace(assetCvResult: MutableList<AssetCvResult>) {
        LogUtils.d(tag, "handleFace,assetCvResult:" + assetCvResult.size)
        // Results without a faceResult are skipped, and faces from all results are pooled so tags
        // and the upsert are done once per batch.
        val faceList = assetCvResult
            .mapNotNull(AssetCvResult::faceResult)
            .toList()
        val faces = arrayListOf<Face>()
        for (faceResult in faceList) {
            faces.addAll(faceResult.faces)
        }
        LogUtils.i(tag, "handleFace,faces:" + faces.size)
        if (faces.isNullOrEmpty()) {
            return
        }
        // The sets remove duplicates, so an asset with several smiling or large faces is tagged
        // once.
        val bigFaceAssetIdSet = HashSet<String>()
        val happyAssetIdSet = HashSet<String>()
        for (face in faces) {
            val assetId = face.assetId
            val attrInfo = face.attrInfo
            val happyScore = attrInfo?.happyScore ?: 0f
            // smilingThres is an Int from config and is compared with the float happyScore; a
            // missing attrInfo counts as 0.
            if (happyScore >= smilingThres) {
                //该脸笑了
                LogUtils.d(tag, "happy face: $assetId")
                happyAssetIdSet.add(assetId)
            }
            // Region area above 0.64 counts as large. For example, x from 0.1 to 0.9 and y from
            // 0.1 to 0.95 gives 0.8 * 0.85 = 0.68, which passes.
            if (abs(face.region.x2 - face.region.x1) * abs(face.region.y2 - face.region.y1) > 0.64f) {
                //大脸
                LogUtils.d(tag, "big face: $assetId")
                bigFaceAssetIdSet.add(assetId)
            }
        }
        markHappyTag(happyAssetIdSet.toList())
        markBigFaceTag(bigFaceAssetIdSet.toList())
        faceRepository.upsert(faces)
    }

    fun getTodoAssets(list: List<AssetEntry>): TodoAssets {
        LogUtils.i(tag, "getTodoAssets.batch:" + list.size)
        val localIds = list.map { it.asset.localId }.toList()
        val recordsMap = HashMap<String, CvRecord>()
        for (cvR: CvRecord in cvRecordRepository.getBatch(localIds)) {
            recordsMap[cvR.assetId] = cvR
        }
        val extraMap = HashMap<String, AssetExtraInfo?>()
        for (extraInfo: AssetExtraInfo in assetExtraRepository.getBatch(localIds)) {
            extraMap[extraInfo.assetId] = extraInfo
        }
        val todoAssets = TodoAssets(HashSet(), HashSet(), HashSet(), HashSet())
        for (entry in list) {
            val record = recordsMap[entry.asset.localId]
            val extraInfo = extraMap[entry.asset.localId]
            if (isPornOrBigBro(extraInfo)) {
                continue
            }
            // Cloud steps only apply to entries with a cloud copy and local steps only to entries
            // with a local copy, so an entry with both can land in both kinds of set.
            if (entry.hasCloud()) {
                if (needsCloudFace(record, extraInfo)) {
                    todoAssets.todoCloudFace.add(entry)
                }
                if (needsCloudOcr(record, extraInfo)) {
                    todoAssets.todoCloudOcr.add(entry)
                }
            }
            if (entry.hasLocal()) {
                if (needsLocalC1(record, extraInfo)) {
                    LogUtils.d(tag, "needsLocalC1:" + extraInfo?.cvInfo?.cloudC1Version)
                    todoAssets.todoLocalC1.add(entry)
                }
                if (needsLocalFace(record, extraInfo)) {
                    LogUtils.d(tag, "needsLocalC1:" + extraInfo?.cvInfo?.cloudFaceFeatureVersion)
                    todoAssets.todoLocalFace.add(entry)
                }
            }
        }
        return todoAssets
    }

    private fun calculateSimilar(taskParams: TaskParams, assetEntry: AssetEntry): SimilarityFeature {
        return cvSdkRepository.calculateSimilarityFeature(taskParams)
    }

    private fun insertTagAndRelation(tag: Tag, assetId: String) {
        insertTagAndRelation(tag, arrayListOf(assetId))
    }

    private fun saveSimilarFeature(
        assetLocalId: String,
        similarityFeature: SimilarityFeature
    ) {
        similarityFeature.assetId = assetLocalId
        similarityRepository.insert(similarityFeature)
    }

    private fun calculateColorParse(result: AssetCvResult, taskParams: TaskParams) {
        val colors = cvSdkRepository.calculateColorParse(taskParams)
        result.colors = colors
    }

    private fun calculateScore(result: AssetCvResult, taskParams: TaskParams) {
        val score = cvSdkRepository.calculateAssetScore(taskParams)
        result.score = score
    }

    fun setPorn(result: AssetCvResult, taskParams: TaskParams) {
        val isPorn = cvSdkRepository.filterPornClassifier(taskParams)
        result.isPorn = isPorn
    }

    /**
     * The tag row is always inserted; the relation is skipped when there are no assets.
     */
    private fun insertTagAndRelation(tag: Tag, assets: List<String>) {
        tagStore.insertTag(tag)
        val tagAssetRelation = TagAssetRelation(tag.id, assets)
        if (assets.isEmpty()) {
            return
        }
        tagStore.addCategoryTag(tagAssetRelation)
    }

    private val tag: String
        get() = "CvMgr"

    private fun needsCloudOcr(cvRecord: CvRecord?, assetExtraInfo: AssetExtraInfo?): Boolean {
        // Without extra info there is no cloud OCR version, so cloud OCR is never requested.
        if (assetExtraInfo == null) {
            return false
        }
        val cvInfo = assetExtraInfo.cvInfo
        val cloudOcrVersion = cvInfo.cloudOcrVersion
        // A missing record counts as finished version 0. For example, cloudOcrVersion 1 with no
        // record gives 1 > 0, which returns true.
        val finishedCloudOcrVersion = cvRecord?.finishedCloudOcrVersion ?: 0
        if (cloudOcrVersion > finishedCloudOcrVersion) {
            return true
        }
        return false
    }

    private fun needsLocalC1(cvRecord: CvRecord?, assetExtraInfo: AssetExtraInfo?): Boolean {
        // Local C1 is needed only while both the cloud version and the locally finished version
        // are below 2. A cloud version of 2, or a recordCvDone pass, turns it off.
        val cloudC1Version = assetExtraInfo?.cvInfo?.cloudC1Version ?: 0
        val finishedLocalC1Version = cvRecord?.finishedLocalC1Version ?: 0
        if (2 > cloudC1Version
            && 2 > finishedLocalC1Version
        ) {
            return true
        }
        return false
    }

    private fun needsLocalFace(cvRecord: CvRecord?, assetExtraInfo: AssetExtraInfo?): Boolean {
        // Reads the finished local face version from the record; missing data counts as 0, so a
        // new asset with no record or extra info needs local faces.
        val finishedCloudFaceVersion = cvRecord?.finishedLocalFaceVersion ?: 0
        val currentFaceVersion = assetExtraInfo?.cvInfo?.cloudFaceFeatureVersion ?: 0
        if (2 > currentFaceVersion
            && 2 > finishedCloudFaceVersion
        ) {
            return true
        }
        return false
    }

    private fun needsCloudFace(cvRecord: CvRecord?, assetExtraInfo: AssetExtraInfo?): Boolean {
        // Without extra info there is no cloud face version, so cloud faces are never requested.
        if (assetExtraInfo == null) {
            return false
        }
        val currentFaceVersion = assetExtraInfo.cvInfo.cloudFaceFeatureVersion
        var finishedCloudFaceVersion = 0
        var finishedLocalFaceVersion = 0
        if (cvRecord != null) {
            finishedCloudFaceVersion = cvRecord.finishedCloudFaceVersion
            finishedLocalFaceVersion = cvRecord.finishedLocalFaceVersion
        }
        // Needs a version of at least 2 that is newer than both finished versions. For example,
        // current 2 with cloud 0 and local 2 gives false, because local already reached 2.
        if (
            (currentFaceVersion > finishedCloudFaceVersion //当前分析的版本大于 已分析的版本
                && currentFaceVersion > finishedLocalFaceVersion //当前分析的版本大于 已分析的版本
                && currentFaceVersion >= 2) //当前分析的版本大于等于需要分析到的最低版本
        ) {
            return true
        }
        return false
    }

    private fun saveOcr(asset: Asset, ocr: String) {
        val id = asset.localId
        var assetExtraInfo = assetExtraRepository.get(id)
        if (assetExtraInfo == null) {
            assetExtraInfo = AssetExtraInfo(asset.localId)
        }
        // An empty OCR string returns before the upsert, so a newly created extra info is not
        // stored.
        if (ocr.isEmpty()) {
            return
        }
        val cvInfo = assetExtraInfo.cvInfo
        cvInfo.ocr = ocr
        assetExtraInfo.cvInfo = cvInfo
        assetExtraRepository.upsert(assetExtraInfo)
    }

    /**
     * Public because the video frame callback calls it for each frame, with result carrying the
     * previous frame's categories.
     */
    fun calculateCategory(result: AssetCvResult, taskParams: TaskParams) {
        val categories = cvSdkRepository.calculateCategory(taskParams)
        // for videos, keep categories satisfied by earlier frames
        if (result.asset.type == 3) {
            result.c1?.let {
                // Precondition: each frame returns a list with the same length and order as the
                // previous one, since entries are paired by index; a satisfied flag stays set once
                // any frame sets it.
                for (i in 0 until categories.size) {
                    val newCategory = categories[i]
                    val oldCatefory = it[i]
                    newCategory.satisfied = newCategory.satisfied or oldCatefory.satisfied
                }
            }
        }
        result.c1 = categories
    }

    private fun calculateC2(result: AssetCvResult, taskParams: TaskParams) {
        val categories = cvSdkRepository.calculateC2(taskParams)
        // for videos, keep categories satisfied by earlier frames
        if (result.asset.type == 3) {
            // Earlier frames' C2 lists are read back from every map value and merged by index, in
            // the same way as calculateCategory.
            val oldCategories = result.c3?.values?.flatten()
            oldCategories?.let {
                for (i in 0 until categories.size) {
                    val newCategory = categories[i]
                    val oldCatefory = it[i]
                    newCategory.satisfied = newCategory.satisfied or oldCatefory.satisfied
                }
            }
        }
        // The map always holds a single list under key -1, and the list from the previous frame is
        // replaced.
        result.c3 = hashMapOf(-1 to categories)
    }

    private fun calculateOcr(result: AssetCvResult, taskParams: TaskParams) {
        val ocrList = cvSdkRepository.calculateOcr(taskParams)
        // Blank descriptions are dropped, and the rest are joined one per line; no text gives an
        // empty string, which saveOcr does not store.
        val ocrResultStr = ocrList
            .filter { it.desc.isNotEmpty() }
            .map { it.desc }
            .joinToString("\n")
        result.ocrResult = ocrResultStr
    }

    private fun extractFrameAndDoCv(result: AssetCvResult, assetEntry: AssetEntry) {
        val videoInfo = cvSdkRepository.getVideoInfo(assetEntry)
        // The global flag chooses between the SDK's full frame-time list and its three-frame list;
        // the same flag later decides whether summaries are computed.
        val frameTimes = if (VIDEO_SUMMERY_IS_OPEN) {
            cvSdkRepository.getFrameTimes(videoInfo.duration)
        } else {
            cvSdkRepository.get3FrameTimes(videoInfo.duration)
        }
        val sampleSize = BitmapUtils.calculateSampleSize(
            videoInfo.width, videoInfo.height,
            bitmapMaxSize
        )
        // Frames are scaled by the sample size. For example, 1920x1080 with a sample size of 2
        // gives 960x540.
        val width = (videoInfo.width / sampleSize.toDouble()).toInt()
        val height = (videoInfo.height / sampleSize.toDouble()).toInt()
        getVideoFrame(result, assetEntry, videoInfo, frameTimes, width, height)
    }

    private fun saveC2(asset: Asset, c2: List<Category>) {
        val tagList = arrayListOf<Tag>()
        for (category in c2) {
            // Unsatisfied categories and id 33 are not turned into tags.
            if (!category.satisfied || category.id == 33) {
                continue
            }
            val tag = category.toTag()
            tagList.add(tag)
        }
        if (tagList.size > 0) {
            tagStore.insertTags(tagList)
            // Tags are inserted first and then linked to the single asset in one relation.
            tagStore.addCategoryTags(AssetTagsRelation(tagList.map { it.id }, asset.localId))
        }
    }

    private fun saveCategory(asset: Asset, categories: List<Category>) {
        val tagList = arrayListOf<Tag>()
        for (category in categories) {
            if (!category.satisfied) {
                continue
            }
            val tag = category.toTag()
            tagList.add(tag)
        }
        if (tagList.size > 0) {
            tagStore.insertTags(tagList)
            tagStore.addCategoryTags(AssetTagsRelation(tagList.map { it.id }, asset.localId))
        }
    }

    private fun saveColors(asset: Asset, colorList: List<Color>) {
        val tagList = arrayListOf<Tag>()
        for (color in colorList) {
            if (!color.satisfied) continue
            // Only satisfied colors become tags, through Color.fromColor.
            val tag = Color.fromColor(color)
            tagList.add(tag)
        }
        if (tagList.size > 0) {
            tagStore.insertTags(tagList)
            tagStore.addCategoryTags(AssetTagsRelation(tagList.map { it.id }, asset.localId))
        }
    }

    private fun setSimilar(assetEntry: AssetEntry, result: AssetCvResult, taskParams: TaskParams) {
        result.similarityFeature = calculateSimilar(taskParams, assetEntry)
    }

    fun recognizeFace(assetEntry: AssetEntry, result: AssetCvResult, taskParams: TaskParams) {
        result.faceResult = cvSdkRepository.calculateFeature(taskParams)
        result.faceResult?.let {
            // Stamps the local id on the result and on every face, so handleFace tags and
            // faceRepository store faces by local id.
            it.assetId = assetEntry.asset.localId
            for (face in it.faces) {
                face.assetId = assetEntry.asset.localId
            }
        }
    }

    private fun onFrameReadyCallback(
        result: AssetCvResult, assetEntry: AssetEntry,
        videoInfo: VideoInfo,
        frameTimes: IntArray
    ): FrameCallback {
        return object : FrameCallback {
            /**
             * Counts frames to detect the last one expected from frameTimes. With three times, the
             * calls see 0, 1 and 2, and the third call is the end.
             */
            var frameIndex = 0
            override fun processFrame(frame: ByteBuffer, width: Int, height: Int, count: Int): Boolean {
                // The stride is width * 4, matching four bytes per pixel, and the video rotation
                // is converted to an orientation index.
                val params = VideoFrameInfo.create(
                    frame.array(), width, height,
                    width * 4, OrientUtils.getInstance().degreesToIndex(videoInfo.rotation),
                    count, assetEntry.asset.displayTime, assetEntry.asset.localId
                ).convert()
                // Each frame replaces the score; at the end, getVideoSummaryAndScore may replace
                // it with the summary mean.
                result.score = calculateFrameScore(params)
                val isEnd = frameIndex == frameTimes.size - 1
                if (isEnd) {
                    if (VIDEO_SUMMERY_IS_OPEN) {
                        getVideoSummaryAndScore(result)
                    }
                    // The reset runs before the increment, so the counter is 1 after the last
                    // frame.
                    frameIndex = 0
                }
                frameIndex++
                setPorn(result, params)
                calculateCategory(result, params)
                recognizeFace(assetEntry, result, params)
                // Returns false on the last expected frame and true before it; categories are
                // merged across frames, while isPorn and faceResult keep only the latest frame's
                // values.
                return !isEnd
            }
        }
    }

    private fun getVideoFrame(
        result: AssetCvResult,
        assetEntry: AssetEntry,
        videoInfo: VideoInfo,
        frameTimes: IntArray,
        newWidth: Int,
        newHeight: Int
    ) {
        // Frames are delivered through the callback from onFrameReadyCallback, which writes into
        // the same result object.
        cvSdkRepository.getVideoFrame(
            assetEntry.resourcePath,
            frameTimes,
            newWidth,
            newHeight,
            bitmapMaxSize,
            onFrameReadyCallback(result, assetEntry, videoInfo, frameTimes)
        )
    }

    override fun init() {
    }

    /**
     * Sets keep each entry once per step; an entry can still appear in several of the four sets.
     */
    class TodoAssets(
        val todoCloudFace: MutableSet<AssetEntry>,
        val todoCloudOcr: MutableSet<AssetEntry>,
        val todoLocalC1: MutableSet<AssetEntry>,
        val todoLocalFace: MutableSet<AssetEntry>
    ) {
        /**
         * Mutates and returns the receiver, so batchGetTodoAssets can fold chunk results into one
         * accumulator.
         */
        fun add(right: TodoAssets): TodoAssets {
            todoCloudFace.addAll(right.todoCloudFace)
            todoCloudOcr.addAll(right.todoCloudOcr)
            todoLocalC1.addAll(right.todoLocalC1)
            todoLocalFace.addAll(right.todoLocalFace)
            return this
        }
    }

    companion object {

        /**
         * Mutable and shared by every instance; it is read in extractFrameAndDoCv and again in
         * each frame callback.
         */
        var VIDEO_SUMMERY_IS_OPEN = false
    }
}
