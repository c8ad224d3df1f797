/*
 * Runs a screen where the user picks a start point or a clip range from a CutSameData item passed
 * in the intent, then returns the edited item to the caller. onCreate reads the intent options,
 * clones the input as a baseline, sets the texts and launches initData. initData decrypts
 * enterprise material if needed and builds a VideoController, either directly or behind a
 * SimpleVideoPlayer prepared on an IO thread. bindVideoController then wires the crop mask,
 * tap-to-play and either a CuttingView (duration mode) or a SingleSelectFrameView (start-only
 * mode), whose callbacks write start and videoDuration back into the shared inputData. Confirm and
 * back both end in finishWithResult, which hands the result to a CutSameEditEx callback registered
 * under callbackKey or sets a standard activity result.
 */
package com.mimenix.gallery.ui.editframe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.PowerManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bytedance.services.apm.api.EnsureManager
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.container.session.core.ISession
import com.mimenix.effectplatform.resource.ResourceManager
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.ui.CuttingView
import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.postOnUiThread
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.NotchUtil
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.libeffect.PipelineInjectModule
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.FileEncryptUtils
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.dialog.LvProgressDialog
import com.mimenix.ui.gesture.OnGestureListener
import com.mimenix.ui.gesture.VideoEditorGestureLayout
import com.mimenix.ui.util.isRtl
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Open so that subclasses can swap the layout through getContentViewId, change view lookup through
 * findViewCached, or change stop handling through stopSuper; every cast below expects those view
 * ids to exist in whichever layout is chosen.
 */
open class CutSameEditActivity : AppCompatActivity() {

    /**
     * Holds findViewCached results by view id, so a hit skips findViewById. Entries are only
     * added, never removed, so the views stay referenced for as long as the activity lives.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private var originalStart: Long = 0L
    private var originalDuration: Long = 0L

    /**
     * Passed to VideoController on the coroutine path and invoked from the session-ready callback;
     * private set means only this class can assign it, and while it is null those invocations do
     * nothing.
     */
    var sessionCallback: ((ISession) -> Unit)? = null
        private set

    /**
     * Read from the no_crop extra; when true, the crop mask views are hidden and
     * bindVideoController never takes the crop branch.
     */
    private var noCrop: Boolean = false

    var session: ISession? = null
    /**
     * Recorded in onPause and read in onResume to decide whether playback should restart.
     */
    var wasPlaying: Boolean = false
    var cuttingView: CuttingView? = null
    var singleSelectFrameView: SingleSelectFrameView? = null

    @Volatile
    var destroyed: Boolean = false

    /**
     * Selection callbacks change its start and videoDuration in place, and this same object is
     * what finishWithResult returns. It stays null when the extra is missing or unreadable, and
     * onCreate then finishes at once.
     */
    private var inputData: CutSameData? = null
    /**
     * Clone taken in onCreate before any edit; resetStartIfUntouched copies its start back.
     */
    private var originalData: CutSameData? = null
    private var liteTheme: Boolean = false
    private var adjustDuration: Boolean = false
    private var adjustImageDuration: Boolean = false
    /**
     * -1 means unset. A positive value is multiplied by 1000 in initCuttingView, the same
     * millisecond-to-microsecond step used for the other times there.
     */
    private var adjustImageMaxDuration: Long = -1L
    private var uiType: String = ""

    var videoController: VideoController? = null

    private var progressDialog: LvProgressDialog? = null
    private var itemFrameView: ItemFrameView? = null
    /**
     * Captured in initData and compared with the final scale factor in finishWithResult to report
     * whether the scale changed and whether it went down.
     */
    private var initialScaleFactor: Float = 0f

    private val editType: String by lazy {
        intent?.getStringExtra("edit_type") ?: ""
    }

    val callbackKey: String by lazy {
        intent.getStringExtra("request_callback_key") ?: ""
    }

    /**
     * Defaults to GIF and is spliced into the duration-mode title and the max-duration tip.
     */
    private val editExportType: String by lazy {
        intent.getStringExtra("edit_export_type") ?: "GIF"
    }

    private val customTitleText: String by lazy {
        intent.getStringExtra("edit_video_title_text") ?: ""
    }

