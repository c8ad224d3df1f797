/*
 * Runs a media picker screen: the user picks one item, and it is handed back to whoever set the
 * shared callbacks in the companion object. getGalleryParams builds the gallery setup from intent
 * extras and installs a radio selector. When an item is picked, that selector converts a cloud
 * item to a local MediaData, converts the file first if its format is unsupported, and then calls
 * the callbacks on the main thread. The callbacks are static, so the caller must set them before
 * the screen starts, and finish clears them. onStop goes through the companion's flushPreDraw so
 * that pending pre-draw listeners still run after the stop.
 */
package com.mimenix.gallery.ui

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ss.android.ugc.dagger.android.injection.Injectable
import com.mimenix.core.ext.getExtra
import com.mimenix.core.utils.ImageUtils
import com.mimenix.core.utils.OrientationManager
import com.mimenix.core.utils.PadUtil
import com.mimenix.gallery.AbstractMediaSelector
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.Utils
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.report.params.ReportParams
import com.mimenix.ui.LoadingDialog
import com.mimenix.ui.util.setViewTopMargin
import com.mimenix.ve.data.TransMediaData
import com.mimenix.ve.utils.TransMediaHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import org.json.JSONObject

class SelectMediaGalleryActivity : StandardNoSelectGalleryActivity(), Injectable, GalleryActivity {
    // layout resource id
    override val layoutId: Int = 2131558515

    override val statusBarColor: Int = 0

    private val requestScene: String? by lazy { intent?.getStringExtra("request_scene") }

    lateinit var backView: ImageView

    /**
     * The callbacks live in the companion and are shared by every instance, so clearing them here
     * means a later instance starts with none until the caller sets them again.
     */
    override fun finish() {
        selectCallback = null
        selectWithDismissCallback = null
        loadingStateCallback = null
        super.finish()
    }

    /**
     * The back button gets a 25dp top margin in landscape and no margin in portrait.
     */
    fun updateBackViewMargin() {
        var i = 0
        if (OrientationManager.isLandscape()) {
            i = SizeUtil.dpToPx(25f)
        }
        setViewTopMargin(backView, i)
    }

