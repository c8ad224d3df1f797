/*
 * Handles a media permission result for a grid gallery. It reports the grant code of the
 * constructor's state to feedback info and a local trace, then passes the new result's granted
 * flag to any permission callback in the gallery params. Exactly one branch then runs: finish on
 * denial if configured, load all gallery data on grant, finish when denied in scenes 5, 2 or 6, or
 * else hide the loading view if the tips view is enabled for all.
 */
package com.mimenix.gallery.ui

import android.app.Activity
import android.os.SystemClock
import com.bytedance.android.broker.Broker
import com.lm.components.permission.PermissionUtil
import com.mimenix.feedback.IFeedbackOtherInfo
import com.mimenix.gallery.opt.common.toGrantCode
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.state.GalleryUIStateViewModel
import com.mimenix.infrastructure.extensions.gone
import org.json.JSONObject

class PermissionResultHandler(
    // Grant state captured by the caller; this one is reported, not the callback's result
    private val mediaGrantResult: PermissionUtil.MediaGrantResult,
    private val isFirstTime: Boolean,
    private val gallery: BaseGridGallery,
    private val activity: Activity,
    private val model: GalleryUIStateViewModel?
) : (PermissionUtil.MediaGrantResult) -> Unit {
    override fun invoke(result: PermissionUtil.MediaGrantResult) {
        val hasSysPermission = GalleryCommonConfig.isPermissionGranted(result)
        val feedbackInfoOldWay = Broker.get().with(IFeedbackOtherInfo::class.java).first() as IFeedbackOtherInfo
        feedbackInfoOldWay.getOrCreate("gallery_info")
            .withParam("gallery_sys_permission", mediaGrantResult.toGrantCode())
        val trackEventSpan = JSONObject()
            .putOpt("has_sys_permission", mediaGrantResult.toGrantCode())
            .putOpt("is_first_time", isFirstTime)
        LocalTrace.report("gallery_permission_req_result", trackEventSpan)
        val onPermissionGranted = gallery.params.permissionCallback
        // Called before the branches, so it still runs even when the activity is finished
        // afterwards.
        onPermissionGranted?.invoke(hasSysPermission)
        if (GalleryCommonConfig.isFinishOnDeny && !hasSysPermission) {
            activity.finish()
        } else if (hasSysPermission) {
            model?.bindLocalTrace(
                gallery.getContext2(), gallery.lifecycleOwner, gallery.parentView, gallery.params
            )
            gallery.lastClickTime = SystemClock.elapsedRealtime()
            gallery.loadAllGalleryData()
            gallery.onPauseHook()
        } else if (arrayOf(
                5,
                2,
                6
            ).contains(gallery.params.scene)
        ) {
            // Example: scene 2, permission denied and finish-on-deny off closes the activity here.
            activity.finish()
        } else if (GalleryCommonConfig.galleryConfig.openPermissionTipsViewForAll) {
            // Only denied results outside those scenes get here; with the flag off, nothing more
            // happens.
            gallery.loadingView?.gone()
            gallery.setLoadingVisible(gallery.isLoading)
        }
    }
}