    private val customTipsText: String by lazy {
        intent.getStringExtra("edit_video_tips_text") ?: ""
    }

    private val customDurationPrefixText: String by lazy {
        intent.getStringExtra("edit_video_duration_prefix_text") ?: ""
    }

    /**
     * initCuttingView multiplies this by 1000000 to reach microseconds, so the stored number acts
     * as seconds; -1 or 0 leaves the selection at the full item duration and sets no maxDuration.
     */
    private val adjustMaxDurationMills: Long by lazy {
        intent.getLongExtra("edit_video_adjust_max_duration", -1L)
    }

    /**
     * Also multiplied by 1000000 into microseconds; only a positive value sets a minimum on the
     * CuttingView.
     */
    private val adjustMinDurationSeconds: Long by lazy {
        intent.getLongExtra("edit_video_adjust_min_duration", -1L)
    }

    // Original path of an encrypted enterprise material, restored on confirm.
    var pendingPath: String = ""
    /**
     * Chooses the coroutine path (player prepared on IO, release under lock in onDestroy) or the
     * direct VideoController construction path; defaults to true.
     */
    var useCoroutines: Boolean = true
    /**
     * Keeps the creation of videoController on an IO thread in initVideoController from
     * overlapping its release in onDestroy.
     */
    var lock: Any = Any()