    /**
     * In single-select mode a back press is ignored. Otherwise both callbacks receive null to mean
     * "nothing picked" before the normal back handling runs.
     */
    override fun onBackPressed() {
        if (!isSingleSelect()) {
            selectCallback?.invoke(null)
            selectWithDismissCallback?.invoke(null, null)
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Time on screen is measured from startTime, and a report is sent on every pause, not just
        // the last one.
        val currentTimeMillis = System.currentTimeMillis() - startTime
        val tabName = ReportParams.getCurrentTab().tabName
        val enterFrom = intent?.getStringExtra("enter_from") ?: ""
        val searchId = intent?.getStringExtra("search_id")
        ReportUtils.reportAlbumPageStay(
            currentTimeMillis,
            tabName,
            "",
            enterFrom,
            searchId = searchId,
            templateId = intent?.getStringExtra("template_id")
        )
    }

    override fun onCloseDialogAction(z: Boolean) {
        loadingStateCallback?.invoke(z)
    }

    /**
     * adjustBaseLine runs before the base initView. Finding the back view waits until the fragment
     * is ready, and only tablets track orientation for its margin.
     */
    override fun initView(contentView: ViewGroup) {
        adjustBaseLine(contentView)
        super.initView(contentView)
        galleryFragment.whenReady {
            // R.id.iv_header_back
            backView = contentView.findViewById(2131953289)
            if (PadUtil.isPad()) {
                PadUtil.observeOrientationChange(backView) { updateBackViewMargin() }
                updateBackViewMargin()
            }
        }
    }

    override fun getGalleryParams(builder: GalleryParams.Builder): GalleryParams {
        builder.setSpacing(0)
        builder.setMultiSelect(true)
        builder.setShowTabs(true)
        val str = intent.getStringExtra("edit_type") ?: ""
        builder.setEditType(str)
        builder.setCustomParams(intent?.getExtra("key_inspiration_edit_report_params") as? JSONObject)
        val stringExtra = intent.getStringExtra("vip_limit_function_use_cnt") ?: ""
        builder.setVipLimitUseCnt(stringExtra)
        // The radio selector handles a single pick and does its work on a background thread before
        // switching back to the main thread.
        builder.setMediaSelector(object : AbstractMediaSelector<GalleryData>() {
            override val type: MediaSelector.Type = MediaSelector.Type.RADIO

            override fun select(mediaData: GalleryData, from: String) {
                GlobalScope.launch(Dispatchers.IO) {
                    // A cloud item is converted to MediaData first. Any other non-MediaData item
                    // ends the work silently, so no callback fires and the screen stays open.
                    val data = if (mediaData is CloudMaterialMediaData) mediaData.toMediaData() else mediaData
                    if (data !is MediaData) {
                        return@launch
                    }
                    // An unsupported format is converted first, and the conversion may show a
                    // loading dialog while the IO coroutine waits.
                    if (!ImageUtils.isFormatSupported(data.path, data.uri)) {
                        data.path = checkAndTransMedia(this@SelectMediaGalleryActivity, data)
                    }
                    val originPath = data.path
                    val localPath = Utils.getLocalFilePath(data.path, data.uri)
                    // The local file path wins when it is non-empty and the file exists. Otherwise
                    // the path stays as it was, possibly already converted.
                    data.path = if (localPath.isNotEmpty() && PolarisFileWrapper(localPath).exists()) localPath else originPath
                    withContext(Dispatchers.Main) {
                        // If both callbacks are set, both are called. The dismiss callback is
                        // given finish, so its caller decides when to close, and without it the
                        // screen closes at once.
                        selectCallback?.invoke(data)
                        selectWithDismissCallback?.invoke(data) { finish() }
                        if (selectWithDismissCallback == null) {
                            finish()
                        }
                    }
                }
            }
        })
        // Enterprise mode needs the service to report active, and it stays off when the edit type
        // is "video_quality_tool".
        val enterpriseActive = GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true
        val notQualityTool = (intent.getStringExtra("edit_type") ?: "") != "video_quality_tool"
        builder.setEnterpriseEnabled(enterpriseActive && notQualityTool)
        builder.setShowCloudMaterial(intent.getBooleanExtra("show_cloud_material", false))
        builder.setEnterpriseInfoBound(
            GalleryInjectModule.enterpriseService?.getEnterpriseInfo()?.isBound() ?: false
        )
        val build = builder.build()
        // An absent extra passes 0 as the maximum size.
        build.setImageMaxSize(intent.getIntExtra("gallery_image_max_size", 0))
        build.setVideoMaxSize(intent.getIntExtra("gallery_video_max_size", 0))
        build.setImageDisableTips(intent.getStringExtra("image_disable_tips"))
        build.setVideoDisableTips(intent.getStringExtra("video_disable_tips"))
        build.setHdrDisableTips(intent.getStringExtra("hdr_disable_tips"))
        build.setShowHdrFlag(intent.getBooleanExtra("show_hdr_flag", false))
        build.setFilterHdr(intent.getBooleanExtra("filter_hdr", false))
        build.setShowResolutionFlag(intent.getBooleanExtra("show_resolution_flag", false))
        // A disabled-item check goes down the same path as a back press.
        build.setOnDisableCheck { onBackPressed() }
        requestScene?.let { build.setTitle(it) }
        return build
    }

    suspend fun checkAndTransMedia(activity: Activity, mediaData: MediaData): String {
        val transMediaHelper = TransMediaHelper()
        val transMediaData = TransMediaData(
            "",
            mediaData.path,
            mediaData.sdcardPath,
            mediaData.type,
            mediaData.avFileInfo,
            mediaData.uri
        )
        // A one-item list goes in, and the helper returns only the entries that need converting.
        val needTransList = transMediaHelper.checkNeedToTransMediaDataList(mutableListOf(transMediaData))
        // With nothing to convert, the result is the transPath of the freshly built
        // TransMediaData, and no dialog appears.
        if (needTransList.isEmpty()) {
            return transMediaData.transPath
        }
        var loadingDialog: LoadingDialog? = null
        // The dialog is created and shown on the main thread, then captured so the suspended block
        // can reach it.
        withContext(Dispatchers.Main) {
            loadingDialog = LoadingDialog(activity)
            loadingDialog?.show()
        }
        // The coroutine suspends until transMedia reports back. Cancelling the dialog cancels the
        // continuation, so this function throws CancellationException instead of returning a path.
        val transResult = suspendCancellableCoroutine<Boolean> { continuation ->
            loadingDialog?.setOnCancelListener {
                continuation.cancel(CancellationException("user cancel"))
            }
            transMediaHelper.transMedia(activity, needTransList) { success: Boolean ->
                continuation.resume(success)
            }
        }
        withContext(Dispatchers.Main) {
            loadingDialog?.dismiss()
        }
        // On success the last converted entry's transPath is used, which for one input is that
        // input's result. On failure the original path is kept.
        return if (transResult) needTransList.last().transPath else mediaData.path
    }

    /**
     * super.onStop is not called here directly but through flushPreDraw, so the stop happens
     * before the pre-draw dispatch.
     */
    override fun onStop() {
        flushPreDraw(this)
    }

    /**
     * This exists only so the companion function can reach the superclass onStop.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    companion object {
        /**
         * The caller sets these static callbacks before launching the screen, and they are read
         * when an item is picked or back is pressed.
         */
        var selectCallback: ((MediaData?) -> Unit)? = null
        var selectWithDismissCallback: ((MediaData?, (() -> Unit)?) -> Unit)? = null
        var loadingStateCallback: ((Boolean) -> Unit)? = null

        // Stops the activity, then dispatches pending pre-draw callbacks of the decor view
        @JvmStatic
        fun flushPreDraw(activity: SelectMediaGalleryActivity) {
            activity.callSuperOnStop()
            // The pre-draw dispatch happens only when the optimizer has a context and the API
            // level is 21 or higher. Any exception it throws is discarded.
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                val target: Activity = activity
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        target.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}
