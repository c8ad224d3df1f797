/*
 * Lets the user pick a single image and hands it to a caller through static callbacks.
 * getGalleryParams installs a radio selector whose select runs on an IO coroutine. It converts
 * unsupported images via checkAndTransMedia, switches to a resolved local file when one exists,
 * and then delivers the result on the main thread. Back press and the close listener send null to
 * the callbacks, and finish clears them. onPause reports how long the page stayed open, and onStop
 * flushes pending pre-draw work.
 */
package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.ViewGroup
import com.bytedance.common.utility.DeviceUtils
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.ImageUtils
import com.mimenix.gallery.AbstractMediaSelector
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.Utils
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.report.params.ReportParams
import com.mimenix.ui.LoadingDialog
import com.mimenix.ve.data.TransMediaData
import com.mimenix.ve.utils.TransMediaHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SingleImageGalleryActivity : StandardNoSelectGalleryActivity(), GalleryActivity {

    /**
     * These callbacks are static so the launching code can receive the result. finish clears them,
     * so a caller must set one again before each launch. When both are set, only selectCallback
     * fires on a selection.
     */
    companion object {
        var selectCallback: ((MediaData?) -> Unit)? = null
        var selectCallbackWithActivity: ((MediaData?, Activity) -> Unit)? = null
    }

    /**
     * Clearing the fields before delegating drops the static references to the caller's lambdas
     * once this screen closes.
     */
    override fun finish() {
        selectCallback = null
        selectCallbackWithActivity = null
        super.finish()
    }

    override fun getStatusBarColor() = status

    /**
     * In portrait-only mode the back press is consumed with no callback. Otherwise both callbacks
     * receive null as a cancellation before super handles the press.
     */
    override fun onBackPressed() {
        if (isPortraitOnly()) return
        selectCallback?.invoke(null)
        selectCallbackWithActivity?.invoke(null, this@SingleImageGalleryActivity)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // startTime is inherited, and duration is the milliseconds since it. Missing extras are
        // sent as empty strings, while search_id and template_id pass null through.
        val duration = System.currentTimeMillis() - startTime
        ReportUtils.reportAlbumPageStay(
            duration,
            ReportParams.CREATOR.currentTab.tabName,
            "",
            intent?.getStringExtra("enter_from") ?: "",
            intent?.getStringExtra("KEY_ALBUM_FROM_TYPE") ?: "",
            searchId = intent?.getStringExtra("search_id"),
            templateId = intent?.getStringExtra("template_id"),
        )

    }

    override fun getGalleryParams(builder: GalleryParams.Builder): GalleryParams {
        // GIF is left out of the selectable media types unless explicitly allowed
        val primaryColor = if (allowGif == false) 0x3b else 0x3f
        builder.setMediaType(primaryColor)
        builder.setDefaultTabIndex(0)

        builder.setMediaSelector(object : AbstractMediaSelector<GalleryData>() {
            override val type = MediaSelector.Type.RADIO

            override fun select(mediaData: GalleryData, from: String) {
                GlobalScope.launch(Dispatchers.IO) {
                    // Items that are not MediaData are dropped silently: no callback fires and the
                    // activity stays open.
                    if (mediaData !is MediaData) return@launch
                    // On a failed conversion checkAndTransMedia returns the original path, so
                    // delivery continues either way.
                    if (!ImageUtils.isSupportedImage(mediaData.path, mediaData.uri)) {
                        val enterFrom = intent?.getStringExtra("enter_from") ?: ""
                        mediaData.path = checkAndTransMedia(this@SingleImageGalleryActivity, mediaData, enterFrom)
                    }
                    // Prefer the resolved local file when it exists, otherwise keep the current path
                    val path = mediaData.path
                    val localPath = Utils.getLocalPath(mediaData.path, mediaData.uri)
                    mediaData.path = if (localPath.isNotEmpty() && PolarisFileWrapper(localPath).exists()) localPath else path
                    // The callbacks and finish run on the main thread.
                    withContext(Dispatchers.Main) {
                        if (selectCallback != null) {
                            selectCallback?.invoke(mediaData)
                        } else if (selectCallbackWithActivity != null) {
                            selectCallbackWithActivity?.invoke(mediaData, this@SingleImageGalleryActivity)
                        }
                        // isFinish is false only for edit_type "ai_painting", in which case the
                        // activity stays open after delivering the selection.
                        if (isFinish) {
                            finish()
                        }
                    }
                }
            }
        })

        // Routing close through onBackPressed makes closing behave like back, including the null
        // callback. The scene "cover" turns on withinRatioCrop only when the device check also
        // passes, and a null scene leaves both settings unchanged.
        return builder.build().apply {
            setOnCloseListener {
                onBackPressed()
            }
            requestScene?.let {
                setRequestScene(it)
                withinRatioCrop = it == "cover" && DeviceUtils.isOppo()
            }
        }
    }

    /**
     * A result of OK for request 10000 is passed on to this screen's caller and closes it. super
     * still receives every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private var status = 0

    private val requestScene by lazy {
        intent?.getStringExtra("request_scene")
    }

    private val allowGif by lazy {
        intent?.getBooleanExtra("allow_gif", false)
    }

    /**
     * If there is no intent, the value is null, which differs from "ai_painting", so finishing
     * after selection is the default.
     */
    val isFinish by lazy {
        intent?.getStringExtra("edit_type") != "ai_painting"
    }

    override fun initViews(contentView: ViewGroup) {
        adjustBaseLine(contentView)
        super.initViews(contentView)
    }

    /**
     * super.onStop is reached through callSuperOnStop because onStopHelper receives the activity
     * as a parameter and cannot call super on it.
     */
    override fun onStop() {
        onStopHelper(this)
    }

    fun onStopHelper(activity: SingleImageGalleryActivity) {
        activity.callSuperOnStop()
        // Flush pending pre-draw work so an unfinished enter transition cannot crash after stop
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }

    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * Wraps the media in one TransMediaData and asks TransMediaHelper which entries need
     * conversion. An empty list returns the current path without showing any dialog. Otherwise a
     * LoadingDialog is shown on the main thread, the coroutine suspends until conversion reports,
     * and the dialog is dismissed. Success returns the converted entry's path and failure returns
     * media.path.
     */
    suspend fun checkAndTransMedia(
        activity: Activity,
        media: MediaData,
        sceneName: String
    ): String {
        val transMediaHelper = TransMediaHelper()
        val transMediaData =
            TransMediaData("", media.path, media.sdcardPath, 0, media.avFileInfo, media.uri)
        val needToTransMediaDataList = transMediaHelper.checkNeedToTransMediaDataList(
            listOf(transMediaData),
            false,
            false,
            false,
            false,
            sceneName
        )
        if (needToTransMediaDataList.isEmpty()) {
            return transMediaData.path
        }
        var progressDialog: LoadingDialog? = null
        withContext(Dispatchers.Main) {
            progressDialog = LoadingDialog(activity)
            progressDialog?.show()
        }
        // suspendCoroutine turns the onAllSuccess callback into a suspension. Resuming the same
        // continuation twice throws IllegalStateException.
        val success = suspendCoroutine<Boolean> { continuation ->
            transMediaHelper.invokeMediaTrans(
                activity = activity,
                listData = needToTransMediaDataList,
                onAllSuccess = {
                    continuation.resume(it)
                }
            )
        }
        withContext(Dispatchers.Main) {
            progressDialog?.dismiss()
        }
        return if (success) {
            needToTransMediaDataList.first().path
        } else {
            media.path
        }
    }

}
