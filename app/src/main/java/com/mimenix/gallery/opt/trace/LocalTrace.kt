/*
 * Measures how quickly the local gallery's first screen of thumbnails loads and sends the results
 * as analytics events, plus scroll, failure, load-more and thread-block events. The companion
 * keeps one instance per params hash. `init` stamps the base time and starts following UI state,
 * while adapter and RecyclerView callbacks feed in the view size, item size, view holder costs and
 * per-image load results. The item size and column count set `lastFullScreenIndex`, which decides
 * which image loads count as first screen. `reportLoadComplete` produces the summary event at most
 * once per instance, guarded by `reported`. It can be triggered by the last first-screen image, an
 * image beyond the first screen, empty data, a hidden view, a shrinking first screen or `destroy`.
 */
package com.mimenix.gallery.opt.trace

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestUtils
import com.lm.components.permission.PermissionUtil.MediaGrantResult
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.feedback.IFeedbackOtherInfo
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.opt.biz.GalleryConstant
import com.mimenix.gallery.opt.biz.GalleryLayoutManager
import com.mimenix.gallery.opt.common.GalleryReportCommon
import com.mimenix.gallery.opt.common.buildCacheKey
import com.mimenix.gallery.opt.common.describeMediaData
import com.mimenix.gallery.opt.common.fileExtName
import com.mimenix.gallery.opt.common.galleryRepo
import com.mimenix.gallery.opt.common.galleryScope
import com.mimenix.gallery.opt.common.mediaGrantResult
import com.mimenix.gallery.opt.common.getParamsKey
import com.mimenix.gallery.opt.common.toGrantCode
import com.mimenix.gallery.opt.config.FrescoEnableHeifConfig
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.state.GalleryPage
import com.mimenix.gallery.state.GalleryUIStateViewModel
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.local.BaseLocalMediaAdapter
import com.mimenix.gallery.ui.local.ext.getCategoryCount
import com.mimenix.gallery.ui.local.state.ShowListState
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.performance.fluency.FpsSceneDef
import com.mimenix.performance.fluency.FpsTracerUtil
import com.mimenix.ui.util.findFragment
import com.mimenix.ui.util.observeSizeChange
import com.mimenix.ui.util.toActivity
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.math.ceil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Only the companion's getOrCreate builds instances, so callers whose params share a hashCode
 * share one trace; paramsKey prefixes the persisted item size.
 */
