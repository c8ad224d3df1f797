/*
 * Runs a demo screen for exporting one picked video. The user picks a video, the fragment records
 * its path and duration with the view model, and `prepareSession` builds an editing session with
 * that video added and the canvas sized to it. `startExport` reads the type, resolution, fps, time
 * range and live cover fields, passes each to the view model, and hands the current session to a
 * new `ExportDelegate`. `observeViewModel` draws the path, progress, log and status from state and
 * handles toast, preview and permission events. A video must be chosen before exporting, because
 * only `prepareSession` sets `session`.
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
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.developer.export.v2.delegate.ExportDelegate
import com.bytedance.dreamina.developer.export.v2.viewmodel.ExportStatus
import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportDemoV2Event
import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportDemoV2Intent
import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportDemoV2State
import com.bytedance.dreamina.developer.export.v2.viewmodel.VExportDemoV2ViewModel
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.editapi.export.ExportType
import com.mimenix.container.session.action.ActionParamFactory
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.SessionManager
import com.mimenix.container.session.creator.createSessionConfigFromMetaData
import com.mimenix.container.session.ext.bindLifecycleOwner
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.gallery.export.MediaActivityBuilder
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.utils.MediaMetaTypeUtil
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.client.CanvasClient
import com.mimenix.middlebridge.client.VideoClient
import com.mimenix.middlebridge.swig.AddVideoReqStruct
import com.mimenix.middlebridge.swig.SetCanvasSizeWithoutSeekReqStruct
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.MimeTypeUtils
import com.mimenix.ve.bean.MetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VExportDemoFragment : Fragment(), MviView {

    lateinit var tvSelectedPath: TextView
    private lateinit var rgType: RadioGroup
    private lateinit var rbTypeGif: RadioButton
    private lateinit var rbTypeLive: RadioButton
    private lateinit var rbVideo: RadioButton
    private lateinit var rbPng: RadioButton
    private lateinit var spResolution: Spinner
    private lateinit var etFps: EditText
    private lateinit var etStartMs: EditText
    private lateinit var etEndMs: EditText
    private lateinit var etLiveCover: EditText
    private lateinit var llExportScope: ViewGroup
    private lateinit var tvExportScope: TextView
    private lateinit var tvLiveCoverLabel: TextView
    private lateinit var btnSelectVideo: Button
    private lateinit var btnExport: Button
    lateinit var tvProgress: TextView
    lateinit var tvLog: TextView
    /**
     * Stays null until `prepareSession` runs; every new media pick replaces it with a fresh
     * session.
     */
    var session: ISession? = null

    /**
     * Replaced by a new delegate on every successful pass through `startExport`.
     */
    private var exportDelegate: ExportDelegate? = null

    /**
     * Built directly as a field rather than through a provider, so each fragment instance gets its
     * own view model.
     */
    val viewModel: VExportDemoV2ViewModel = VExportDemoV2ViewModel()

    companion object

    /**
     * The session is created right away, but binding and adding media happen in a coroutine on the
     * view lifecycle scope. Because of that, this must be called while the view exists. Any
     * exception from adding media is caught and only logged as a creation failure.
     */
    fun prepareSession(path: String) {
        this.session = SessionManager.newSession(
            sessionScene = SPIService.get<ISessionSetting>().getSessionScene()
        )
        viewLifecycleOwner.lifecycleScope.launch {
            this@VExportDemoFragment.session?.bindLifecycleOwner(viewLifecycleOwner)
            try {
                // The list always holds one path here, so the empty-list early return in
                // `addMediaToSession` is not reached from this call.
                addMediaToSession(this@VExportDemoFragment.session!!, listOf(path))
                appendLog("Session 创建成功")
            } catch (e: Throwable) {
                appendLog("Session 创建失败: ${e.message}")
            }
        }
    }

    /**
     * Builds one `MetaData` per path, using the same path as platform, origin and thumb path and
     * inferring the media type from it. It then derives the session config, adds the videos
     * through `VideoClient`, and sizes the canvas from the first video. The canvas step reads
     * sizes from `addVideoParam`, so the param must be built first.
     */
    fun addMediaToSession(imSession: ISession, mediaPaths: List<String>) {
        // An empty list logs, shows a toast and returns without touching the session.
        if (mediaPaths.isEmpty()) {
            BLog.error("VExportDemoV2", "prepareSessionForAlbum: mediaPaths is empty")
            showToast("mediaPaths 为空")
            return
        }
        val metaDataList = mediaPaths.map {
            val mediaType = MediaMetaTypeUtil.inferMediaTypeFromPath(it)
            MetaData(
                mediaType = mediaType,
                platformMediaPath = it,
                originPath = it,
                thumbPath = it
            )
        }.toList()
        SessionManager.createSessionFromSession(
            imSession,
            createSessionConfigFromMetaData(metaDataList)
        )
        val addVideoParam = ActionParamFactory.createVideoAddParam(
            null,
            draft = imSession.getDraft(),
            metadataList = metaDataList,
            0L,
            0,
            isSubVideo = false,
            extraParams = null,
        )
        VideoClient.addVideo(
            imSession = imSession.getLyraSession(),
            param = AddVideoReqStruct().also { it.params = addVideoParam },
        )
        // `first()` throws if the param holds no videos; when called from `prepareSession`, that
        // exception is caught and logged.
        val firstVideoParam = addVideoParam.videos.first()
        adjustCanvasSize(imSession, firstVideoParam.size.width, firstVideoParam.size.height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        exportDelegate?.onExportClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `bindViews` must run before the other setup calls, since they all touch `lateinit`
        // views.
        val root = inflater.inflate(R.layout.fragment_vexport_demo_v2, container, false)
        bindViews(root)
        bindListeners()
        initDefaults()
        observeViewModel()
        return root
    }

    /**
     * A zero width or height skips the canvas call. For example, 1920×0 logs an error and leaves
     * the canvas unchanged.
     */
    private fun adjustCanvasSize(imSession: ISession, canvasWidth: Int, canvasHeight: Int) {
        if (canvasWidth == 0 || canvasHeight == 0) {
            BLog.error(
                "VExportDemoV2",
                "adjustCanvasSize: canvasWidth or canvasHeight is 0"
            )
            return
        }
        CanvasClient.setCanvasSizeWithoutSeek(
            imSession.getLyraSession(),
            SetCanvasSizeWithoutSeekReqStruct().also {
                it.w = canvasWidth
                it.h = canvasHeight
                it.isFirstSet = true
                it.setDeque()
            },
            null,
            isUiStateUpdate = true
        )
        BLog.debug("VExportDemoV2", "adjustCanvasSize: $canvasWidth $canvasHeight")
    }



    private fun bindListeners() {
        btnSelectVideo.setOnClickListener {
            chooseMedia()
        }
        btnExport.setOnClickListener {
            startExport()
        }

    }

    /**
     * The spinner options and scope visibility start out matching GIF, the default. The change
     * listener then keeps the view model, spinner and scope views in step with the selected radio
     * button.
     */
    private fun initDefaults() {
        // 默认类型为 GIF
        updateResolutionOptions(ExportType.GIF)
        updateExportScopeVisibility(ExportType.GIF)
        rgType.setOnCheckedChangeListener { _, checkedId ->
            val type = when (checkedId) {
                R.id.rb_type_gif -> ExportType.GIF
                R.id.rb_type_live -> ExportType.LIVE_PHOTO
                R.id.rb_type_video -> ExportType.VIDEO
                R.id.rb_type_png -> ExportType.PNG
                else -> ExportType.GIF
            }
            viewModel.b(VExportDemoV2Intent.UpdateExportType(type))
            // This installs a new spinner adapter, so the resolution choice resets to the first
            // option of the new list, for example "720p" after switching to VIDEO.
            updateResolutionOptions(type)
            updateExportScopeVisibility(type)
        }

        // 动态按钮文本
        rbVideo.text = "Video"
        rbPng.text = "PNG"
    }

    /**
     * Each emission overwrites `tvLog.text` with the state's `logText`, which replaces any lines
     * `appendLog` added directly to the view.
     */
    private fun observeViewModel() {
        observeState(
            viewModel,
            VExportDemoV2State::selectedMediaPath,
            VExportDemoV2State::exportProgress,
            VExportDemoV2State::logText,
            VExportDemoV2State::exportStatus
        ) { selectedMediaPath, exportProgress, logText, exportStatus ->
            tvSelectedPath.text = selectedMediaPath
            // Progress is treated as a fraction and shown with two decimals; 0.4567 becomes "进度:
            // 45.67%".
            tvProgress.text = "进度: ${String.format("%.2f", exportProgress * 100)}%"
            tvLog.text = logText
            when (exportStatus) {
                is ExportStatus.Success -> {
                    // Success overrides the formatted value with a flat 100%. Its log line goes
                    // through `appendLog`, which makes the path clickable.
                    tvProgress.text = "进度: 100%"
                    appendLog("导出成功: ${exportStatus.path}")
                }

                is ExportStatus.Error -> appendLog("导出失败: ${exportStatus.msg}")
                is ExportStatus.Processing -> Unit
                // IDLE clears the progress text entirely instead of showing 0%.
                ExportStatus.IDLE -> tvProgress.text = ""
            }
        }
        observeEvents(viewModel) { event ->
            when (event) {
                is VExportDemoV2Event.ShowToast -> showToast(event.msg)
                is VExportDemoV2Event.OpenPreview -> openPreview(event.path)
                // A denied permission only produces a toast; the exported file is left where it
                // is.
                VExportDemoV2Event.RequestStoragePermission -> requireActivity().requestStoragePermission(
                    "vexport_demo_v2"
                ) { granted ->
                    if (!granted) {
                        showToast("无存储权限，文件保留在应用目录")
                    }
                }
            }
        }
    }

    /**
     * Opens the gallery picker in single-select mode. Photo picks and empty results are only
     * logged. A pick with no `MediaData` item shows a toast and stops before touching the view
     * model.
     */
    private fun chooseMedia() {
        MediaActivityBuilder(requireActivity())
            .applyPageTypes(null, true, true, 65536)
            .applyMultiSelect(false, 1)
            .withSelectDoneCallback { _, isPickPhoto, mediaList ->
                if (!isPickPhoto && mediaList.isNotEmpty()) {
                    val firstMedia = mediaList.filterIsInstance<MediaData>().firstOrNull()
                        ?: run {
                            showToast("仅支持选择视频")
                            appendLog("选择的不是视频")
                            return@withSelectDoneCallback
                        }
                    // Any exception or null result while reading the length records a duration of
                    // 0.
                    val durationMs = runCatching { MediaUtil.getVideoLen(firstMedia.path) }.getOrNull() ?: 0L
                    viewModel.b(VExportDemoV2Intent.SelectMedia(firstMedia.path, durationMs))
                    // The path is sent to the view model before the session is built, so state
                    // shows the selection even if session creation fails.
                    prepareSession(firstMedia.path)
                } else {
                    appendLog("未选择媒体")
                }
            }
            .start()
    }

    /**
     * Returns early with a toast when no media is selected. Otherwise it turns each form field
     * into an update for the view model, then creates a new delegate over the current session and
     * calls `validateAndExport`.
     */
    private fun startExport() {
        if (!viewModel.hasSelectedMedia()) {
            showToast("请先选择视频")
            return
        }
        val type = when (rgType.checkedRadioButtonId) {
            R.id.rb_type_gif -> ExportType.GIF
            R.id.rb_type_live -> ExportType.LIVE_PHOTO
            R.id.rb_type_video -> ExportType.VIDEO
            R.id.rb_type_png -> ExportType.PNG
            else -> ExportType.GIF
        }
        viewModel.b(VExportDemoV2Intent.UpdateExportType(type))

        // 分辨率映射（根据类型动态选项）
        val resText = spResolution.selectedItem as? String
        // These strings must match the lists in `updateResolutionOptions`. "2K" maps to 2000 and
        // "4K" to 4000, and a null or unknown item falls back to 720.
        val resolution = when (resText) {
            "240p" -> 240
            "320p" -> 320
            "640p" -> 640
            "720p" -> 720
            "1080p" -> 1080
            "2K" -> 2000
            "4K" -> 4000
            else -> 720
        }
        viewModel.b(VExportDemoV2Intent.UpdateResolution(resolution))

        // Blank or non-numeric input falls back to a default: fps "abc" becomes 24, and empty
        // start, end or cover fields become 0.
        val fps = etFps.text.toString().toIntOrNull() ?: 24
        viewModel.b(VExportDemoV2Intent.UpdateFps(fps))

        val startMs = etStartMs.text.toString().toLongOrNull() ?: 0L
        val endMs = etEndMs.text.toString().toLongOrNull() ?: 0L
        viewModel.b(VExportDemoV2Intent.UpdateTimeRange(startMs, endMs))

        // The live cover time is parsed and sent even when the chosen type is not LIVE_PHOTO.
        val liveCover = etLiveCover.text.toString().toLongOrNull() ?: 0L
        viewModel.b(VExportDemoV2Intent.UpdateLiveCoverTime(liveCover))

        exportDelegate = ExportDelegate(session!!, viewModel).apply {
            validateAndExport()
        }
    }



    /**
     * Posts to the main thread on the fragment's scope, so callbacks running on other threads can
     * call it.
     */
    fun showToast(msg: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on the main thread. A line starting with the 6-character prefix "导出成功: " gets a
     * clickable span over the path only. For "导出成功: /a.gif", the span covers 6 to 12, and tapping
     * it calls `openPreview("/a.gif")`.
     */
    fun appendLog(msg: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // 检查是否是导出成功的消息
            if (msg.startsWith("导出成功: ")) {
                val path = msg.substring(6) // 去掉"导出成功: "前缀
                val formattedMsg = SpannableString(msg + "\n")
                val pathStart = 6 // "导出成功: "的长度
                val pathEnd = pathStart + path.length

                // 设置点击事件
                formattedMsg.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openPreview(path)
                    }
                }, pathStart, pathEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 添加到日志
                tvLog.append(formattedMsg)
            } else {
                // 普通日志直接添加
                tvLog.append(msg + "\n")
            }
        }
    }


    /**
     * The export scope views are shown only for LIVE_PHOTO and are removed from layout for every
     * other type.
     */
    private fun updateExportScopeVisibility(type: ExportType) {
        if (type == ExportType.LIVE_PHOTO) {
            llExportScope.visibility = View.VISIBLE
            tvExportScope.visibility = View.VISIBLE
        } else {
            llExportScope.visibility = View.GONE
            tvExportScope.visibility = View.GONE
        }
    }

    private fun updateResolutionOptions(type: ExportType) {
        // GIF gets the low resolutions, and the other three types share the high ones. Each string
        // must have a case in the resolution mapping in `startExport`.
        val options = when (type) {
            ExportType.GIF -> listOf("240p", "320p", "640p")
            ExportType.LIVE_PHOTO -> listOf("720p", "1080p", "2K", "4K")
            ExportType.VIDEO -> listOf("720p", "1080p", "2K", "4K")
            ExportType.PNG -> listOf("720p", "1080p", "2K", "4K")
        }
        val adapter = android.widget.ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            options
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spResolution.adapter = adapter
    }

    private fun bindViews(view: View) {
        tvSelectedPath = view.findViewById(R.id.tv_selected_path)
        rgType = view.findViewById(R.id.rg_export_type)
        rbTypeGif = view.findViewById(R.id.rb_type_gif)
        rbTypeLive = view.findViewById(R.id.rb_type_live)
        rbVideo = view.findViewById(R.id.rb_type_video)
        rbPng = view.findViewById(R.id.rb_type_png)
        spResolution = view.findViewById(R.id.sp_resolution)
        etFps = view.findViewById(R.id.et_fps)
        etStartMs = view.findViewById(R.id.et_start_ms)
        etEndMs = view.findViewById(R.id.et_end_ms)
        etLiveCover = view.findViewById(R.id.et_live_cover)
        llExportScope = view.findViewById(R.id.ll_export_scope)
        tvExportScope = view.findViewById(R.id.tv_export_scope)
        tvLiveCoverLabel = view.findViewById(R.id.tv_live_cover_label)
        btnSelectVideo = view.findViewById(R.id.btn_select_video)
        btnExport = view.findViewById(R.id.btn_export)
        tvProgress = view.findViewById(R.id.tv_progress)
        tvLog = view.findViewById(R.id.tv_log)

        // 启用 TextView 的链接可点击
        tvLog.movementMethod = LinkMovementMethod.getInstance()

        // 设置默认帧率
        etFps.setText("24")
    }

    fun openPreview(path: String) {
        val ctx = requireContext()
        // 根据路径判断是 content:// 还是文件路径
        val intent = runCatching {
            val isContent = path.startsWith("content://")
            val isFileUri = path.startsWith("file://")

            val uri = if (isContent || isFileUri) {
                // 对于 content:// 或 file:// URI，直接解析
                Uri.parse(path)
            } else {
                // 对于普通文件路径，转换为 Uri
                val file = PolarisFileWrapper(path)
                val authority = "${ctx.packageName}.provider"
                runCatching { FileProvider.getUriForFile(ctx, authority, file) }
                    .getOrElse { Uri.fromFile(file) }
            }

            // 尝试获取 MIME 类型
            val mime = if (isContent || isFileUri) {
                // 对于 content:// 或 file:// URI，从 ContentResolver 获取
                ctx.contentResolver.getType(uri) ?: MimeTypeUtils.guessMimeByExtension(
                    path
                )
            } else {
                // 对于文件路径，使用扩展名推断
                MimeTypeUtils.guessMimeByExtension(path)
            }.ifBlank { "*/*" }

            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mime)
                // Lets the viewing app read a `FileProvider` or content URI it could not otherwise
                // open.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }.getOrNull()

        // A failure while building the intent or starting the activity ends in the same "无法预览"
        // toast.
        if (intent != null && runCatching { startActivity(intent) }.isSuccess) return
        showToast("无法预览")
    }
}
