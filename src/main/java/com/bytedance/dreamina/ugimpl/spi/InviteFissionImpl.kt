/*
 * Shows invite-and-share prompts and drives the flow from fetching share material to handing a
 * share link to the caller. Requests run on Dispatchers.IO. The share link comes from a callback
 * API that is turned into a suspending call. UI work goes through one shared scope on
 * Dispatchers.Main.immediate with a SupervisorJob, so one failed launch does not cancel the
 * others, and a handler that logs any uncaught throwable. Per-scene show times and action counts
 * live in InviteFissionStorageHelper: displayResourceMaterial writes them when a prompt is shown
 * or dismissed, and buildExtraData reads them back into the next fetchResourceMaterial request.
 */
package com.bytedance.dreamina.ugimpl.spi

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.bytedance.dreamina.report.business.reporter.share.InviteFissionPopupReporter
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.ugapi.bean.CommonInviteData
import com.bytedance.dreamina.ugapi.bean.InviteFissionResourceMaterial
import com.bytedance.dreamina.ugapi.bean.InviteUser
import com.bytedance.dreamina.ugapi.processor.ModelInviteActHelper
import com.bytedance.dreamina.ugapi.spi.InviteFissionApi
import com.bytedance.dreamina.ugimpl.net.bean.ActionType
import com.bytedance.dreamina.ugimpl.net.bean.CommonResourceExtraData
import com.bytedance.dreamina.ugimpl.processor.ModelInviteActProcessor
import com.bytedance.dreamina.ugimpl.ui.InviteFissionDialog
import com.bytedance.dreamina.ugimpl.ui.LoginGuideDialog
import com.bytedance.dreamina.ugimpl.ui.ModelAccessFailDialog
import com.bytedance.dreamina.ugimpl.ui.ModelAccessNotificationDialog
import com.bytedance.dreamina.ugimpl.utils.InviteFissionStorageHelper
import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog
import com.bytedance.dreamina.ui.toast.ComplexStatusToastDialog
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.cancelOnTouchOutside
import com.bytedance.dreamina.ui.toast.core.content
import com.bytedance.dreamina.ui.toast.core.contentColor
import com.bytedance.dreamina.ui.toast.core.contentLineHeight
import com.bytedance.dreamina.ui.toast.core.contentSize
import com.bytedance.dreamina.ui.toast.core.coverDrawable
import com.bytedance.dreamina.ui.toast.core.coverRadius
import com.bytedance.dreamina.ui.toast.core.coverSize
import com.bytedance.dreamina.ui.toast.core.coverUrl
import com.bytedance.dreamina.ui.toast.core.duration
import com.bytedance.dreamina.ui.toast.core.onOperationClick
import com.bytedance.dreamina.ui.toast.core.operationText
import com.bytedance.dreamina.ui.toast.core.status
import com.bytedance.dreamina.ui.widget.CenterImageSpan
import com.bytedance.dreamina.utils.coroutine.launchMain
import com.ralmedor.and.R
import com.ss.android.common.util.ToolUtils
import com.mimenix.core.ext.safeToInt
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.dp
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class InviteFissionImpl : InviteFissionApi {

    companion object

    /**
     * Created on first use and never cancelled here, so its coroutines can outlive the activity
     * passed to the methods that launch them.
     */
    val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main.immediate + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            BLog.e("InviteFissionImpl", "catch exception: $throwable, msg: ${throwable.message}")
        })
    }

    private val started = AtomicBoolean(false)

    override fun displayResourceMaterial(
        activity: ComponentActivity,
        scene: String,
        reportPosition: String,
        material: InviteFissionResourceMaterial,
        coverUrl: String?,
        shareParams: String?,
        onDismissListener: DialogInterface.OnDismissListener?,
    ) {
        BLog.i("InviteFissionImpl", "displayResourceMaterial, scene = $scene, material = $material")
        // A null, destroyed or finishing activity returns before anything is recorded, shown or
        // reported.
        if (!isActivityActive(activity)) {
            BLog.e("InviteFissionImpl", "displayResourceMaterial but activity not active")
            return
        }
        // The show time is stored before the scene is matched, so a scene that reaches the empty
        // else branch still gets a show time and a "show" report without any UI.
        InviteFissionStorageHelper.recordShowTime(scene)
        when (scene) {
            "lucky_point_share_popup" -> {
                val dialog = InviteFissionDialog.Builder.create()
                    .setScene(scene)
                    .setReportPosition(reportPosition)
                    .setMaterial(material)
                    .build(activity)
                // The caller's dismiss listener is attached only in this popup branch; the toast
                // branch installs its own listener instead.
                dialog.setOnDismissListener(onDismissListener)
                dialog.show()
            }
            "like_comment_share_toast",
            "story_share_toast",
            "template_share_toast",
            "insufficient_point_share_toast" -> {
                // Leading spaces leave room for the icon span placed over the first character
                val operation = SpannableString("  " + material.buttonText)
                // If the icon drawable cannot be loaded, the span is skipped and the button text
                // keeps its two plain leading spaces.
                val drawable = ContextCompat.getDrawable(activity, R.drawable.yr)
                if (drawable != null) {
                    drawable.setBounds(0, 0, DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(20))
                    // The image covers only index 0, a 20dp by 20dp square, so the second space
                    // stays as a gap between the icon and the button text.
                    operation.setSpan(CenterImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Set once the user taps share, so dismissing afterwards is not counted as no action
                var clickShare = false
                val toastBuilder = ComplexStatusToastDialog.Builder()
                    .content(material.title)
                    .contentSize(16f)
                    .contentLineHeight(DisplayUtils.dpToPx(20))
                    .contentColor(Color.BLACK)
                    .subContent(material.subTitle)
                    .subContentSize(12f)
                    .subContentColor(activity.resources.getColor(R.color.a4z))
                    .coverSize(DisplayUtils.dpToPx(44))
                    .coverRadius(12.dp)
                    .status(null)
                    .operationText(operation)
                    .onOperationClick {
                        clickShare = true
                        // shareParams text that is not valid JSON becomes null here instead of
                        // throwing, and no login check is passed in, so the share flow treats the
                        // user as logged in.
                        obtainShareLinkAndJumpToWx(
                            activity,
                            scene,
                            shareParams?.let { runCatching { JSONObject(it) }.getOrNull() },
                            null,
                        ) { true }
                    }
                // The elvis applies when any step of the config chain yields null; for example,
                // with no shareAwemeConfig the toast gets duration 10000.
                val duration = SettingsObtainer.obtain(UGShareConfig::class.java).shareAwemeConfig
                    ?.toastWhenPublish?.duration?.safeToInt() ?: 10000
                val dialogBuilder = toastBuilder
                    .duration(duration)
                    .cancelOnTouchOutside(true)
                // A null or empty cover URL falls back to a bundled drawable, so the toast always
                // has a cover.
                if (coverUrl.isNullOrEmpty()) {
                    dialogBuilder.coverDrawable(activity.getDrawable(R.drawable.y1))
                } else {
                    dialogBuilder.coverUrl(coverUrl)
                }
                val dialog = ComplexStatusToastDialog.create(dialogBuilder, activity)
                dialog.setOnDismissListener {
                    if (!clickShare) {
                        // Runs on every dismiss, whether by timeout or an outside touch, unless
                        // share was tapped first.
                        InviteFissionStorageHelper.increaseActionTimes(scene, ActionType.NO_ACTION)
                    }
                }
                dialog.show()
            }
            else -> {}
        }
        // Reported after the when for every scene that reaches this point, whichever branch ran.
        InviteFissionPopupReporter(reportPosition, "show").report()
    }

    fun isActivityActive(activity: Activity?): Boolean {
        // Null counts as inactive, so callers can pass a possibly-missing activity.
        return !(activity == null || activity.isDestroyed || activity.isFinishing)
    }

    fun isNetworkConnected(): Boolean {
        if (!NetworkUtils.isNetworkAvailable()) {
            BLog.e("InviteFissionImpl", "network is not connected")
            return false
        }
        return true
    }

    /**
     * Extra data sent with the resource request; only some scenes carry it.
     */
    fun buildExtraData(scene: String, reportPosition: String, commentId: Long?): CommonResourceExtraData? {
        // Only three scenes get extra data; every other scene, including story_share_toast and
        // template_share_toast, sends null. For example, lucky_point_share_popup with 3 stored
        // CLOSE actions and a stored show time t yields (CLOSE, 3, {scene: t}). With no stored
        // show time, the map is null.
        return when (scene) {
            "lucky_point_share_popup" -> CommonResourceExtraData(
                ActionType.CLOSE,
                InviteFissionStorageHelper.getActionTimes(scene, ActionType.CLOSE),
                InviteFissionStorageHelper.getLastShowTime(scene)?.let { mapOf(scene to it) },
            )
            "like_comment_share_toast", "insufficient_point_share_toast" -> CommonResourceExtraData(
                ActionType.NO_ACTION,
                InviteFissionStorageHelper.getActionTimes(scene, ActionType.NO_ACTION),
                InviteFissionStorageHelper.getLastShowTime(scene)?.let { mapOf(scene to it) },
                reportPosition,
                commentId?.toInt(),
            )
            else -> null
        }
    }

    /**
     * Returns the data field of the service response as-is, without the network check that the
     * other fetch methods make.
     */
    override suspend fun fetCommonInvite(
        scene: String,
        reportPosition: String,
        user: InviteUser,
    ): CommonInviteData = withContext(Dispatchers.IO) {
        val result = ServiceManager.commonInviteServiceApi.fetchCommonInvite(
            position = scene,
            reportPosition = reportPosition,
            inviteUser = user,
        )
        result.data
    }

    override suspend fun fetchResourceMaterial(
        scene: String,
        reportPosition: String,
        commentId: Long?,
    ): InviteFissionResourceMaterial = withContext(Dispatchers.IO) {
        BLog.i("InviteFissionImpl", "fetchResourceMaterial, scene: $scene, commentId: $commentId, reportPosition: $reportPosition")
        // A plain Exception is thrown when offline, so callers must catch it; no request is made.
        if (!isNetworkConnected()) throw Exception("network disconnected")
        // The extra data is read at request time, so counts written by earlier displays of the
        // same scene are sent with this request.
        val key = InviteFissionKey(
            position = scene,
            extraData = buildExtraData(scene, reportPosition, commentId)
        )
        val material = ServiceManager.resourceServiceApi.fetchResourceMaterial(key).data
        BLog.i("InviteFissionImpl", "fetchResourceMaterial, scene: $scene, material: $material")
        // The NO_ACTION count is raised only when a shown toast is dismissed without a share tap.
        material
    }

    override suspend fun obtainShareLink(
        context: Context,
        scene: String,
        shareParams: JSONObject?,
        needZxm: Boolean,
    ): String = withContext(Dispatchers.IO) {
        BLog.i("InviteFissionImpl", "obtainShareLink, scene: $scene")
        if (!isNetworkConnected()) throw Exception("network disconnected")
        // Bridges the callback API into this coroutine. The coroutine stays suspended until the
        // callback fires once.
        suspendCoroutine<String> { continuation ->
            ShareServiceApi.obtainShareUrl(
                scene = scene,
                shareParams = shareParams,
                needZxm = needZxm,
            ) {
                // A null or empty link is turned into an exception naming the scene, so callers
                // only ever receive a non-empty string.
                if (it.isNullOrEmpty()) {
                    continuation.resumeWithException(Exception("share link empty, scene: $scene"))
                } else {
                    // The callback's link is returned as given, so callers get a usable URL.
                    val link = it
                    continuation.resume(link)
                }
            }
        }
    }

    override fun obtainShareLinkAndJumpToWx(
        activity: ComponentActivity,
        scene: String,
        shareParams: JSONObject?,
        fetchUserLoginInfo: (suspend () -> Boolean)?,
        autoJumpToWx: (String) -> Boolean,
    ) {
        // When the app with package id com.tencent.mm is missing, only a warning toast is shown;
        // no loading dialog, coroutine or request is started.
        if (!ToolUtils.isInstalledApp(activity, "com.tencent.mm")) {
            SimpleStatusToast.show(
                context = activity,
                textRes = R.string.b1d,
                status = ToastStatus.WARNING,
            )
            return
        }
        val dialog = DreaminaLoadingDialog.Builder()
            .setCancelable2(false)
            .setBackgroundVisible(true)
            .createDialog(activity)
        // The loading dialog is shown only for a live activity, but the request below still runs
        // either way.
        if (isActivityActive(activity)) {
            scope.launchMain {
                dialog.show()
            }
        }

        fun showErrorToast() {
            scope.launchMain {
                SimpleStatusToast.show(
                    context = activity,
                    textRes = R.string.gjp,
                    status = ToastStatus.ERROR,
                )
            }
        }

        scope.launch {
            // A null fetchUserLoginInfo counts as logged in. If it throws, the result is false, so
            // no link is requested.
            val loginSuccess = try {
                fetchUserLoginInfo?.invoke() ?: true
            } catch (e: Throwable) {
                BLog.e("InviteFissionImpl", "get loginInfo exception: $e, msg: ${e.message}")
                false
            }
            var shareLink: String? = null
            if (loginSuccess) {
                try {
                    // obtainShareLink switches to IO itself, so this launch on the main scope does
                    // not block the UI thread.
                    shareLink = obtainShareLink(activity, scene, shareParams, false)
                } catch (e: Throwable) {
                    BLog.e("InviteFissionImpl", "get shareLink exception: $e, msg: ${e.message}")
                }
            }
            // Dismissed on every path, before the result is checked, so the loading dialog never
            // stays up after the attempt.
            dialog.dismiss()
            val link = shareLink
            if (link.isNullOrEmpty()) {
                // The error toast appears only when login succeeded but no link came back; a
                // failed login ends silently here.
                if (loginSuccess) showErrorToast()
                return@launch
            }
            // Reached only with a non-empty link; the Boolean the callback returns is not used.
            autoJumpToWx(link)
        }
    }

    override fun handleModelInviteDeepLink(
        uri: Uri,
        activity: ComponentActivity,
        helper: ModelInviteActHelper,
    ) {
        BLog.i("InviteFissionImpl", "handleModelInviteDeepLink, uri = $uri")
        // This instance is passed to the processor so it can call back into these methods.
        ModelInviteActProcessor(uri, helper, activity, this).process()
    }

    override fun displayModelAccessNotificationDialog(
        activity: ComponentActivity,
        inviteData: CommonInviteData,
        freeCreditCount: Int?,
        style: Int,
        shareCallback: ((inviteData: CommonInviteData) -> Unit)?,
        closeCallback: (() -> Unit)?,
    ): AppCompatDialog? {
        // Only the first popup is used; a null or empty popup list returns null without showing
        // anything.
        val resultPopup = inviteData.popup?.firstOrNull() ?: return null
        // Any key other than invitee_success_popup, including a null key, takes the failure dialog
        // branch.
        val isShareSuccess = resultPopup.key == "invitee_success_popup"
        if (isShareSuccess) {
            val dialogBuilder = ModelAccessNotificationDialog.Builder.create().apply {
                setTitle(resultPopup.title ?: "")
                setSubTitle(resultPopup.subTitle ?: "")
                setBody(resultPopup.content ?: "")
                setShareButtonText(resultPopup.button ?: "")
                setStyle(style)
                // When freeCreditCount is null, setFreeCredit is not called, so the builder keeps
                // whatever value it already has.
                if (freeCreditCount != null) {
                    setFreeCredit(freeCreditCount)
                }
                // Both callbacks receive the same inviteData that was passed in, so the caller can
                // act on it when the dialog closes.
                setShareCallback { shareCallback?.invoke(inviteData) }
                setCloseCallback { closeCallback?.invoke() }
            }
            val dialog = dialogBuilder.show(activity)
            dialog.show()
            return dialog
        } else {
            val dialogBuilder = ModelAccessFailDialog.Builder.create().apply {
                setTitle(resultPopup.title ?: "")
                setDesc(resultPopup.content ?: "")
                // Unlike the other texts, the button text is passed through without the
                // empty-string fallback, so it may be null here.
                setConfirmText(resultPopup.button)
                // The failure dialog sends its single action to shareCallback and never calls
                // closeCallback.
                setCallback { shareCallback?.invoke(inviteData) }
            }
            val dialog = dialogBuilder.show(activity)
            dialog.show()
            return dialog
        }
    }

    override fun displayLoginGuide(
        activity: ComponentActivity,
        onLoginClickCallback: () -> Unit,
        title: String?,
        subTitle: String?,
    ) {
        BLog.i("InviteFissionImpl", "displayLoginGuide")
        LoginGuideDialog.Builder.create()
            .apply {
                // Null title or subtitle skips the setter, leaving the dialog builder's own values
                // in place.
                title?.let { setTitle(it) }
                subTitle?.let { setSubTitle(it) }
                setOnConfirm(onLoginClickCallback)
            }
            .show(activity)
            .show()
    }
}
