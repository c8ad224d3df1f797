package com.bytedance.ralmedor

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.controller.VideoDownloadController
import com.bytedance.ralmedor.delegate.PortraitSeekbarDelegate
import com.bytedance.ralmedor.delegate.ProducerPublishTipDelegate
import com.bytedance.ralmedor.delegate.RemixEditDelegate
import com.bytedance.ralmedor.delegate.VideoDelegate
import com.bytedance.ralmedor.report.PreviewStatusSessionStore
import com.bytedance.ralmedor.service.EmptyVideoPlayer
import com.bytedance.ralmedor.utils.ReportExtraModel
import com.bytedance.ralmedor.utils.ReportParams
import com.bytedance.ralmedor.utils.toJsonObject
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.ralmedor.edit.export.ExportController
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.Job
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.ConcurrentHashMap

class ProducerFragment : DelegateFragment(), MviView {

    companion object

    lateinit var contentView: View
    lateinit var hintTextView: TextView
    lateinit var coverView: View
    lateinit var bottomBarView: View
    lateinit var loadJob: Job
    var selectedId: String? = null

    val draftPreviewInput by lazy { ProducerDraftPreviewInputDelegate(this) }

    val downloadManager: ProducerDownloadManager by inject()

    val dataSource: ProducerDataSource by inject()

    val producerViewModel: ProducerViewModel by activityViewModel()

    val videoVM: VideoVM by viewModel()

    private val cloudUploader: CloudUploader by inject()

    private val accountService: AccountService by inject()

    private val settingsService: SettingsService by inject()

    /**
     * Lazy because videoDownloadController is declared further down and would still be null during
     * construction.
     */
    val directDouyinPreparationOwner by lazy {
        createVideoDirectDouyinPreparationOwner(this, lifecycleScope, videoDownloadController)
    }

    val producerPosition by lazy {
        requireArguments().getInt("producer_position")
    }

    private val generateId by lazy {
        requireArguments().getString("generate_id", "")
    }

    private var activeSource: String = ""

    var videoPlayerStrategy: IVideoPlayerABStrategy = EmptyVideoPlayer()

    private val editorApi by lazy {
        createEditorApi()
    }

    private val exportController by lazy {
        ExportController(requireActivity())
    }

    private val reportApiService by lazy {
        createReportApiService()
    }

    /**
     * The strategy is passed by value here, so this delegate keeps the EmptyVideoPlayer set above;
     * reassigning videoPlayerStrategy later does not reach it.
     */
    val videoDelegate = VideoDelegate(this, videoPlayerStrategy)

    val portraitSeekbarDelegate = PortraitSeekbarDelegate(this, null)

    val videoDownloadController = VideoDownloadController()

    private val previewStatusSessionStore = PreviewStatusSessionStore()

    var isFirstShow = true

    private val businessApi by lazy {
        createBusinessApi()
    }

    val downloadStates = ConcurrentHashMap<String, ProducerDownloadState>()

    private val downloadPaths = ConcurrentHashMap<String, String>()

    /**
     * NONE adds no locking, so this must be read on a single thread.
     */
    private val isPreviewSavePublishEnabled by lazy(LazyThreadSafetyMode.NONE) {
        fetchPreviewSavePublishEnabled()
    }

    private val isPreviewShareGuideEnabled by lazy(LazyThreadSafetyMode.NONE) {
        fetchPreviewShareGuideEnabled()
    }

    private val productTrimVideoController by lazy {
        ProductTrimVideoController(this) { currentTrimVideoDestination() }
    }

    val remixEditDelegate = RemixEditDelegate(
        this,
        ::getReportExtraParams,
        { agentImageInfo -> saveGif(agentImageInfo) },
        { agentImageInfo -> saveLivePhoto(agentImageInfo) }
    )

    /**
     * Must stay below remixEditDelegate, since bound references capture it now. currentPositionMs
     * reads videoPlayerStrategy on each call and falls back to 0 if position throws.
     */
    private val actionOptionsHelper = ProducerActionOptionsHelper(
        currentPositionMs = { videoPlayerStrategy.runCatching { position }.getOrDefault(0L) },
        isOverDurationLimit = remixEditDelegate::isOverDurationLimit,
        liveGifLimitMessage = remixEditDelegate::getLiveGifLimitMessage,
        unsupportedDeviceMessage = remixEditDelegate::getUnsupportedDeviceMessage
    )

    /**
     * Runs after the property initializers above it, so every registered delegate already exists.
     * Registering draftPreviewInput forces its lazy creation here.
     */
    init {
        registerDelegate(videoDelegate)
        registerDelegate(portraitSeekbarDelegate)
        registerDelegate(remixEditDelegate)
        registerDelegate(ProducerPublishTipDelegate(this))
        registerDelegate(draftPreviewInput)
    }

    var uploadStatusKey: String = EditorUploadStatusManager.obtainStatusKey()

    private val producerImageReporter = object : ProducerImageReporter {}

    /**
     * Returns an empty object when there is no producer data or the position is out of range.
     */
    fun getReportExtraParams(): JSONObject {
        val producer = producerViewModel.producerData.value
            ?.videoList
            ?.getOrNull(producerPosition)
            ?: return buildJsonObject { }

        // Unparseable videoExtra yields null, so the fields fall back to empty strings and 0.
        val videoExtraJson = runCatching { JSONObject(producer.videoExtra) }.getOrNull()
        val report = videoExtraJson?.optJSONObject("report")
        val tabName = report?.optString("tabName").orEmpty()
        // The camelCase key is preferred; the snake_case key is used when it is missing or empty.
        // This local value shadows the generateId property and comes from the report JSON.
        val generateId = report?.optString("generateId")?.nonEmptyOrNull()
            ?: report?.optString("generate_id").orEmpty()
        // A positive camelCase value wins; otherwise the snake_case key is used, and optInt gives
        // 0 when a key is absent. For {"generateVersion":0,"generate_version":3} the result is 3.
        val generateVersion = report?.optInt("generateVersion")?.takeIf { it > 0 }
            ?: report?.optInt("generate_version") ?: 0
        val editType = report?.optString("editType")?.nonEmptyOrNull()
            ?: report?.optString("edit_type").orEmpty()

        val model = ReportParams(
            tabName = tabName,
            generateId = generateId,
            generateVersion = generateVersion,
            taskId = producer.renderTaskId,
            filterParentType = "video",
            editType = editType,
            enterFrom = "generate_item_preview"
        ).let(::ReportExtraModel)

        return model.toJsonObject()
    }
}