    /**
     * Used only by onDestroy to release the controller off the main thread. The SupervisorJob
     * keeps a failing child from cancelling the scope, and onDestroy cancels the scope right after
     * the release.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Needs inputData to be non-null and setContentView to have run, both of which onCreate
     * ensures first; the !! throws otherwise. The confirm and back listeners are installed only
     * after initVideoController returns, so neither button responds before the controller is set
     * up.
     */
    suspend fun initData() {
        val data = inputData!!
        initialScaleFactor = data.scaleFactor
        applyPreviewHeights()
        inputData?.let { input ->
            val enterpriseService = GalleryInjectModule.enterpriseService
            // Encrypted enterprise material is decrypted to a temp file whose path replaces
            // input.path for playback, while pendingPath keeps the encrypted path for confirm. If
            // decryptToTempFile returns null, the encrypted path is left in place.
            if (enterpriseService != null && enterpriseService.isEnterprise() && input.isEnterpriseMaterial
                && FileEncryptUtils.isEncryptedFile(input.path)
            ) {
                pendingPath = input.path
                withContext(Dispatchers.IO) {
                    FileEncryptUtils.decryptToTempFile(input.path)?.let { input.path = it }
                    // Controller setup touches views, so it hops back to the main thread even
                    // though it sits inside the IO block.
                    withContext(Dispatchers.Main.immediate) {
                        initVideoController(input)
                    }
                }
            } else {
                withContext(Dispatchers.Main.immediate) {
                    initVideoController(input)
                }
            }
        }
        (findViewCached(2131951978) as RelativeLayout).setOnClickListener {
            if (inputData == null) {
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(pendingPath)) {
                inputData?.path = pendingPath
            }
            resetStartIfUntouched()
            finishWithResult(inputData, -1)
        }
        (findViewCached(2131952392) as ImageView).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The target size is the display size minus a bottom reserve of 30dp for mediaType 0 and 180dp
     * otherwise. For example, a 1080x2400 display at density 3 gives 1080x2310 or 1080x1860.
     */
    suspend fun initVideoController(data: CutSameData) {
        val start = data.start
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        val width = point.x
        val height = point.y - if (data.mediaType == 0) SizeUtil.dp2px(30f) else SizeUtil.dp2px(180f)
        // When custom crop is on, the mask is laid out after the mask view has been measured
        // (hence post), using the requested crop size or, by default, the item's own width and
        // height. The returned offsets then go to the controller. In every case the session is
        // stored and sessionCallback is notified.
        val onSessionReadyCallback: (ISession) -> Unit = { readySession ->
            if (isCustomCropEnabled()) {
                val maskView = findViewCached(2131953602) as CenterMaskView
                maskView.post {
                    val cropWidth = intent.getIntExtra("edit_custom_crop_width", data.width)
                    val cropHeight = intent.getIntExtra("edit_custom_crop_height", data.height)
                    val offsets = (findViewCached(2131953602) as CenterMaskView)
                        .layoutMask(cropWidth, cropHeight, 8f, 56f)
                    videoController?.setCropOffset(offsets.second, offsets.third)
                }
            }
            session = readySession
            sessionCallback?.invoke(readySession)
        }
        if (!useCoroutines) {
            val previewView = findViewCached(2131953885) as VideoBitmapPreviewView
            videoController = VideoController(previewView, width, height, data, onSessionReadyCallback)
        } else {
            // When path already equals the algorithm output path, playback uses sourcePath
            // instead.
            val path = if (data.path == data.videoAlgorithmPath) data.sourcePath else data.path
            val player = SimpleVideoPlayer(path, null)
            player.bindSurface(findViewCached(2131953885) as VideoBitmapPreviewView)
            (findViewCached(2131953885) as VideoBitmapPreviewView?)?.invisible()
            withContext(Dispatchers.IO) {
                try {
                    // Creation happens under lock and only while not destroyed, so a controller
                    // cannot appear after onDestroy has released and cleared it.
                    synchronized(lock) {
                        if (!destroyed) {
                            val previewView = findViewCached(2131953885) as VideoBitmapPreviewView
                            videoController = VideoController(
                                previewView, width, height, data, sessionCallback, player, false
                            )
                        }
                    }
                    // videoDuration is scaled by 1000 here, the same step initCuttingView uses to
                    // turn milliseconds into microseconds.
                    player.prepare(
                        width, height, 0L, 0L, data.videoDuration * 1000, data.applyMatting(),
                        onSessionReady = onSessionReadyCallback
                    )
                } catch (e: Throwable) {
                    EnsureManager.a(
                        Throwable("CutSameEditActivity VideoController error"),
                        " message = " + e.message
                    )
                }
            }
            (findViewCached(2131953885) as VideoBitmapPreviewView?)?.visible()
        }
        val selectFrameRoot = findViewCached(2131952724) as ConstraintLayout
        // The frame selection container is hidden only for mediaType 0 items when image duration
        // adjustment is off.
        selectFrameRoot.visibility = if (!adjustImageDuration && data.mediaType == 0) View.GONE else View.VISIBLE
        (findViewCached(2131952577) as VegaTextView).setText(2130904111)
        (findViewCached(2131952577) as VegaTextView).isSelected = true
        bindVideoController(data, start)
        updateDurationText(data.start, data.videoDuration)
    }

    /**
     * Sets up start-only selection. The selector becomes visible before the controller check, so
     * it is shown even if that check returns early. The initial scroll progress is start divided
     * by the controller duration; for example, start 3000 in a duration of 12000 gives 0.25.
     */
    fun initSelectFrame(start: Long) {
        val selectFrameView = singleSelectFrameView ?: return
        selectFrameView.visible()
        val controller = videoController ?: return
        if (liteTheme) {
            selectFrameView.applyLiteTheme()
        }
        val data = inputData!!
        selectFrameView.init(
            data,
            { controller.seekTo(data.start, false) },
            { position: Long, playing: Boolean -> seekTo(position, playing) },
            { controller.pause() },
            { controller.play() }
        )
        lifecycle.addObserver(selectFrameView)
        val progress = start.toFloat() / controller.videoInfo().duration()
        // Scrolling to a progress needs a measured width, so the listener waits for a layout pass
        // with a non-zero width, scrolls once and then removes itself.
        selectFrameView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (destroyed) {
                    return
                }
                if (selectFrameView.width != 0) {
                    selectFrameView.scrollToProgress(progress)
                    selectFrameView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        // Only one selection UI is shown, so the cutting and frame strip views are hidden in this
        // mode.
        cuttingView?.gone()
        itemFrameView?.gone()
    }

    fun seekTo(position: Long, playing: Boolean) {
        videoController?.seekTo(position, playing)
        // Only seeks that continue playback notify the registered callback and, 50 ms later on the
        // UI thread, ask the controller to refresh the frame.
        if (playing) {
            if (callbackKey.isNotEmpty()) {
                CutSameEditEx.callbacks[callbackKey]?.onSeek()
            }
            postOnUiThread(50L) {
                videoController?.refreshFrame(50000L)
            }
        }
    }

    /**
     * With a callback key, the registered callback decides when to close: it receives
     * closeCallback, which unregisters the key and then finishes. Without a key, the result intent
     * carries the data plus two flags. For example, a scale factor going from 1.0 to 0.8 sets both
     * edit_video_scale and scale_small to true.
     */
    fun finishWithResult(data: CutSameData?, resultCode: Int) {
        if (callbackKey.isNotEmpty()) {
            val closeCallback = {
                CutSameEditEx.callbacks.remove(callbackKey)
                finish()
            }
            CutSameEditEx.callbacks[callbackKey]?.onResult(this, data, resultCode, closeCallback)
        } else {
            val intent = Intent()
            intent.putExtra("ui_type", uiType)
            intent.putExtra("edit_video_outputdata", data as Parcelable?)
            intent.putExtra("edit_video_scale", inputData!!.scaleFactor != initialScaleFactor)
            intent.putExtra("scale_small", inputData!!.scaleFactor < initialScaleFactor)
            getIntent()?.getStringExtra("key_script_to_action_map")?.let {
                intent.putExtra("key_script_to_action_map", it)
            }
            setResult(resultCode, intent)
            finish()
        }
    }

    /**
     * With a prefix, the text reads prefix, start and end as mm:ss; for example, start 65000 and
     * duration 10000 give "prefix 01:05-01:15". Otherwise a label with seconds to one decimal
     * place is shown.
     */
    fun updateDurationText(start: Long, duration: Long) {
        if (customDurationPrefixText.isNotBlank()) {
            (findViewCached(2131952727) as VegaTextView).text =
                customDurationPrefixText + " " + formatTime(start) + "-" + formatTime(start + duration)
            return
        }
        updateDurationLabel(duration.toFloat() / 1000)
    }

    fun isCustomCropEnabled(): Boolean {
        // Defaults to true when the extra is absent.
        return intent.getBooleanExtra("edit_enable_custom_crop", true)
    }

    // Restores the original start unless the user moved the selection.
    private fun resetStartIfUntouched() {
        val input = inputData ?: return
        val original = originalData ?: return
        // In duration mode the CuttingView move-up callback owns start, so it is never reset.
        if (adjustDuration) {
            return
        }
        if (singleSelectFrameView?.touched != true) {
            input.start = original.start
        }
    }

    /**
     * The view found by id 2131954662 is looked up without the cache and may be absent; the safe
     * call then skips it.
     */
    private fun hideCropViews() {
        (findViewCached(2131953602) as CenterMaskView).visibility = View.GONE
        (findViewCached(2131952577) as VegaTextView).visibility = View.GONE
        if (noCrop) {
            findViewById<View>(2131954662)?.visibility = View.GONE
        }
    }

    /**
     * Sends a null result with code 0 (RESULT_CANCELED) first, then lets the superclass handle
     * back; if that throws, the activity is finished directly.
     */
    public override fun onBackPressed() {
        finishWithResult(null, 0)
        val result = runCatching { super.onBackPressed() }
        if (result.exceptionOrNull() != null) {
            finish()
        }
    }

    public override fun onPause() {
        super.onPause()
        // Records the state before pausing, so onResume restarts playback only when it was
        // running.
        wasPlaying = videoController?.isPlaying() ?: false
        videoController?.pause()
    }

    /**
     * On the coroutine path, destroyed is set first, so any creation that has not yet taken the
     * lock will skip. The main thread then blocks until the IO release job ends, which also waits
     * for a creation still holding the lock. This way the controller is released before
     * super.onDestroy.
     */
    public override fun onDestroy() {
        if (useCoroutines) {
            destroyed = true
            val job = scope.launch {
                try {
                    synchronized(lock) {
                        videoController?.release()
                        videoController = null
                    }
                } catch (e: Throwable) {
                    EnsureManager.a(Throwable("CutSameEditActivity release error"), " message = " + e.message)
                }
            }
            runBlocking {
                job.join()
            }
        } else {
            videoController?.release()
            videoController = null
        }
        scope.cancel()
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        CutSameEditEx.callbacks[callbackKey]?.onActivityResume(this)
        // Checks screen interactivity on IO with a 2000 ms cap; a timeout yields null, so playback
        // resumes only for an exact true and only if it was playing at pause. The scope is created
        // here and is not tied to the lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            val screenState = withTimeoutOrNull(2000L) {
                withContext(Dispatchers.IO) {
                    (getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
                }
            }
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.d("CutSameEditActivity", "recordState = $screenState")
            }
            if (wasPlaying && screenState == true) {
                videoController?.play()
            }
        }
    }

