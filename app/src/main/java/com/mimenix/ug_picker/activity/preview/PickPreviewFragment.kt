/*
 * Plays a picked video in a looping preview and lists templates from the activity-scoped view
 * model, then shares the chosen one. onCreate reads the arguments, and onViewCreated binds the
 * views, sets up the adapter and observers, and checks the video permission. Once the permission
 * is granted, loadVideo hands the path to the view model and starts playback. The view model's
 * pages then fill the adapter, and the adapter's selection styles the share button. A share tap
 * sends the selection back to the view model through copyAndShare.
 */
package com.mimenix.ug_picker.activity.preview

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_picker.R
import com.mimenix.ug_picker.activity.choose.ChoosePickAnchorViewModel
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoPageUI
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoSingleChoiceItemUI
import com.mimenix.ug_picker.activity.choose.data.BaseAnchorInfoItemUI
import com.mimenix.ug_picker.impl.UGPickerManager
import com.mimenix.ug_picker.ui.LoadingDialog
import com.mimenix.ug_picker.util.LoggerUtils

class PickPreviewFragment : Fragment() {
    private var videoPath: String? = null
    private var needShowGoToTemplate: Boolean = false
    /**
     * Scoped to the host activity, so its LiveData and video state are shared with anything else
     * in that activity using the same view model class.
     */
    val viewModel: ChoosePickAnchorViewModel by activityViewModels()
    /**
     * Created on first showLoading and reused for later shows until the view is destroyed.
     */
    private var loadingDialog: com.mimenix.ug_picker.ui.LoadingDialog? = null
    private lateinit var shareButton: View
    private lateinit var shareButtonText: TextView
    private lateinit var shareButtonIcon: ImageView
    private lateinit var templateRecyclerView: RecyclerView
    private lateinit var videoView: VideoView
    private lateinit var playOverlay: ImageView
    private lateinit var timeLabel: TextView
    private lateinit var closeButton: ImageButton
    private lateinit var pickerPreview2Template: View
    private lateinit var videoContainer: FrameLayout
    /**
     * Set in setupRecyclerView, so it stays null until the view exists; the pages observer uses a
     * safe call for that reason.
     */
    var templateAdapter: TemplateAdapter? = null

    private val TAG = "PickPreviewFragment"
    /**
     * Only results that carry this code are handled in onRequestPermissionsResult.
     */
    private val requestCode = 1001

