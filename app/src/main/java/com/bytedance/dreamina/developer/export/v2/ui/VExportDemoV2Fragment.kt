/*
 * Lets the user pick one video from the gallery, builds an editing session seeded with that video
 * and a canvas sized to it, then exports it as GIF, live photo, PNG or video. Picking media fills
 * selectedMedia and session; the export button copies the form fields into the shared view model,
 * builds an EditExportConfig and starts the export through an exporter API looked up from Broker.
 * The returned LiveData is observed to show progress and results in tvLog. A successful export's
 * log line becomes a tappable link that opens the output in a viewer. Export is refused until a
 * pick has set both selectedMedia and session.
 */
package com.bytedance.dreamina.developer.export.v2.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.developer.R
import com.bytedance.dreamina.developer.export.v2.view.VExportPreparePanel
import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportPrepareViewModel
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.editapi.export.EditExportConfig
import com.ralmedor.editapi.export.ExportStatus
import com.ralmedor.editapi.export.ExportType
import com.ralmedor.editapi.export.IExporterApi
import com.alvalix.ve.data.DouyinMetadata
import com.alvalix.ve.data.VideoMetadata
import com.mimenix.container.session.action.ActionParamFactory
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.SessionManager
import com.mimenix.container.session.creator.createSessionConfigFromMetaData
import com.mimenix.container.session.ext.bindLifecycleOwner
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.gallery.export.MediaActivityBuilder
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.utils.MediaMetaTypeUtil
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CanvasClient
import com.mimenix.middlebridge.client.VideoClient
import com.mimenix.middlebridge.swig.AddVideoReqStruct
import com.mimenix.middlebridge.swig.SetCanvasSizeWithoutSeekReqStruct
import com.mimenix.util.MimeTypeUtils
import com.mimenix.util.showToast
import com.mimenix.ve.bean.MetaData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VExportDemoV2Fragment : Fragment() {

    companion object {}

    /**
     * Built with a plain constructor, so each fragment instance gets its own view model. The same
     * object is handed to the panel, so panel edits and applyExportConfig write the same export
     * type, size and frame rate that startExport reads back.
     */
    private val viewModel = VExportPrepareViewModel()
    private lateinit var panel: VExportPreparePanel

    // UI
    lateinit var tvSelectedPath: TextView
    private lateinit var rgType: RadioGroup
    private lateinit var rbTypeGif: RadioButton
    private lateinit var rbTypeLive: RadioButton
    lateinit var rbVideo: RadioButton
    lateinit var rbPng: RadioButton
    lateinit var spResolution: Spinner
    private lateinit var etFps: EditText
    lateinit var etStartMs: EditText
    lateinit var etEndMs: EditText
    private lateinit var etLiveCover: EditText
    private lateinit var llExportScope: ViewGroup
    private lateinit var tvExportScope: TextView
    private lateinit var tvLiveCoverLabel: TextView
    private lateinit var btnSelectVideo: Button
    private lateinit var btnExport: Button
    lateinit var tvProgress: TextView
    lateinit var tvLog: TextView

    //媒体与 Session
    var selectedMedia: MediaData? = null
    var session: ISession? = null
    /**
     * Set when an export starts and read by the success branch of the observer. A second export
     * started before the first finishes therefore changes the path the first one reports.
     */
    private var lastOutputPath: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.vexport_demo_v2_layout, container, false)
        bindViews(view)
        // Listeners are attached before the panel exists, but they only fire on clicks, which
        // cannot happen until the view is returned after panel.init.
        bindListeners()
        // 使用 Panel 接管部分交互
        panel = VExportPreparePanel(
            activity = requireActivity(),
            rgType = rgType,
            spResolution = spResolution,
            llExportScope = llExportScope,
            tvExportScope = tvExportScope,
            etFps = etFps,
            etStartMs = etStartMs,
            etEndMs = etEndMs,
            etLiveCover = etLiveCover,
            tvLiveCoverLabel = tvLiveCoverLabel,
            btnExport = btnExport,
            vm = viewModel
        )
        // Must run after bindViews, because every widget passed above is a lateinit field that
        // bindViews assigns.
        panel.init()
        log("导出面板初始化完成")
        // 文本
        rbVideo.text = "Video"
        rbPng.text = "PNG"
        return view
    }

    private fun bindViews(root: View) {
        tvSelectedPath = root.findViewById(R.id.tv_selected_path)
        rgType = root.findViewById(R.id.rg_export_type)
        rbTypeGif = root.findViewById(R.id.rb_type_gif)
        rbTypeLive = root.findViewById(R.id.rb_type_live)
        rbVideo = root.findViewById(R.id.rb_type_video)
        rbPng = root.findViewById(R.id.rb_type_png)
        spResolution = root.findViewById(R.id.sp_resolution)
        etFps = root.findViewById(R.id.et_fps)
        etStartMs = root.findViewById(R.id.et_start_ms)
        etEndMs = root.findViewById(R.id.et_end_ms)
        etLiveCover = root.findViewById(R.id.et_live_cover)
        llExportScope = root.findViewById(R.id.ll_export_scope)
        tvExportScope = root.findViewById(R.id.tv_export_scope)
        tvLiveCoverLabel = root.findViewById(R.id.tv_live_cover_label)
        btnSelectVideo = root.findViewById(R.id.btn_select_video)
        btnExport = root.findViewById(R.id.btn_export)
        tvProgress = root.findViewById(R.id.tv_progress)
        tvLog = root.findViewById(R.id.tv_log)
        // Without a movement method, the ClickableSpan that log attaches to success lines would
        // not respond to taps.
        tvLog.movementMethod = LinkMovementMethod.getInstance()
        // This default only matters for GIF, PNG and video exports. The fallbacks of 15 or 30 in
        // applyExportConfig apply only if the field is cleared or holds a non-integer.
        etFps.setText("24")
    }

    private fun bindListeners() {
        btnSelectVideo.setOnClickListener { chooseMedia() }
        btnExport.setOnClickListener {
            log("点击导出")
            startExport()
        }
    }

    /**
     * Posts to the main thread through lifecycleScope, so callbacks on any thread can call it;
     * messages queued after the lifecycle ends are dropped. For "导出成功: /x/a.mp4" the prefix is 6
     * characters, so path is "/x/a.mp4" and the span covers indices 6 through the end, leaving the
     * appended newline unclickable.
     */
    fun log(text: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (text.startsWith("导出成功: ")) {
                val spannableString = SpannableString(text + "\n")
                val path = text.substring(6, text.length)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openPreview(path)
                    }
                }
                spannableString.setSpan(
                    clickableSpan,
                    6,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvLog.append(spannableString)
            } else {
                tvLog.append(text + "\n")
            }
        }
    }

    /**
     * Shares log's main-thread dispatch, so the toast can be requested from any callback.
     */
    fun toast(text: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Each export adds a new observer on its own LiveData, bound to viewLifecycleOwner so it stops
     * when the view is destroyed. Every state, including Success and Error, runs the result branch
     * first and then the progress and info lines below.
     */
    fun subscribeExporting(exportState: LiveData<ExportStatus>) {
        exportState.observe(viewLifecycleOwner, Observer { state ->
            val exportStatus = state
            when (exportStatus) {
                is ExportStatus.Success -> {
                    log("导出成功: $lastOutputPath")
                    toast("导出成功")
                }

                is ExportStatus.Cancelled -> {
                    showToast("导出已取消")
                }

                is ExportStatus.Error -> {
                    // A null infoState or null message falls back to a generic failure text; the
                    // value is a message even though the log labels it code.
                    val errorMsg = exportStatus.infoState?.message ?: "导出失败"
                    log("导出失败: code=$errorMsg")
                    toast("导出失败: $errorMsg")
                }

                else -> {
                    // no-op
                }
            }

            // progress is treated as a 0 to 1 fraction, so 0.4567 is shown as "45.67".
            val percentage = String.format("%.2f", state.progress * 100)
            tvProgress.text = "进度: $percentage%"
            BLog.d("VExportDemoV2", "onExportProgress: ${state.progress}")
            val info = state.infoState
            if (info != null) {
                // Appends directly rather than through log, because the observer already runs on
                // the main thread.
                tvLog.append(
                    "info: type=${info.type} subType=${info.subType} msg=${info.message}\n"
                )
                BLog.d(
                    "VExportDemoV2",
                    "onExportInfo: type=${info.type}, subType=${info.subType}, msg=${info.message}"
                )
            }
        })
    }

    /**
     * 构建默认的 VideoMetadata
     */
    private fun buildDefaultMetadata(): VideoMetadata {
        // Every field is a constant, and nothing comes from the selected media or the form. The
        // same flag number is written into export_flags and passed again as the second constructor
        // argument.
        return VideoMetadata(
            sourceType = "douyin_beauty_me",
            data = DouyinMetadata(
                templateId = "",
                template_name = "",
                tab_name = "",
                os = "android",
                appVersion = "lv",
                tool_lib_id = "f3befcdd-8699-49db-9e3f-850d358c8644",
                business = "edit",
                current_lib_type = "export",
                draft_id = "",
                musicId = "",
                effect_id = "",
                tool_version = "16.8.0",
                entrance_form = "launch",
                launchMode = "enter_launch",
                tool_resource_id = "qtpoiooqyttptp",
                te_resource_id = "uyeieoowypyutipq",
                material_stat = hashMapOf(
                    "st" to 0,
                    "ef" to 0,
                    "be" to 0,
                    "tx" to 0,
                    "mu" to 0,
                    "ft" to 0,
                    "te" to 0,
                    "re" to 0,
                    "ma" to 0,
                    "v" to 0,
                    "me" to 0,
                    "vs" to 0,
                    "sp" to 0
                ),
                te_start_time = "none",
                export_action = "live_photo_export",
                filterId = "",
                stickerId = "",
                text_id = "",
                taskId = "",
                edit_count = 0,
                is_from_template = false,
                segment_count = 0,
                aigc_id = "",
                aigc_type = "",
                origin_id = "",
                export_flags = 8388608,
                creation_type = "tool",
                creation_scene = "live_photo_export",
            ),
            8388608
        )
    }

    /**
     * Copies the form into viewModel before startExport reads it back. The size and fps in the
     * first log line are the values from before this update.
     */
    private fun applyExportConfig() {
        val size = viewModel.getSize()
        val fps = viewModel.getFrameRate().toDouble()
        val exportType = viewModel.getExportType()
        log("开始准备导出配置: type=$exportType, size=${size.width}x${size.height}, fps=$fps")
        when (exportType) {
            ExportType.GIF -> {
                // Maps the spinner label to an output height. "240p" gives 240, "640p" gives 640,
                // and "320p" or no selection (selectedItem is null until chooseMedia installs the
                // adapter) gives 320.
                val h = when ((spResolution.selectedItem as? String)) {
                    "240p" -> 240; "640p" -> 640; else -> 320
                }
                viewModel.setHeight(h)
                viewModel.setFrameRate(etFps.text.toString().toIntOrNull() ?: 15)
            }

            ExportType.LIVE_PHOTO -> {
                // 时间从输入框读取
                val startMs = etStartMs.text.toString().toLongOrNull() ?: 0L
                val endMs = etEndMs.text.toString().toLongOrNull() ?: 0L
                // Normalises the live-photo range and writes it back into the fields that
                // startExport reads. start 1000 and end 500 give a duration of 3000 and an end of
                // 4000; two empty fields give 0 and 3000.
                val liveTotal = if (endMs > startMs) (endMs - startMs) else 3000L
                etStartMs.setText(startMs.toString())
                etEndMs.setText((startMs + liveTotal).toString())
                // Only the export type is passed on here. The live-photo branch leaves height and
                // frame rate as they already were in the view model.
                viewModel.applyExportParams(
                    exportTypeValue = ExportType.LIVE_PHOTO.value
                )

                log("LivePhoto准备: start=$startMs, duration=$liveTotal")
            }

            ExportType.PNG -> {
                val h = when ((spResolution.selectedItem as? String)) {
                    "240p" -> 240; "640p" -> 640; else -> 320
                }
                viewModel.setHeight(h)
                viewModel.setFrameRate(etFps.text.toString().toIntOrNull() ?: 30)
            }

            ExportType.VIDEO -> {
                val h = when ((spResolution.selectedItem as? String)) {
                    "240p" -> 240; "640p" -> 640; else -> 320
                }
                viewModel.setHeight(h)
                viewModel.setFrameRate(etFps.text.toString().toIntOrNull() ?: 30)
            }

            else -> {}
        }
    }

    /**
     * Requires a prior pick, since chooseMedia sets selectedMedia and createSession sets session.
     * Both guards show the same message.
     */
    private fun startExport() {
        val media = selectedMedia ?: run {
            toast("请先选择视频")
            log("请先选择视频")
            return
        }
        val currentSession = session ?: run {
            toast("请先选择视频")
            log("请先选择视频")
            return
        }
        // 将 UI 参数写回 ViewModel
        applyExportConfig()
        val exportType = viewModel.getExportType()
        val subDir = DirectoryUtil.getExternalFilesSubDir("downloadMaterial")
        val dir = when (exportType) {
            ExportType.GIF -> DirectoryUtil.getGifDir()
            ExportType.LIVE_PHOTO -> DirectoryUtil.getMp4Dir()
            ExportType.PNG -> DirectoryUtil.getPngDir()
            ExportType.VIDEO -> DirectoryUtil.getMp4Dir()
            else -> Unit
        }
        // The output path is the downloadMaterial subdirectory joined with the directory for the
        // chosen type. The live photo and video types share the mp4 directory.
        val outputPath: String = subDir + dir
        lastOutputPath = outputPath
        val size =
            viewModel.getSize()
        val fps = viewModel.getFrameRate()
        val isHdr = viewModel.isHighResolution()
        // startTime and endTime become -1 when their field is not a whole number. For live photo
        // they were already rewritten by applyExportConfig, so they parse.
        val config = EditExportConfig(
            outputType = exportType,
            outputPath = outputPath,
            width = size.width,
            height = size.height,
            fps = fps.toDouble(),
            enableHDR = isHdr,
            metadata = buildDefaultMetadata(),
            startTime = etStartMs.text.toString().toLongOrNull() ?: -1,
            endTime = etEndMs.text.toString().toLongOrNull() ?: -1
        )
        // The exporter is looked up inside the coroutine. Its LiveData is subscribed before the
        // start line is logged, so that line may come after early progress output.
        lifecycleScope.launch {
            val exportApi = Broker.get().with(IExporterApi::class.java).first() as IExporterApi
            subscribeExporting(
                exportApi.startExportForSession(
                    session = currentSession,
                    config = config
                )
            )
            log(
                "开始导出: $outputPath, type=$exportType, size=${size.width}x${size.height}, fps=${fps}"
            )
        }
    }

    /**
     * Single-selection picker. Only the first MediaData in the result is used; a cancel or an
     * empty result just logs.
     */
    private fun chooseMedia() {
        val ctx = requireActivity()
        MediaActivityBuilder(ctx)
            .withMultipleSelection(isMulti = false, maxCount = 1)
            .withSelectDoneCallback { _, isCancel, selectedItems ->
                if (!isCancel && selectedItems.isNotEmpty()) {
                    val media = selectedItems.filterIsInstance<MediaData>().firstOrNull()
                    if (media == null) {
                        toast("仅支持选择视频")
                        log("选择的不是视频")
                        return@withSelectDoneCallback
                    }
                    selectedMedia = media
                    tvSelectedPath.text = media.path
                    log("已选择视频: ${media.path}")
                    // The session is rebuilt on every pick and seeded with this path before the
                    // time fields are reset.
                    createSession(media.path)
                    etStartMs.setText(0.toString())
                    // The end field gets the media duration when MediaUtil can read it, and 0 when
                    // the call throws.
                    runCatching {
                        MediaUtil.getDuration(media.path)
                    }.onSuccess { duration ->
                        etEndMs.setText(duration.toString())
                    }.onFailure {
                        etEndMs.setText(0.toString())
                    }
                    val width = media.getRealDimen().width
                    val height = media.getRealDimen().height
                    val resList = listOf("240p", "320p", "640p")
                    // A fresh adapter is installed on every pick, which puts the spinner back on
                    // its first item, "240p".
                    val adapter =
                        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, resList)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spResolution.adapter = adapter

                    // 展示导出类型选项
                    rbVideo.isVisible = true
                    rbPng.isVisible = true
                } else {
                    log("未选择媒体")
                }
            }.start()
    }

    /**
     * Builds a view intent for either a URI string or a plain file path. Any exception while
     * building it, or a failed startActivity (for example, no app handles the type), ends in the
     * same "cannot preview" toast.
     */
    fun openPreview(target: String) {
        val ctx = requireContext()
        val intent = runCatching {
            if (target.startsWith("content://") || target.startsWith("file://")) {
                val uri = Uri.parse(target)
                var type = ctx.contentResolver.getType(uri)
                if (type == null) {
                    type = MimeTypeUtils.guessMimeByExtension(target)
                }
                if (type.isNullOrBlank()) {
                    type = "*/*"
                }
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, type)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            } else {
                val file = PolarisFileWrapper(target)
                // The authority is the package name plus ".provider". If getUriForFile throws, for
                // example because the path is outside the provider's configured roots, a raw file
                // URI is used instead.
                val authority = ctx.packageName + ".provider"
                val uri = runCatching {
                    FileProvider.getUriForFile(ctx, authority, file)
                }.getOrElse { Uri.fromFile(file) }
                var type = MimeTypeUtils.guessMimeByExtension(target)
                if (type.isNullOrBlank()) type = "*/*"
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, type)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
        }.getOrNull() ?: run {
            toast("无法预览")
            return
        }
        runCatching { startActivity(intent) }.onFailure { toast("无法预览") }
    }

    // region Session
    fun createSession(path: String) {
        session =
            (Broker.get().with(ISessionSetting::class.java).first() as ISessionSetting)
                .getSessionScene().let {
                    SessionManager.createSessionFromScene(
                        it, createSessionConfigFromMetaData(emptyList())
                    )
                }
        (host as? LifecycleOwner)?.let {
            session?.bindLifecycleOwner(
                it
            )
        }
        // 创建后立即预添加素材与调整画布
        runCatching {
            prepareSessionForAlbum(session!!, listOf(path))
            log("Session 创建成功")
        }.onFailure {
            log("Session 创建失败: ${it.message}")
        }
    }

    /**
     * Turns each path into MetaData that uses the path as its resource id and basic path, and
     * reconfigures the session from that list. It then adds the videos at 0 ms on track 0 and
     * sizes the canvas from the first entry. An empty list is rejected before any session call.
     */
    private fun prepareSessionForAlbum(session: ISession, mediaPaths: List<String>) {
        if (mediaPaths.isEmpty()) {
            BLog.e("VExportDemoV2", "prepareSessionForAlbum: mediaPaths is empty")
            showToast("mediaPaths 为空")
            return
        }
        val metaData = mediaPaths.map {
            MetaData(
                type = MediaMetaTypeUtil.getMetaType(it),
                path = it,
                resource_id = it,
                basic_path = it
            )
        }.toList()
        SessionManager.createSessionFromSession(
            session = session, config =
            createSessionConfigFromMetaData(metaData)
        )
        val videoAddParam = ActionParamFactory.createVideoAddParam(
            queryUtils = null,
            draft = session.draft,
            mediaDataList = metaData,
            startMs = 0,
            trackIndex = 0,
            isTieFrame = false,
            videoAddParam = null,
        )
        val lyraSession = session.lyraSession
        val addVideoReq = AddVideoReqStruct()
        addVideoReq.setParams(videoAddParam)
        VideoClient.addVideo(lyraSession, addVideoReq)
        // Only the first video's size sets the canvas. With several paths the others keep whatever
        // canvas this gives.
        val videoInfo = videoAddParam.videos.get(0)
        val width = videoInfo.size.width
        val height = videoInfo.size.height
        adjustCanvasSize(session, width, height)
    }

    private fun adjustCanvasSize(session: ISession, canvasWidth: Int, canvasHeight: Int) {
        // A zero dimension skips the canvas request entirely, leaving the session's canvas as it
        // was.
        if (canvasWidth == 0 || canvasHeight == 0) {
            BLog.e("VExportDemoV2", "adjustCanvasSize: canvasWidth or canvasHeight is 0")
            return
        }
        val lyraSession = session.lyraSession
        val req = SetCanvasSizeWithoutSeekReqStruct()
        req.setW(canvasWidth)
        req.setH(canvasHeight)
        // The request is flagged as the first canvas set, which matches its use right after the
        // video is added to a freshly created session.
        req.setIsFirstSet(true)
        req.setDeque()
        // The canvas size is changed without a seek.
        CanvasClient.setCanvasSizeWithoutSeek(lyraSession, req, null, true)
        BLog.d("VExportDemoV2", "adjustCanvasSize: $canvasWidth $canvasHeight")
    }
// endregion
}