    /**
     * Applies the same height rule as initVideoController, so the preview and gesture layer match
     * the controller's target height.
     */
    private fun applyPreviewHeights() {
        val previewParams = (findViewCached(2131953885) as VideoBitmapPreviewView).layoutParams
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        previewParams.height = point.y -
            if (inputData!!.mediaType == 0) SizeUtil.dp2px(30f) else SizeUtil.dp2px(180f)
        (findViewCached(2131953885) as VideoBitmapPreviewView).layoutParams = previewParams
        val gestureParams = (findViewCached(2131952722) as VideoEditorGestureLayout).layoutParams
        gestureParams.height = point.y -
            if (inputData!!.mediaType == 0) SizeUtil.dp2px(30f) else SizeUtil.dp2px(180f)
        (findViewCached(2131952722) as VideoEditorGestureLayout).layoutParams = gestureParams
        if (noCrop) {
            hideCropViews()
        }
    }

    /**
     * All times are turned from milliseconds into microseconds by multiplying by 1000. Returns
     * early when inputData or the controller is missing.
     */
    fun initCuttingView() {
        val data = inputData ?: return
        val controller = videoController ?: return
        cuttingView?.let { cutting ->
            cutting.visible()
            val videoDuration = controller.duration()
            val unit = 1000L
            var startUs = data.start * unit
            val durationUs = data.videoDuration * unit
            var totalUs = videoDuration * unit
            // For mediaType 0 with an image maximum set, the timeline spans the larger of that
            // maximum and the item duration and starts at 0. For example, a maximum of 10000 and a
            // duration of 3000 give a 10000000 µs timeline.
            if (data.mediaType == 0 && adjustImageMaxDuration > 0L) {
                totalUs = Math.max(adjustImageMaxDuration * unit, durationUs)
                startUs = 0L
            }
            // A positive maximum caps the initial selection, so 5 against a 12000000 µs duration
            // selects 5000000 µs.
            val selectedDurationUs = if (adjustMaxDurationMills > 0L) {
                Math.min(adjustMaxDurationMills * 1000000, durationUs)
            } else {
                durationUs
            }
            if (adjustMinDurationSeconds > 0L) {
                // The minimum never exceeds the current selected duration.
                cutting.minDuration = Math.min(adjustMinDurationSeconds * 1000000, durationUs)
            }
            cutting.setup(totalUs, startUs, selectedDurationUs)
            if (adjustMaxDurationMills > 0L) {
                cutting.maxDuration = adjustMaxDurationMills * 1000000
            }
            // Both callbacks divide by 1000 to write milliseconds back into data: resizing updates
            // videoDuration and the label, and releasing a move updates start and seeks with
            // playback on.
            cutting.setCuttingCallback { selectedUs: Long ->
                data.videoDuration = selectedUs / unit
                updateDurationText(cutting.selectedStartUs / unit, selectedUs / unit)
            }
            cutting.setMoveUpCallback { movedStartUs: Long, _: Long ->
                data.start = movedStartUs / unit
                controller.seekTo(data.start, true)
            }
            cutting.setStyle(
                SizeUtil.dp2px(42f),
                cutting.context.resources.getColor(2131233675),
                cutting.context.resources.getColor(2131233675),
                SizeUtil.dp2px(0f),
                2130838270
            )
        }
        val frameView: ItemFrameView? = findViewById(2131952581)
        if (frameView != null) {
            frameView.visible()
            val frameDuration = controller.duration()
            // The strip width is the screen width minus 62dp.
            frameView.setData(
                data.path,
                frameDuration,
                frameDuration,
                0,
                SizeUtil.screenWidth(frameView.context).toFloat() - SizeUtil.dp2px(62f)
            )
        }
        singleSelectFrameView?.visibility = View.INVISIBLE
    }

