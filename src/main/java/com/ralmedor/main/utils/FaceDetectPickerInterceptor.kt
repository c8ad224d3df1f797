/*
 * Puts a consent dialog between a media pick and the listener that receives it, shown only when a
 * picked image contains a face. wrapFaceDetect wraps a MediaPickListener so that a pick goes
 * through onAllowFaceMaterial. That method may skip the check by channel or by stored consent, and
 * otherwise scans the images with detectFaceWhitBach and asks the user when a face is found. The
 * answer resolves a Boolean callback that either forwards the list or cancels. Every function here
 * first calls PatchProxy.proxy with quickRedirect and returns the proxy's result when isSupported
 * is true.
 */
package com.ralmedor.main.utils

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.mediapicker.MediaPickListener
import com.bytedance.dreamina.ui.mediapicker.SystemGalleryMedia
import com.bytedance.dreamina.utils.ChannelUtil
import com.bytedance.dreamina.utils.bach.BachApi
import com.bytedance.dreamina.utils.coroutine.launchJob
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.ralmedor.and.R
import com.mimenix.config.getConfigSettings
import com.mimenix.core.ext.toLinkSpannable
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper

object FaceDetectPickerInterceptor {
    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null
    /**
     * Resolved through Broker on first use and then reused for the life of the object.
     */
    private val bachImpl: BachApi by lazy {
        Broker.get().with(BachApi::class.java).first() as BachApi
    }
    /**
     * Read once on first access, so later setting changes are not seen by this object in the same
     * process.
     */
    val faceDetectConfig: FaceDetectConfig by lazy {
        getConfigSettings(PipPitFaceDetectConfigSettings::class) as FaceDetectConfig
    }

    private fun getBachApi(): BachApi {
        val proxy = PatchProxy.proxy(arrayOfNulls(0), this, quickRedirect, false, 19715)
        return if (proxy.isSupported) {
            proxy.result as BachApi
        } else bachImpl

    }

    /**
     * Formats the string resource with the policy URL, tints the link and makes it clickable. A
     * click opens the in-app web route with the clicked link text as web_url.
     */
    fun faceMaterialAllowContent(context: Context): CharSequence {
        val proxy = PatchProxy.proxy(arrayOf<Any>(context), this, quickRedirect, false, 19716)
        if (proxy.isSupported) {
            return proxy.result as CharSequence
        }
        val allowString = context.resources.getString(
            R.string.hqp,
            "https://static.example/docs/face-material-policy.html"
        )
        val linkClick = { _: View, s: String ->
            val host = SmartRouter.buildRoute(context, "//main/web")
                .withParam("web_url", s)
                .withParam("hide_title", true)
                .withParam("enter_mode", "from_right_to_left")
            context.startActivity(host.buildIntent())
        }
        return allowString.toLinkSpannable(
            listOf(ForegroundColorSpan(ContextCompat.getColor(context, R.color.a3l))),
            underline = false,
            onClick = linkClick
        )
    }

    /**
     * Sends a notification_popup event tagged portrait_auth; onAllowFaceMaterial calls it with
     * show, agree or cancel.
     */
    fun reportPopupAction(action: String) {
        if (PatchProxy.proxy(
                arrayOf<Any>(action),
                this,
                quickRedirect,
                false,
                19718
            ).isSupported
        ) {
            return
        }
        val map = HashMap<String, String>().apply {
            put("action", action)
            put("popup_name", "portrait_auth")
        }
        ReportManagerWrapper.onEvent("notification_popup", map)
    }

    fun MediaPickListener.wrapFaceDetect(activity: FragmentActivity): MediaPickListener {
        val proxy =
            PatchProxy.proxy(arrayOf(this, activity), this@FaceDetectPickerInterceptor, quickRedirect, false, 19720)
        if (proxy.isSupported) {
            return proxy.result as MediaPickListener
        }
        // When the feature is disabled the caller's listener is returned unchanged, so picks are
        // delivered directly.
        if (!faceDetectConfig.enable) {
            return this
        }

        return object : ProxyMediaPickListener(this@wrapFaceDetect) {
            override fun onMediaPicked(list: List<SystemGalleryMedia>) {
                val proxy =
                    PatchProxy.proxy(arrayOf(list), this, quickRedirect, false, 19712)
                if (proxy.isSupported) {
                    return
                }
                // Only the first item decides whether any check happens. For a list whose first
                // item has a null path, the whole list, including later items with paths, is
                // delivered without detection.
                val firstOrNull = list.firstOrNull()
                if (firstOrNull?.path != null) {
                    onAllowFaceMaterial(
                        activity,
                        list,
                        function = { allow ->
                            if (allow) {
                                // A refusal drops the whole pick and reports onCancel to the
                                // wrapped listener instead.
                                this@wrapFaceDetect.onMediaPicked(list)
                            } else {
                                this@wrapFaceDetect.onCancel()
                            }
                        }
                    )
                } else {
                    this@wrapFaceDetect.onMediaPicked(list)
                }
            }
        }
    }

