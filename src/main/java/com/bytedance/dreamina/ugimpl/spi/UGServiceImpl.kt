/*
 * Implements the UG service: channel lookup comes from settings, and share-panel and publish-toast
 * calls are handed to UGShareManager. showShareResultToast picks between two outcomes. After a
 * successful share by a logged-in user, it shows a resource popup at most once per day per
 * resource key, and records the day in ugStorage. Otherwise it shows a toast built from
 * defaultText. That toast is an action toast that calls obtainShareLinkAndJumpToWx on success, or
 * an error status toast on failure.
 */
package com.bytedance.dreamina.ugimpl.spi

import androidx.activity.ComponentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.business.reporter.share.toScene
import com.bytedance.dreamina.settings.ug.ShareAwemeConfig
import com.bytedance.dreamina.settings.ug.UGShareConfig
import com.bytedance.dreamina.ugapi.bean.InviteFissionShareResultParams
import com.bytedance.dreamina.ugapi.bean.OpenSharePanelRequest
import com.bytedance.dreamina.ugapi.bean.PublishStoryInfo
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugapi.spi.IUGService
import com.bytedance.dreamina.ugapi.spi.InviteFissionApi
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.dreamina.ui.toast.SimpleActionToastDialog
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withCancelable
import com.bytedance.dreamina.ui.toast.core.withContent
import com.bytedance.dreamina.ui.toast.core.withOperationAction
import com.bytedance.dreamina.ui.toast.core.withOperationColor
import com.bytedance.dreamina.ui.toast.core.withOperationText
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.utils.struct.json
import com.ralmedor.and.R
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UGServiceImpl: IUGService {

    companion object {}

    /**
     * Built only on first access; SupervisorJob keeps one failing child coroutine from cancelling
     * the others in this scope.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    override fun getSupportedChannels(): ArrayList<String> {
        // Falls back to defaultChannelList when either the aweme config or its channelList is
        // null.
        return SettingsObtainer.obtain(UGShareConfig::class.java)
            .getShareAwemeConfig()?.channelList ?: ShareAwemeConfig.defaultChannelList
    }

    override fun openSharePanel(request: OpenSharePanelRequest, shareStateListener: ShareStateListener) {
        UGShareManager.openSharePanel(request, shareStateListener)
    }

    override fun showStoryShareToAwemeToast(
        activity: ComponentActivity,
        publishStoryInfo: PublishStoryInfo,
        function: Function0<Unit>?
    ): Boolean {
        return UGShareManager.showToastWhenPublish(activity, publishStoryInfo, function)
    }

    override suspend fun showShareResultToast(
        activity: ComponentActivity,
        params: InviteFissionShareResultParams
    ): Boolean {
        val sp = ReleaseSP.ugStorage()
        // The key includes the resource key, so each resource has its own daily limit.
        val cacheKey = "ug_share_result_toast_ts_${params.resourceKey}"
        // A missing entry reads as 0, which formats to a day in 1970 and so never matches today.
        val lastShowToastTs = sp.getLong(cacheKey, 0L)
        val nowTs = System.currentTimeMillis()
        // Days are compared as formatted strings in the default time zone, so a popup at 23:59 and
        // a call at 00:01 the next day count as different days.
        val sdf = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
        val lastDay = sdf.format(Date(lastShowToastTs))
        val today = sdf.format(Date(nowTs))

        // Looked up before the branch because both the popup path and the toast's action button
        // use it.
        val inviteFissionService = Broker.get().with(InviteFissionApi::class.java).get() as InviteFissionApi
        // The resource popup is shown at most once a day and only to logged-in users
        if (today != lastDay && params.isSuccessful) {
            val accountService = Broker.get().with(IAccountService::class.java).get() as IAccountService
            val isLogin = accountService.isLogin()
            if (isLogin) {
                // The fetch runs on the IO dispatcher; a null material returns false without
                // storing a timestamp, so a later call on the same day can try again.
                val material = withContext(Dispatchers.IO) {
                    inviteFissionService.fetchResourceMaterial(params.resourceKey)
                }
                if (material == null) {
                    return false
                }
                // The day is recorded only once material exists, right before the popup is
                // displayed.
                sp.putLong(cacheKey, nowTs)
                inviteFissionService.displayResourceMaterial(
                    activity,
                    params.scene,
                    params.resourceKey.toScene(),
                    material,
                    params.coverUrl,
                    params.itemId,
                )
                return true
            }
        }

        // Reached when the popup is not shown: it was already shown today, the share failed, or
        // the user is not logged in.
        val text = params.defaultText
        if (text.isEmpty()) {
            BLog.e("UGServiceImpl", "[showShareResultToast] defaultText is empty")
            return false
        }

        // The toast work is launched within the activity's lifecycle, so the method returns true
        // without waiting for the toast to appear.
        activity.launchInLifecycle {
            if (params.isSuccessful) {
                // The extra payload depends on the scene; for example, "story_share_toast" yields
                // only a story_id equal to itemId, and unknown scenes send an empty object.
                val extra = when (params.scene) {
                    "template_share_toast" -> json {
                        put("scene", "try_template")
                        put("item_id", params.itemId)
                        put("id", params.itemId)
                        put("item_type", "publish")
                        put("publish_type", "publish")
                    }
                    "story_share_toast" -> json {
                        put("story_id", params.itemId)
                    }
                    else -> JSONObject()
                }
                // The dialog is bound to the activity's lifecycle before it is shown.
                DialogUtils.bindLifecycle(
                    SimpleActionToastDialog.create(
                        SimpleActionToastDialog.Builder()
                            .withContent(text)
                            .withOperationText(R.string.gmv)
                            .withOperationColor(activity.resources.getColor(R.color.a3l))
                            .withOperationAction {
                                inviteFissionService.obtainShareLinkAndJumpToWx(
                                    activity,
                                    params.scene,
                                    extra
                                )
                                true
                            }
                            .withCancelable(true),
                        activity
                    ),
                    activity
                ).show()
            } else {
                // A failed share shows the same text as an error toast with no action button.
                SimpleStatusToast.show(activity, text, ToastStatus.ERROR)
            }
        }
        return true
    }
}