    /**
     * Appends the optional description after a middle dot; a null or blank description returns the
     * source unchanged.
     */
    private fun appendSourceDescription(source: String): String {
        val description = intent.getStringExtra("edit_video_source_description")
        return if (!description.isNullOrBlank()) "$source \u00b7 $description" else source
    }

    /**
     * Negative times clamp to 00:00, and minutes do not wrap at an hour, so 3725000 ms gives
     * 62:05.
     */
    private fun formatTime(timeInMill: Long): String {
        val totalSeconds = (timeInMill / 1000).coerceAtLeast(0L)
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * In RTL the unit comes before the number. Locale.US keeps the decimal separator a dot, so
     * 12.34 becomes 12.3s.
     */
    private fun updateDurationLabel(durationSeconds: Float) {
        val text = if (isRtl()) {
            "\u5f53\u524d\u65f6\u957f " + String.format(Locale.US, "s %.1f", durationSeconds)
        } else {
            "\u5f53\u524d\u65f6\u957f " + String.format(Locale.US, "%.1fs", durationSeconds)
        }
        (findViewCached(2131952727) as VegaTextView).text = text
    }

    /**
     * A BadParcelableException is reported and leaves inputData null. The progress dialog is still
     * built, and then the activity finishes before any async setup starts.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BLog.i("CutSameEditActivity", "onCreate")
        ResourceManager.ensureInit()
        val intent = intent
        try {
            inputData = intent.getParcelableExtra("edit_video_inputdata")
        } catch (e: BadParcelableException) {
            BLog.e(
                "CutSameEditActivity",
                "onCreate: getParcelableExtra fail, classLoader = " + getIntent().extras?.classLoader,
                e
            )
            EnsureManager.a(e)
        }
        liteTheme = intent.getBooleanExtra("edit_ui_theme_lite", true)
        adjustDuration = intent.getBooleanExtra("edit_video_enable_adjust_duration", false)
        adjustImageDuration = intent.getBooleanExtra("edit_video_enable_adjust_image_duration", false)
        adjustImageMaxDuration = intent.getLongExtra("edit_video_adjust_image_max_duration", -1L)
        uiType = intent.getStringExtra("ui_type") ?: ""
        // The clone must be taken before any edit, because resetStartIfUntouched restores from it.
        originalData = inputData?.clone()
        noCrop = intent.getBooleanExtra("no_crop", noCrop)
        originalStart = originalData?.start ?: 0L
        originalDuration = originalData?.duration ?: 0L
        setContentView(getContentViewId())
        NotchUtil.applyNotchPadding(findViewCached(2131953416) as RelativeLayout)
        progressDialog = LvProgressDialog(this, false).apply {
            setProgressingText(getString(2130906913))
            setSuccessText(getString(2130904832))
            setFailText(getString(2130904822))
            setShowCloseButton(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setCancelCallback { }
        }
        if (inputData == null) {
            finish()
            return
        }
        // The coroutine path initializes the pipeline service on IO only if it is not yet
        // initialized, then runs initData on main. The other path calls initialize on the main
        // thread every time.
        if (useCoroutines) {
            lifecycleScope.launch(Dispatchers.IO) {
                val pipelineService = PipelineInjectModule.pipelineService
                if (pipelineService != null && !pipelineService.isInitialized()) {
                    PipelineInjectModule.pipelineService?.initialize()
                }
                withContext(Dispatchers.Main.immediate) {
                    initData()
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                PipelineInjectModule.pipelineService?.initialize()
                initData()
            }
        }
        // Duration mode and start-only mode each set the button, title and tip texts from extras,
        // using built-in strings when an extra is blank. In duration mode a positive maximum
        // duration tip takes priority over the custom tips text.
        if (adjustDuration) {
            val nextText: CharSequence = getIntent().getStringExtra("next_button_text") ?: ""
            (findViewCached(2131951979) as VegaTextView).text =
                if (nextText.isBlank()) "\u88c1\u526a\u5e76\u4fdd\u5b58" else nextText
            (findViewCached(2131953731) as VegaTextView).text = appendSourceDescription(
                if (customTitleText.isBlank()) "\u4fdd\u5b58\u4e3a" + editExportType else customTitleText
            )
            if (adjustMaxDurationMills > 0L) {
                val maxDurationTip =
                    editExportType + "\u6700\u957f\u4ec5\u652f\u6301\u4fdd\u5b58" + adjustMaxDurationMills + "\u79d2"
                (findViewCached(2131952728) as VegaTextView).text = maxDurationTip
            } else if (customTipsText.isNotBlank()) {
                (findViewCached(2131952728) as VegaTextView).text = customTipsText
            }
        } else {
            val nextText: CharSequence = getIntent().getStringExtra("next_button_text") ?: ""
            (findViewCached(2131951979) as VegaTextView).text =
                if (nextText.isBlank()) "\u786e\u5b9a\u9009\u62e9" else nextText
            (findViewCached(2131953731) as VegaTextView).text = appendSourceDescription(
                if (customTitleText.isBlank()) "\u9009\u62e9\u7247\u6bb5" else customTitleText
            )
            (findViewCached(2131952728) as VegaTextView).text =
                if (customTipsText.isBlank()) "\u62d6\u52a8\u7d20\u6750\u9009\u62e9\u7247\u6bb5" else customTipsText
        }
    }

    /**
     * Does nothing without a controller. Crop views show only when noCrop is false and either
     * custom crop is enabled or editType is 1. Otherwise they are hidden and, for mediaType 1, a
     * single tap toggles play and pause.
     */
    private fun bindVideoController(data: CutSameData, start: Long) {
        videoController?.let { controller ->
            if (!noCrop && (isCustomCropEnabled() || data.editType == 1)) {
                (findViewCached(2131952722) as VideoEditorGestureLayout).post {
                    lifecycleScope.launch(Dispatchers.Main.immediate) {
                        (findViewCached(2131953602) as CenterMaskView).visibility = View.VISIBLE
                        (findViewCached(2131952577) as VegaTextView).visibility = View.VISIBLE
                    }
                }
            } else {
                hideCropViews()
                if (data.mediaType == 1) {
                    (findViewCached(2131952722) as VideoEditorGestureLayout)
                        .setOnGestureListener(object : OnGestureListener {
                            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                                if (controller.isPlaying()) controller.pause() else controller.play()
                                return true
                            }
                        })
                }
            }
            // Playback starts once preparing at start completes, and the ready listener refreshes
            // the duration text.
            controller.prepare(start) { controller.play() }
            controller.setOnReadyListener { updateDurationText(data.start, data.videoDuration) }
            controller.setOnPlayListener {
                (findViewCached(2131953884) as ImageView).visibility = View.GONE
            }
            (findViewCached(2131953884) as ImageView).setOnClickListener { controller.play() }
            // These lookups must happen before initCuttingView or initSelectFrame, which return
            // early or skip work when the views are null.
            singleSelectFrameView = findViewById(2131952723)
            cuttingView = findViewById(2131952583)
            itemFrameView = findViewById(2131952581)
            if (adjustDuration) {
                initCuttingView()
            } else {
                initSelectFrame(start)
            }
            // Progress goes to both selection views, and a null one is simply skipped.
            controller.setOnProgressListener { progress: Float ->
                singleSelectFrameView?.updatePlayProgress(progress)
                cuttingView?.setPlayingPosition(progress)
            }
        }
    }

    /**
     * A miss is not cached, so an id absent from the layout is searched again on every call.
     */
    open fun findViewCached(id: Int): View? {
        val cache = viewCache
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cache[id] = view
            }
        }
        return view
    }

    open fun getContentViewId(): Int {
        return 2131559088
    }

    /**
     * Calls AppCompatActivity.onStop, so the static helper can reach the superclass implementation
     * from outside the class.
     */
    open fun stopSuper() {
        super.onStop()
    }

    public override fun onStop() {
        // The helper performs the actual super.onStop through stopSuper.
        stopWithPreDrawDispatch(this)
    }

    companion object {
        // Stops the activity, then forces a pre-draw pass on the decor view when the
        // enter transition crash optimizer is active.
        @JvmStatic
        fun stopWithPreDrawDispatch(activity: CutSameEditActivity) {
            activity.stopSuper()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                val target = activity as Activity
                // The pre-draw dispatch runs only on API 21 and up, and any exception is
                // swallowed, so onStop never throws from it.
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        target.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                        // ignored
                    }
                }
            }
        }
    }
}