    /**
     * Returns false when the bitmap cannot be loaded or detection fails, because getOrNull yields
     * null. It returns true only for a non-empty detection result.
     */
    suspend fun detectFaceWhitBach(imagePath: String): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(imagePath), this, quickRedirect, false, 19717)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        val (bitmap, size) = ImageBitmapLoader.load(imagePath)
        if (bitmap == null) return false
        return getBachApi().detectFace(
            bitmap,
            size.width,
            size.height
        ).getOrNull().let {
            !it.isNullOrEmpty()
        }

    }

    /**
     * Runs in a coroutine on the activity, so the callback is invoked asynchronously. Each branch
     * resolves it: allowed for a non-target channel, for stored consent or when no face is found,
     * and otherwise by the dialog button.
     */
    fun onAllowFaceMaterial(
        activity: FragmentActivity,
        materialList: List<SystemGalleryMedia>,
        function: (Boolean) -> Unit
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    activity,
                    materialList,
                    function
                ),
                this,
                quickRedirect,
                false,
                19714
            ).isSupported
        ) {
            return
        }

        activity.launchJob {
            // With ignoreChannel set, both the channel and stored-consent shortcuts are skipped,
            // so the dialog can appear on every pick that contains a face.
            if (!faceDetectConfig.ignoreChannel) {
                // Since && binds tighter than ||, the target test is isChannel, or else
                // isSubChannel together with isSubChannelEnabled. A null or empty configured
                // channel counts as non-target and is allowed.
                val currentCh = faceDetectConfig.channel
                //非目标渠道不弹窗
                val isTargetChannel = !currentCh.isNullOrEmpty() &&
                    (ChannelUtil.isChannel(currentCh) ||
                        ChannelUtil.isSubChannel(currentCh) && ChannelUtil.isSubChannelEnabled())
                if (!isTargetChannel) {
                    function(true)
                    BLog.i(
                    "FaceDetect",
                    "onAllowFaceMaterial is not target channel")
                    return@launchJob
                }

                // The comparison with true also treats a null stored value as not yet agreed.
                if (ReleaseSP.faceMaterialAllowed.get() == true) {
                    //已经授过了
                    function(true)
                    BLog.i(
                    "FaceDetect",
                    "onAllowFaceMaterial has already shown")
                    return@launchJob
                }
            }
            var allowNoFaceSnack = false

            // Images are checked one after another and the loop stops at the first face; null or
            // empty paths are skipped.
            for (image in materialList) {
                val path = image.path
                if (!path.isNullOrEmpty()) {
                    if (detectFaceWhitBach(path)) {
                        allowNoFaceSnack = true
                        break
                    }
                }
            }
            if (allowNoFaceSnack) {
                activity.let { fa ->
                    val dialogContext = activity
                    // Non-cancelable, so the dialog closes only through one of its two buttons,
                    // and each button resolves the callback.
                    DreaminaDialog.Builder()
                        .useDefaultStyle()
                        .withDimAmount(0.5f)
                        .withCancelable(false)
                        .content(faceMaterialAllowContent(context = dialogContext))
                        .positiveButton(R.string.hqo) {
                            // Only agreement is persisted; after a cancel the dialog appears again
                            // on the next pick with a face.
                            ReleaseSP.faceMaterialAllowed.set(true) //记录已弹窗过了
                            function(true)
                            reportPopupAction("agree")
                            true
                        }
                        .negativeButton(R.string.bl5) {
                            function(false)
                            reportPopupAction("cancel")
                            true
                        }
                        .build(fa)
                        .show()
                }

                // Reported right after show() is called, so the show event comes before agree or
                // cancel.
                reportPopupAction("show")
            } else {
                // No face in any image, so the pick proceeds without asking.
                function(true)
            }
        }
    }

}