class LocalTrace private constructor(
    params: GalleryParams,
    enterFrom: String = params.getParamsKey(),
    @JvmField val paramsKey: String = params.buildCacheKey()
) {

    /**
     * Starts at INIT and only moves forward through updateStep; callers observe it through
     * getStepLiveData.
     */
    private var stepLiveData: LiveData<TraceStep> = MutableLiveData<TraceStep>(TraceStep.INIT)
    /**
     * Jobs that destroy cancels together: the UI state collector and the delayed empty-data
     * completion.
     */
    private var pendingJobs = mutableListOf<Job>()
    /**
     * Coroutine waiting for visible images after a scroll; the next scroll stop cancels it before
     * measuring again.
     */
    private var scrollLoadJob: Job? = null

    var itemSize = 0
        get() {
            // Zero means unknown in this instance, so the size saved under the same paramsKey by
            // an earlier session is read on first access; a stored zero leaves it at zero and the
            // read repeats on the next access.
            if (field == 0) {
                field = galleryRepo.getInt("${this.paramsKey}_item_size", field)
            }
            return field
        }
        set(value) {
            // Non-positive sizes, such as one computed before the list is measured, are dropped so
            // they never overwrite a known size.
            if (value > 0) {
                field = value
                // Stored asynchronously; the getter runs inside the coroutine, so whatever the
                // field holds at that moment is written.
                galleryScope.launch {
                    galleryRepo.storeInt("${this@LocalTrace.paramsKey}_item_size", itemSize)
                }
            }
        }

    private var permissionResult: MediaGrantResult? = null
    /**
     * Every creation is counted, but costs are summed only for the first lastFullScreenIndex + 1
     * creations; the bind pair below works the same way.
     */
    private var createVhCount = 0
    private var createVhTotalCost = -1L
    private var bindVhCount = 0
    private var bindVhTotalCost = -1L
    /**
     * Set once the summary event is produced, or when onImageLoaded finds the timing unusable;
     * later completion requests then return at once.
     */
    @JvmField
    var reported = false
    @JvmField
    var preCreateUi = false
    /**
     * Set on the first non-idle scroll state and never cleared, so the summary tells whether the
     * user scrolled before it.
     */
    @JvmField
    var isScrolled = false
    private var timeoutReported = false
    private var emptyCheckJob: Job? = null
    /**
     * Sent as data_from_cache in the summary event.
     */
    private var mediaDataFromCache = false

    fun setMediaDataFromCache(value: Boolean) {
        mediaDataFromCache = value
        GalleryLog.i("LocalTrace", "mediaDataFromCache=$value")
    }

    /**
     * Runs for each UI state emission via collectUIState. With lastFullScreenIndex 8 it completes
     * once 9 images have loaded; while the index is still -1, lastIndex is 0 and any single load
     * completes it.
     */
    fun onLocalPageUpdated(page: GalleryPage.Local) {
        val lastIndex = lastFullScreenIndex + 1
        GalleryLog.i("LocalTrace", "onLocalPageUpdate: $loadCount, ${page.folder}")
        if (!reported && loadCount > 0 && loadCount >= lastIndex) {
            reportLoadComplete("load_complete")
        }
    }

    /**
     * Stays -1 until the adapter first gets data; while it is zero or less, the next set-data call
     * replaces it.
     */
    private var dataSize = -1

    private var showListState: ShowListState? = null
    private var initialized = false
    /**
     * Held weakly because the trace lives in the static instance map until remove is called.
     */
    private var contextRef: WeakReference<Context>? = null
    private var recyclerRef: WeakReference<RecyclerView>? = null
    private var loadCount = 0
    private var loadFailCount = 0
    private var diskCacheCount = 0
    private var memoryCacheCount = 0
    private var enterFromValue: String = enterFrom
    private var startTimestamp = -1L
    @JvmField
    var initTime = -1L
    private var firstSetDataTime = -1L
    private var firstImageTime = -1L
    private var lastImageTime = -1L
    private var createVhTime = -1L
    private var bindVhTime = -1L
    private var loadIndex = -1
    /**
     * Index of the last item expected on the first screen. While it is -1, every image load is
     * reported as first screen.
     */
    private var lastFullScreenIndex = -1

    fun getScrollLoadJob(): Job? = scrollLoadJob

    fun setScrollLoadJob(job: Job?) {
        scrollLoadJob = job
    }

    private var viewWidth = -1
    private var viewHeight = -1
    /**
     * Default used until updateItemSize supplies the layout manager's span count.
     */
    private var columnCount = 3
    /**
     * Distinct media shown through load-more; its size is sent as show_count.
     */
    private var showMediaSet: HashSet<MediaData> = hashSetOf()

    fun init(
        context: Context,
        owner: LifecycleOwner,
        rootView: View,
        stateViewModel: GalleryUIStateViewModel,
        result: MediaGrantResult?
    ) {
        // Runs once per instance; a later call, for example from a new screen with equal params,
        // keeps the first base time.
        if (initialized) return
        initialized = true
        initTime = SystemClock.uptimeMillis()
        // An intent extra counts only if positive. Otherwise a fragment found from rootView with
        // arguments wins, even when its value is -1, and only then are the owner fragment's
        // arguments tried.
        startTimestamp =
                context.toActivity()?.intent?.getLongExtra("start_timestamp", -1L)?.takeIf { it > 0 }
                        ?: rootView.findFragment()?.arguments?.getLong("start_timestamp", -1)
                        ?: (owner as? Fragment)?.takeIf { it.arguments != null }
                            ?.arguments?.getLong("start_timestamp", -1)
                        ?: -1L

        contextRef = WeakReference(context)
        // Companion counter shared by all instances, sent as launch_time.
        launchCount++

        permissionResult = result
        addFeedbackInfo("enter_permission", result?.toGrantCode())
        collectUIState(stateViewModel)

        GalleryLog.i("LocalTrace", "init time: $initTime")
        // Schedules the fallback that completes the trace when the screen is never shown.
        adaptTrickyCase(rootView)
    }

    fun updateStep(step: TraceStep) {
        val oldStep = stepLiveData.value ?: TraceStep.INIT
        // A step is dropped unless step.compareSteps(current) is positive, so repeated or earlier
        // steps never replace a later one.
        if (step.compareSteps(oldStep) <= 0) {
            return
        }
        // SetupData's bookkeeping runs before the new step is published, so observers see
        // lastFullScreenIndex and dataSize already updated.
        when (step) {
            is TraceStep.SetupData -> onAdapterSetData(step.itemCount)
            else -> {}
        }
        stepLiveData.setValueOnMain(step)
        GalleryLog.i("LocalTrace", "set step: $step")
    }

    fun setShowListState(state: ShowListState) {
        showListState = state
    }

    fun getStepLiveData(): LiveData<TraceStep> {
        return stepLiveData
    }

    fun onInitAdapter(view: RecyclerView) {
        // Each size change passes the new height into updateLastFullScreenIndex, which recomputes
        // the first-screen item count.
        view.observeSizeChange {
            updateLastFullScreenIndex(it.height)
        }
        recyclerRef = WeakReference(view)
        FpsTracerUtil.traceRecyclerView(FpsSceneDef.GALLERY_LOCAL_LIST, view)
        // Item size is recomputed after every layout, but only when the list uses
        // GalleryLayoutManager.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val layoutManager = (view.layoutManager as? GalleryLayoutManager) ?: return@addOnLayoutChangeListener
            updateItemSize(view.width, layoutManager.spanCount, layoutManager.horizontalSpacing, layoutManager.paddingHorizontal)
        }
        // Scroll bookkeeping lives in locals captured by this call's listener, so each
        // onInitAdapter call tracks its own list.
        var scrollState = RecyclerView.SCROLL_STATE_IDLE
        var scrollStartTime = -1L
        var scrollStopTime = -1L
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val now = SystemClock.uptimeMillis()
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = true
                    // Only the first non-idle state of a gesture sets the start, so dragging
                    // followed by settling counts as one scroll.
                    if (scrollStartTime < 0) {
                        scrollStartTime = now
                    }
                } else if (scrollState != RecyclerView.SCROLL_STATE_IDLE && scrollStartTime > 0) {
                    // Reached only on a move from a non-idle state back to idle; the previous wait
                    // is cancelled so two scroll measurements never overlap.
                    scrollStopTime = now
                    scrollLoadJob?.cancel()
                    reportScrollImageLoad(recyclerView, scrollStartTime, scrollStopTime - scrollStartTime, scrollStopTime)
                    // Reset so the next gesture records a new start.
                    scrollStartTime = -1L
                }
                scrollState = newState
            }
        }
        // The listener is added now if already attached, and re-added on each later attach, so it
        // is registered only while the list is in a window.
        if (view.isAttachedToWindow) {
            view.addOnScrollListener(scrollListener)
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                view.addOnScrollListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                view.removeOnScrollListener(scrollListener)
            }
        })
    }

    fun updateItemSize(width: Int, columnCount: Int, horizontalSpacing: Int, paddingHorizontal: Int) {
        // Width minus the gaps and both paddings, split evenly: width 1080, spacing 6, 3 columns,
        // padding 12 gives (1080 - 12 - 24) / 3 = 348.
        val itemSize = (width - horizontalSpacing * (columnCount - 1) - paddingHorizontal * 2) / columnCount
        GalleryLog.i("LocalTrace", "viewSize cur: ${this.itemSize}, new: $itemSize")
        this.itemSize = itemSize
        this.columnCount = columnCount
    }

    fun checkHeifEnabled(mediaData: MediaData) {
        FrescoEnableHeifConfig.onLoadMediaPath(mediaData.path)
    }

    fun onCreateViewHolder(cost: Long) {
        val index = ++createVhCount
        // Costs beyond the first screen are left out, so the total covers only the holders needed
        // for the first frame.
        if (index <= lastFullScreenIndex + 1) {
            createVhTotalCost += cost
        }
        // Logs the average and stamps the time exactly when the first-screen count is reached; an
        // unknown index (0 expected items) never matches.
        if (index == lastFullScreenIndex + 1 && lastFullScreenIndex + 1 != 0) {
            GalleryLog.i("LocalTrace", "createViewHolderCount: $createVhTotalCost, avg: ${createVhTotalCost / (lastFullScreenIndex + 1)}")
            createVhTime = SystemClock.uptimeMillis()
        }
    }

    fun onBindViewHolder(position: Int) {
        // Treats a bind as a load of a position-only info.
        onImageLoaded(ImageLoadInfo.createForPosition(position))
    }

    fun onBindViewHolder(cost: Long) {
        val index = ++bindVhCount
        if (index <= lastFullScreenIndex + 1) {
            bindVhTotalCost += cost
        }
        if (index == lastFullScreenIndex + 1 && lastFullScreenIndex + 1 != 0) {
            GalleryLog.i("LocalTrace", "bindViewHolderCount: $bindVhTotalCost, avg: ${bindVhTotalCost / (lastFullScreenIndex + 1)}")
            bindVhTime = SystemClock.uptimeMillis()
        }
    }

    fun onImageLoaded(info: ImageLoadInfo) {
        val duration = SystemClock.uptimeMillis() - initTime
        // A missing init or a gap over 10 hours (36,000,000 ms) marks the trace as reported so no
        // skewed summary follows.
        if (initTime < 0 || duration >= 10 * 60 * 60 * 1000) {
            reported = true
            GalleryLog.e("LocalTrace", "stat bad case, duration: $duration, count:$loadCount, $initTime")
            return
        }

        // The first load, or any load while no first-image time exists, sets the time to the first
        // image.
        loadCount++
        if (loadCount == 1 || firstImageTime <= 0) {
            firstImageTime = SystemClock.uptimeMillis()
        }
        lastImageTime = SystemClock.uptimeMillis()
        if (!info.isSucceed) {
            loadFailCount++
            reportImageLoadFail(info)
        }

        // With lastFullScreenIndex 8, loads 1–8 at positions 0–8 are first screen; the 9th gives
        // loadCount 9, which is not below 9, so it is not.
        val shouldReport = lastFullScreenIndex < 0 ||
                (info.position <= lastFullScreenIndex && loadCount < lastFullScreenIndex + 1)
        // Placeholder infos still count toward loads and completion but produce no per-image
        // event.
        if (info.mediaData !== ImageLoadInfo.emptyMedia) {
            reportImageLoad(info, shouldReport)
        }

        // Only exact DISK counts as disk, while any origin containing MEMORY counts as memory.
        if (info.imgOrigin == "DISK") {
            diskCacheCount++
        }
        if (info.imgOrigin?.contains("MEMORY") == true) {
            memoryCacheCount++
        }

        val lastIndex = lastFullScreenIndex + 1
        // An image outside the first screen, or the last image of the first screen, completes the trace
        if (!shouldReport || loadCount == lastIndex) {
            reportLoadComplete("load_complete")
        }
    }

    fun reportLoadComplete(triggerFrom: String) {
        // The first caller wins; its trigger_from names what ended the trace.
        if (reported) return
        reported = true

        // Missing timestamps are filled with now so the durations below never subtract -1.
        if (lastImageTime == -1L) {
            lastImageTime = SystemClock.uptimeMillis()
        }

        if (firstSetDataTime == -1L) {
            firstSetDataTime = SystemClock.uptimeMillis()
        }

        val lastIndex = lastFullScreenIndex + 1
        val totalDuration = lastImageTime - initTime
        val initToSetDataDuration = firstSetDataTime - initTime

        // With paging enabled, the reported total comes from the all-media folder instead of the
        // first data set size.
        val allDataSize = if (GalleryPagedConfig.config.enable) FolderKey.all.totalSize else dataSize
        val obj = appendCommonParams(JSONObject())
            .put("trigger_from", triggerFrom)
            .put("pre_create_ui", preCreateUi)
            .put("data_size", dataSize)
            .put("all_data_size", allDataSize)

        addFeedbackInfo("load_duration", initToSetDataDuration)
        addFeedbackInfo("all_data_size", allDataSize)

        // Rates are hits per load, e.g. 3 disk hits in 12 loads gives 0.25; -1 marks that no image
        // loaded.
        val reportParams = obj.put("load_count", loadCount)
            .put("load_fail_count", loadFailCount)
            .put("expect_count", lastIndex)
            .put("disk_cache_count", diskCacheCount)
            .put("memory_cache_count", memoryCacheCount)
            .put("data_from_cache", mediaDataFromCache)
            .put("is_scrolled", isScrolled)
            .merge(GalleryReportCommon.commonParams)
            .putOpt("disk_cache_rate", if (loadCount > 0) {
                diskCacheCount.toDouble() / loadCount
            } else -1f)
            .putOpt("memory_cache_rate", if (loadCount > 0) {
                memoryCacheCount.toDouble() / loadCount
            } else -1f)

        // Sent only when the shared start time is set and under 10 hours old.
        val durationOfCreateToComplete = SystemClock.uptimeMillis() - GalleryReport.startTime
        if (GalleryReport.startTime > 0 && durationOfCreateToComplete < 10 * 60 * 60 * 1000) {
            reportParams.put("create_to_complete_duration", durationOfCreateToComplete)
        }
        // Cleared so later completions, in any instance, omit create_to_complete_duration until
        // the start time is set again.
        GalleryReport.startTime = -1

        // False when the trace ended early, e.g. on destroy or empty data, before the first screen
        // filled.
        reportParams.put("is_load_complete", loadCount >= lastIndex)
            .put("init_to_setdata_duration", initToSetDataDuration)
            .put("init_to_first_img_duration", firstImageTime - initTime)
            .put("init_to_complete_duration", totalDuration)

        reportParams.put("create_vh_total_cost", createVhTotalCost)
        reportParams.put("bind_vh_total_cost", bindVhTotalCost)
        if (createVhTime > 0) {
            reportParams.put("init_to_create_vh_duration", createVhTime - initTime)
        }
        if (bindVhTime > 0) {
            reportParams.put("init_to_bind_vh_duration", bindVhTime - initTime)
        }
        // A bind stamped before the first set-data is logged and clamped to 0.
        if (firstSetDataTime > 0 && bindVhTime > 0) {
            if (bindVhTime - firstSetDataTime < 0) {
                GalleryLog.e("LocalTrace", "bindVH error, dataSetupToBindVHDuration: $bindVhTime")
            }

            val dataSetupToBindVHDuration = maxOf(bindVhTime - firstSetDataTime, 0L)
            reportParams.put("data_setup_to_bind_vh_duration", dataSetupToBindVHDuration)
        }
        report("gallery_perf_first_screen_all_load", reportParams)
        // Shares the measured first-screen item count for other code to read.
        if (lastIndex > 0) {
            GalleryConstant.setOneScreenItemCount(lastIndex)
        }
        updateStep(TraceStep.FirstFrame(triggerFrom))

        GalleryLog.d("FirstFrame",
            "total: $totalDuration, initToSetDataDuration: $initToSetDataDuration," +
                    "loadImageTotal: ${totalDuration - initToSetDataDuration}, startFromClick: $durationOfCreateToComplete")
    }

    fun reportScrollImageLoad(
        recyclerView: RecyclerView, from: Long, duration: Long,
        last: Long
    ) {
        val frescoEnable = GalleryCommonConfig.getInstance().reportScrollEventRate

        // Whenever isHit answers true for the configured rate, nothing is measured.
        if (GalleryCommonConfig.isHit(frescoEnable)) {
            return
        }

        val layoutManager = recyclerView.layoutManager as? GalleryLayoutManager ?: return
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        val deferredList: MutableList<CompletableDeferred<ImageLoadInfo>> = mutableListOf()
        // Keeps only the visible holders whose image deferred has not completed; holders that are
        // not laid out are skipped.
        for (index in firstPosition..lastPosition) {
            (recyclerView.findViewHolderForAdapterPosition(index) as? BaseLocalMediaAdapter.BaseLocalMediaViewHolder)?.frescoListener?.deferred?.takeIf {
                !it.isCompleted
            }?.let { deferredList.add(it) }
        }

        // Durations come from the scroll start and stop: start 1000, stop 1400, images done at
        // 1650 give scroll 400, image load 250 and total 650.
        val block: (Long) -> Unit = { loadedTime ->
            report(
                "gallery_scroll_image_load",
                appendCommonParams(JSONObject())
                    .put("scroll_duration", duration)
                    .put("image_load_duration", loadedTime - last)
                    .put("total_duration", loadedTime - from)
                    .put("last_visible_position", lastPosition)
            )
        }

        GalleryLog.i("LocalTrace", "await load count: ${deferredList.size}")
        // With every visible image already loaded, the event goes out immediately.
        if (deferredList.isEmpty()) {
            block.invoke(SystemClock.uptimeMillis())
        } else {
            // Stored so the next scroll stop can cancel this wait if images are still loading.
            scrollLoadJob = galleryScope.launch(Dispatchers.Main) {
                deferredList.awaitAll()
                block.invoke(SystemClock.uptimeMillis())
            }
        }
    }

    fun reportFileNotExist(mediaData: MediaData, position: Int, count: Int) {
        val json = appendCommonParams(JSONObject())
            .put("position", position)
            .put("is_first_time", count <= 1)
            .put("media_type", mediaData.type)
            .put("file_ext_name", mediaData.path.fileExtName)
        report("gallery_show_file_not_exist", json)
    }

    fun reportLoadMoreShow(mediaData: MediaData, duration: Long) {
        // Added before the state check, so items shown while the list is not in Success still
        // count toward show_count later.
        showMediaSet.add(mediaData)
        val state = showListState as? ShowListState.Success ?: return
        val json = appendCommonParams(JSONObject())
            .putOpt("duration", duration)
            .put("total_count", state.folderKey.getCategoryCount(state.category))
            .put("current_count", state.items.size)
            .put("show_count", showMediaSet.size)
        report("gallery_load_more_show", json)
    }

    fun reportDiff(cost: Long, oldSize: Int, newSize: Int) {
        // Sent only when the error-trace config is hit.
        if (isTraceEnabled()) {
            report(
                "gallery_error_func_trace",
                JSONObject().put("func_name", "diff").put("cost", cost).put("old_size", oldSize)
                    .put("new_size", newSize)
            )
        }
    }

    /**
     * extra may add more fields to the event before it is sent.
     */
    fun reportFuncTrace(funName: String, cost: Long, extra: ((JSONObject) -> Unit)? = null) {
        if (isTraceEnabled()) {
            val json = JSONObject().put("func_name", funName).put("cost", cost)
            extra?.invoke(json)
            report("gallery_error_func_trace", json)
        }
    }

    /**
     * Values are stored as strings and null stays null; they are written into the gallery_info
     * feedback group.
     */
    fun addFeedbackInfo(key: String, value: Any?) {
        (Broker.get().createAgent(IFeedbackOtherInfo::class.java).first() as IFeedbackOtherInfo)
            .getOrCreate("gallery_info")
            .withParam(key, value?.toString())
    }

    fun isTimeoutReported(): Boolean {
        return timeoutReported
    }

    private fun getStateViewModel(): GalleryUIStateViewModel? {
        // Null once the context has been collected, which leaves category and folder to the list
        // state alone.
        return contextRef?.get()?.let {
            GalleryUIStateViewModel.get(it)
        }
    }

    private fun isTraceEnabled(): Boolean = GalleryCommonConfig.isHit(
        GalleryCommonConfig.getInstance().galleryErrorTraceEnable
    )

    private fun addPendingJob(job: Job) {
        pendingJobs.add(job)
    }

    private fun adaptTrickyCase(rootView: View) {
        // When every permission is denied, no media can load, so no fallback is scheduled.
        if (permissionResult == MediaGrantResult.ALL_DENIED) return
        (rootView.findFragment()?.view ?: rootView).postDelayed(1000) {
            // After one second, if nothing has reported and the root is not visible, the trace is
            // closed.
            if (!reported && !rootView.isShown) {
                reportLoadComplete("view_not_shown")
            }
        }
    }

    private fun collectUIState(stateViewModel: GalleryUIStateViewModel) {
        // Runs on Main in the view model scope and is kept in pendingJobs so destroy stops it.
        addPendingJob(stateViewModel.viewModelScope.launch(Dispatchers.Main) {
            stateViewModel.uiStateFlow.collect { state ->
                state.pages.filterIsInstance<GalleryPage.Local>().lastOrNull()?.let {
                    onLocalPageUpdated(it)
                }
            }
        })
    }

    fun destroy() {
        try {
            // Jobs are cancelled first so a pending empty-data completion cannot fire after the
            // summary below.
            pendingJobs.forEach { it.cancel() }
            pendingJobs.clear()
            // Does nothing if the trace already completed.
            reportLoadComplete("destroy")
            addFeedbackInfo("exit_permission", mediaGrantResult.toGrantCode())
            reportFeedbackInfo()
            GalleryLog.i("LocalTrace", "clean params: $paramsKey")
        } catch (t: Throwable) {
            GalleryLog.e("LocalTrace", "clean params: $paramsKey", t)
        }
    }

    private fun reportImageLoadFail(info: ImageLoadInfo) {
        // Built and sent from galleryScope, off the calling thread.
        galleryScope.launch {
            val json = appendCommonParams(JSONObject())
                .put("media_type", info.mediaData.type)
                .put("position", info.position)
                .putOpt("error_msg", info.error?.message)
            report("gallery_image_load_fail", json)
        }
    }

    fun reportFeedbackInfo() {
        // Only logs the collected feedback group.
        val json = (Broker.get().createAgent(IFeedbackOtherInfo::class.java).first() as IFeedbackOtherInfo)
            .getOrCreate("gallery_info")
            .build()
        GalleryLog.i("LocalTrace", "feedback json: $json")
    }

    fun reportTimeout() {
        addFeedbackInfo("cover_timeout", "true")
        // Beyond the feedback flag, the snapshot is gated by config and made at most once per
        // instance.
        if (!GalleryCommonConfig.getInstance().galleryBlockThreadEnable) {
            return
        }

        val executorSupplier = Fresco.getImagePipeline().config?.executorSupplier

        if (timeoutReported || executorSupplier == null) return
        timeoutReported = true
        val values = JSONObject()
        // Only ThreadPoolExecutor exposes pool sizes and queue length; other executors add
        // nothing.
        val appendThreadPoolInfo: (String, Executor) -> Unit = { name, executor ->
            if (executor is ThreadPoolExecutor) {
                values.put("$name/core_size", executor.corePoolSize)
                values.put("$name/max_size", executor.maximumPoolSize)
                values.put("$name/pool_size", executor.poolSize)
                values.put("$name/active_count", executor.activeCount)
                values.put("$name/queue_size", executor.queue.size)
            }
        }
        try {
            appendThreadPoolInfo("localStorageRead", executorSupplier.forLocalStorageRead())
            appendThreadPoolInfo("localStorageWrite", executorSupplier.forLocalStorageWrite())
            appendThreadPoolInfo("decode", executorSupplier.forDecode())
            appendThreadPoolInfo("lightweight", executorSupplier.forLightweightBackgroundTasks())

            // Takes the first URI Fresco reports as loading and finds the media whose uri it
            // contains, to record that file's state.
            val uris = ImageRequestUtils.getLoadingUris()
            val uriStr = uris.toMap().entries.firstOrNull()?.key?.toString()
            if (!uriStr.isNullOrEmpty()) {
                val mediaData = MediaDataLoader.mediaDataMap.values.toList().firstOrNull {
                    it.uri.isNotEmpty() && uriStr.contains(it.uri)
                }
                if (mediaData != null) {
                    val file = PolarisFileWrapper(mediaData.path)
                    values.put("media_data_exist", file.exists())
                    values.put("media_data_file_can_read", file.canRead())
                    values.put("media_data_file_size", file.length())
                    values.put("media_data_file_ext_name", file.extension)
                    values.put("path", file.path)
                    GalleryLog.i("LocalTrace", "block first mediaData: ${mediaData.describeMediaData()}")
                }
            }
        } catch (t: Throwable) {
            // Failures are handed to ensureNotReachHere, and whatever was collected before them is
            // still sent.
            EnsureManager.ensureNotReachHere(t, "reportTimeout")
        }
        report("gallery_thread_block_info", values)
    }

    fun appendCommonParams(obj: JSONObject): JSONObject {
        // Category and folder fall back to the latest local page from the UI state when the list
        // state lacks them.
        val viewModel = getStateViewModel()
        val state = viewModel?.uiState?.value
        val page = viewModel?.let { _ ->
            state?.pages?.filterIsInstance<GalleryPage.Local>()?.lastOrNull()
        }
        obj.put("enter_from", enterFromValue)
            .put("has_sys_permission", mediaGrantResult.toGrantCode())
            .putOpt("init_permission", permissionResult?.toGrantCode())
            .put("activity_name", contextRef?.get()?.javaClass?.simpleName)
            .put("launch_time", launchCount)
            .putOpt("category", showListState?.category?.reportName ?: page?.category?.reportName)
            .putOpt("folder", when {
                // When the shown list's folder differs from FolderKey.all, including when there is
                // no list state, the folder comes from the latest local page and is mapped to a
                // report name. Otherwise it is "all".
                showListState?.folderKey != FolderKey.all -> {
                    page?.folder?.let {
                        when {
                            it.contains(MediaDataLoader.VISIBLE_TYPE) -> "all"
                            it == MediaDataLoader.RECENT_TYPE -> "recent"
                            it.contains(MediaDataLoader.RETOUCH_TYPE) -> "retouch"
                            it.contains(MediaDataLoader.JY_TYPE) -> "jianying"
                            else -> it
                        }
                    }
                }

                else -> {
                    "all"
                }
            })
        return obj
    }

    companion object {
        /**
         * Shared by all instances and bumped on each init.
         */
        private var launchCount = 0
        /**
         * Keyed by GalleryParams.hashCode(), so remove takes that int.
         */
        private val instances = ConcurrentHashMap<Int, LocalTrace>()

        fun get(params: GalleryParams?): LocalTrace? {
            // A null params returns null instead of creating a trace.
            return params?.run { getOrCreate(this) }
        }

        fun remove(params: Int) {
            synchronized(this) {
                // The removed trace is destroyed, which sends its summary if it has not been sent.
                instances.remove(params)?.destroy()
            }
        }

        fun getOrCreate(params: GalleryParams): LocalTrace {
            return synchronized(this) {
                val key = params.hashCode()
                var v = instances[key]
                if (v == null) {
                    v = LocalTrace(params)
                    // putIfAbsent keeps any entry already present, so the map holds one trace per
                    // key.
                    v = instances.putIfAbsent(key, v) ?: v
                }
                v
            }
        }

        fun report(name: String, params: JSONObject) {
            // Events are sent from galleryScope, so report returns before they are sent.
            galleryScope.launch {
                GalleryReport.onEvent(name, params)
            }
        }
    }

    private fun reportImageLoad(info: ImageLoadInfo, shouldReport: Boolean) {
        val json = appendCommonParams(JSONObject())
            .put("load_duration", info.loadDuration)
            .put("media_type", info.mediaData.type)
            .put("success", info.isSucceed)
            .putOpt("error_msg", info.error?.message)
            .put("position", info.position)
            .put("img_origin", info.imgOrigin)

        // First-screen loads are always sent; later loads only when the sampling rate is hit,
        // otherwise they are only logged.
        if (shouldReport) {
            json.put("is_first_screen", true)
            report("gallery_perf_first_screen_img_load", json)
        } else {
            if (GalleryCommonConfig.isHit(
                    GalleryCommonConfig.getInstance().notFirstScreenImageLoadSamplingRate
                )
            ) {
                json.put("is_first_screen", false)
                report("gallery_perf_first_screen_img_load", json)
            } else {
                GalleryLog.w("LocalTrace", "not report, gallery_perf_first_screen_img_load: ${json.toString(4)}")
            }
        }
    }

    private fun onAdapterSetData(itemCount: Int) {
        // The item count is used as the height cap, so a short list limits the first screen to its
        // item count.
        updateLastFullScreenIndex(height = itemCount)
        // Only the first set-data stamps the time and records feedback.
        if (firstSetDataTime < 0) {
            firstSetDataTime = SystemClock.uptimeMillis()
            if (contextRef?.get() != null) {
                loadIndex = 0
            }
            addFeedbackInfo("load_state", "complete")
            addFeedbackInfo("setdata_size", itemCount)
        }
        if (dataSize <= 0) {
            dataSize = itemCount
            // Empty data gets a 500 ms delayed completion on Main; new data arriving later does
            // not cancel it, so only an earlier completion or destroy prevents data_empty.
            if (itemCount == 0) {
                emptyCheckJob?.cancel()
                addPendingJob(galleryScope.launch(Dispatchers.Main.immediate) {
                    delay(500)
                    reportLoadComplete("data_empty")
                })
            }
        }
    }

    fun updateLastFullScreenIndex(width: Int = viewWidth, height: Int = viewHeight) {
        // Unchanged dimensions skip the work.
        if (width == viewWidth && height == viewHeight) return
        // All inputs must be positive; otherwise the stored size stays unchanged and the index
        // keeps its old value.
        if (width > 0 && itemSize > 0 && columnCount > 0 && height > 0) {
            viewWidth = width
            viewHeight = height
            // Rows fitting the width times columns, capped by height: width 1080, item 360, 3
            // columns gives 9; height 20 gives min(20, 9) − 1 = 8.
            val newIndex = minOf(
                height,
                (width / itemSize.toDouble()).let { ceil(it) * columnCount }.toInt()
            ) - 1
            // If the first screen shrinks, e.g. from 8 to 5, and 6 images have loaded, the trace
            // completes as new_last_index.
            val needReport =
                newIndex < lastFullScreenIndex && newIndex > 0 && loadCount >= newIndex + 1
            lastFullScreenIndex = newIndex
            if (needReport) {
                reportLoadComplete("new_last_index")
            }
            GalleryLog.i("LocalTrace", "lastFullScreenItemIndex: $newIndex")
        }
    }
}