    @Deprecated("This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      fragment.")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // requestVideoPermission asks for exactly one permission, so index 0 of both arrays is
        // that permission's result.
        if (requestCode == this.requestCode) {
            // Check whether the first requested permission was granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LoggerUtils.logDebug("视频权限已授予，开始视频流程")
                // Permission granted, proceed with video operations
                loadVideo()
            } else {
                LoggerUtils.logDebug("视频权限被拒绝")
                // requireContext and getString throw when the fragment is detached, so the denial
                // tip is skipped in that case.
                if (isAdded) {
                    // Show user-friendly message when permission is denied
                    if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.READ_MEDIA_VIDEO) {
                        UGSdkManager.config?.ugConfigInitData?.toastHandler?.showToast(
                            requireContext(),
                            getString(com.mimenix.ug_picker.R.string.ug_picker_permission_read_media_video_tip),
                            3000L
                        )
                    } else {
                        UGSdkManager.config?.ugConfigInitData?.toastHandler?.showToast(
                            requireContext(),
                            getString(com.mimenix.ug_picker.R.string.ug_picker_permission_read_external_storage_tip),
                            3000L
                        )
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts empty and gets its items from the pages observer; its callback passes
        // the current selection to updateShareButton, so the button style follows the selection.
        val adapter = TemplateAdapter(mutableListOf()) {
            updateShareButton(it)
        }
        templateAdapter = adapter
        templateRecyclerView.adapter = adapter
    }

    /**
     * A non-null item gives the active style, and null gives the inactive one. observeViewModel
     * calls this with null so the button starts inactive.
     */
    fun updateShareButton(selectedItem: BaseAnchorInfoItemUI?) {
        if (selectedItem != null) {
            shareButton.setBackgroundResource(R.drawable.bg_pick_share_btn_active)
            shareButtonText.setTextColor(Color.BLACK)
            shareButtonIcon.tintDrawable(Color.BLACK)
        } else {
            shareButton.setBackgroundResource(R.drawable.bg_pick_share_btn_inactive)
            // Eight hex digits are read as AARRGGBB, so 0x33 alpha leaves the inactive text mostly
            // transparent.
            shareButtonText.setTextColor(Color.parseColor("#33E0F5FF"))
            shareButtonIcon.tintDrawable(Color.parseColor("#2F3338"))
        }
    }

    /**
     * The drawable is wrapped so the tint can be applied on every API level. SRC_IN keeps the
     * icon's shape and replaces its colour. An ImageView with no drawable is left as it is.
     */
    private fun ImageView.tintDrawable(color: Int) {
        val drawable = drawable ?: return
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
        setImageDrawable(wrappedDrawable)
    }

    /**
     * hasVideoPermission also returns false when there is no context, which leads to a permission
     * request instead of loading.
     */
    private fun checkPermissionAndLoad() {
        if (hasVideoPermission()) {
            loadVideo()
        } else {
            requestVideoPermission()
        }
    }

    private fun hasVideoPermission(): Boolean {
        val context = context ?: return false
        return if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestVideoPermission() {
        requestPermissions(
            arrayOf(
                if (Build.VERSION.SDK_INT >= 33) {
                    Manifest.permission.READ_MEDIA_VIDEO
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
            ),
            requestCode
        )
    }

    /**
     * The selection is read from the adapter attached to the RecyclerView. When nothing is
     * selected, a tip is shown and nothing is shared.
     */
    private fun submitSelectedTemplate() {
        val selectedItem =
            (templateRecyclerView.adapter as? TemplateAdapter)?.selectedItem
        if (selectedItem == null) {
            UGSdkManager.config?.ugConfigInitData?.toastHandler?.showToast(
                requireContext(),
                getString(R.string.ug_picker_tips_please_select_template),
                3000L
            )
            return
        }
        // The activity cast is unchecked, so the host must be a ComponentActivity. The share id
        // goes through a string template before it is passed on.
        viewModel.copyAndShare(
            requireActivity() as ComponentActivity,
            shareIdInfo = "${selectedItem.shareIdInfo}"
        )
    }

    /**
     * The overlay fades in over 200 ms on pause and fades out on play, so it is visible exactly
     * while the video is stopped.
     */
    private fun toggleVideoPlayback() {
        if (videoView.isPlaying) {
            videoView.pause()
            playOverlay.animate().alpha(1f).setDuration(200).start()
        } else {
            videoView.start()
            playOverlay.animate().alpha(0f).setDuration(200).start()
        }
    }

    private fun loadVideo() {
        // The path must be non-blank and the file must exist. Otherwise only a log line is
        // written: no playback starts and no anchor info is requested.
        if (!videoPath.isNullOrBlank() && PolarisFileWrapper(videoPath!!).exists()) {
            // File info is set on the view model before the anchor request that uses the same
            // path.
            viewModel.initVideoFileInfo(videoPath!!)
            val videoUri = parseUri(videoPath!!)
            setupVideoView(videoUri)
            viewModel.requestTieAnchorInfo(videoPath!!)
        } else {
            LoggerUtils.logDebug("videoPath is null or empty")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            videoPath = it.getString(ARG_VIDEO_PATH)
            // The flag is true only for the exact string "1"; a missing key or any other value
            // leaves it false.
            needShowGoToTemplate = it.getString(ARG_NEED_SHOW_GO_TO_TEMPLATE) == "1"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ugc_picker_fragment_preview_video, container, false)
    }

    /**
     * The lateinit views must be bound before setupRecyclerView and observeViewModel touch them.
     * The permission check runs last, once the adapter and observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoView = view.findViewById(R.id.videoView)
        playOverlay = view.findViewById(R.id.playOverlay)
        timeLabel = view.findViewById(R.id.timeLabel)
        closeButton = view.findViewById(R.id.closeButton)
        pickerPreview2Template = view.findViewById(R.id.pickerPreview2Template)
        videoContainer = view.findViewById(R.id.videoContainer)
        shareButton = view.findViewById(R.id.shareButton)
        shareButtonText = view.findViewById(R.id.shareButtonText)
        shareButtonIcon = view.findViewById(R.id.shareButtonIcon)
        templateRecyclerView = view.findViewById(R.id.templateRecyclerView)

        setupRecyclerView()
        observeViewModel()
        checkPermissionAndLoad()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { show ->
            if (show == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        // A tip carries either text or a string resource id. Blank text falls back to the
        // resource. If the lookup fails or there is no context, the string stays empty and no
        // toast is shown.
        viewModel.tip.observe(viewLifecycleOwner, Observer<Pair<String, Int>?> { pair ->
            if (pair == null) return@Observer
            var toastStr = pair.first
            //默认字段为空时，使用资源码
            if (toastStr.isBlank()) {
                toastStr = runCatching { context?.getString(pair.second) }.getOrNull() ?: ""
            }

            if (!toastStr.isBlank()) {
                context?.let { ctx ->
                    UGSdkManager.config?.ugConfigInitData?.toastHandler?.showToast(
                        ctx,
                        toastStr,
                        3000L
                    )
                }
            }
            // The tip is cleared even when nothing was shown, so the same value is not delivered
            // again when the observer is re-registered with a new view.
            viewModel.clearTip()
        })

        // Null pages or a first page with no items give an empty list, which is still passed to
        // the adapter.
        viewModel.pages.observe(viewLifecycleOwner, Observer<List<AnchorInfoPageUI>?> { pages ->
            // Only the single-choice items of the first page are shown as templates
            val items = ArrayList<AnchorInfoSingleChoiceItemUI>()
            pages?.firstOrNull()?.items?.forEach { item ->
                if (item is AnchorInfoSingleChoiceItemUI) {
                    items.add(item)
                }
            }

            templateAdapter?.setItems(items)
        })

        closeButton.setOnClickListener {
            // Inside a back stack only this entry is popped; as the root screen, the whole
            // activity is closed.
            if (parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.popBackStack()
            } else {
                activity?.finish()
            }
        }

        // The schema is read once per view creation. The entry stays at its layout visibility
        // unless the argument flag is set and the schema is non-blank.
        val goToTemplateSchema = UGPickerManager.config?.goToTemplateSchema?.invoke()
        if (needShowGoToTemplate && !goToTemplateSchema.isNullOrBlank()) {
            pickerPreview2Template.visibility = View.VISIBLE
            pickerPreview2Template.setOnClickListener {
                UGSdkManager.config?.ugConfigInitData?.openSchemaHandler?.openSchema(
                    requireContext(),
                    goToTemplateSchema,
                    UGSdkInitConfig.SchemaType.DEFAULT.name
                )
                // The activity is finished right after the schema is handed off.
                requireActivity().finish()
            }
        }

        videoContainer.setOnClickListener {
            toggleVideoPlayback()
        }

        shareButton.setOnClickListener {
            submitSelectedTemplate()
        }

        // Initial state before any video is prepared: the share button is inactive and the play
        // overlay is fully shown.
        updateShareButton(null)
        playOverlay.alpha = 1f
    }

    /**
     * Does nothing when detached. Otherwise the single dialog instance is created if needed and
     * shown.
     */
    fun showLoading() {
        context ?: return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun setupVideoView(uri: Uri) {
        // Without the stock controller, the only way to play or pause is a tap on the container,
        // which calls toggleVideoPlayback.
        videoView.setMediaController(null)
        videoView.setVideoURI(uri)

        videoView.setOnPreparedListener {
            it.isLooping = true

            // Landscape video is scaled to fit whole. Portrait or square video, where width does
            // not exceed height, is scaled to fill with cropping.
            if (it.videoWidth > it.videoHeight) {
                it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            } else {
                it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            }

            val dur = it.duration
            // Playback starts automatically once prepared, so the overlay is hidden at once
            // without the fade.
            timeLabel.text = formatDuration(dur)
            videoView.start()
            playOverlay.alpha = 0f
        }

        videoView.setOnCompletionListener {
            // Shows the play overlay again when playback reports completion.
            playOverlay.animate().alpha(1f).setDuration(200).start()
        }
    }

    /**
     * Truncates to whole seconds, and minutes are not capped: 75500 ms gives 75 s, shown as
     * "01:15", and 3725000 ms gives "62:05".
     */
    private fun formatDuration(ms: Int): String {
        val total = ms / 1000
        val m = total / 60
        val s = total % 60
        return String.format("%02d:%02d", m, s)
    }

    private fun parseUri(path: String): Uri {
        return if (path.startsWith("content://") || path.startsWith("file://")) {
            Uri.parse(path)
        } else {
            Uri.fromFile(PolarisFileWrapper(path))
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause video when fragment is paused (e.g., when navigating away)
        if (::videoView.isInitialized && videoView.isPlaying) {
            videoView.pause()
            playOverlay.alpha = 1f
        }
    }

    override fun onDestroyView() {
        // The dialog is dropped with the view; the loading observer shows a new one when the
        // view is created again.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_VIDEO_PATH = "arg_video_path"
        private const val ARG_NEED_SHOW_GO_TO_TEMPLATE = "arg_need_show_go_to_template"

        /**
         * A null or empty flag leaves its key out of the bundle, and onCreate then reads
         * needShowGoToTemplate as false.
         */
        fun newInstance(videoPath: String, needShowGoToTemplate: String?): PickPreviewFragment {
            val fragment = PickPreviewFragment()
            val args = Bundle().apply {
                putString(ARG_VIDEO_PATH, videoPath)
                if (!needShowGoToTemplate.isNullOrEmpty()) {
                    putString(ARG_NEED_SHOW_GO_TO_TEMPLATE, needShowGoToTemplate)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }
}
