/*
 * Handles the right-hand actions for the current feed item: liking, opening comments, sharing,
 * recording a share result and deleting one's own published item. It also builds the report
 * parameters and share metadata those actions need. Most actions start by checking the feed
 * state's markDelete flag and stop with a toast if it is set. They read item state from a
 * fragment-scoped StoryFeedViewModel and send user intents to it through handleIntent. Navigation
 * and network events go to an activity-scoped StoryViewModel through sendStoryEvent. Like and
 * share also run only after the login check passes.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.utils.HardwareUtils
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.putAllStrings
import com.mimenix.core.ext.toPx
import com.mimenix.download.IDownloadManager
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.utils.AnchorInfoItem
import com.mimenix.ugc.IInspirationLynxCommunicationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseRightOperationDelegate(fragment: BaseStoryFeedFragment) : BaseStoryDelegate(fragment),
    KoinComponent {

    companion object {
        val TAG = "BaseRightOperationDelegate".withChgPrefix()
    }

    /**
     * These fields hold Lazy delegates, not values, so the view models and the Koin services are
     * resolved only on first property access. An activity-scoped view model read before the
     * fragment is attached to an activity would throw.
     */
    private var storyViewModelLazy: Lazy<StoryViewModel>
    private var feedViewModelLazy: Lazy<StoryFeedViewModel>
    private var lynxServiceLazy: Lazy<IInspirationLynxCommunicationService>
    private var downloadManagerLazy: Lazy<IDownloadManager>

    init {
        storyViewModelLazy = fragment.activityViewModels<StoryViewModel>()
        feedViewModelLazy = fragment.viewModels<StoryFeedViewModel>()

        // The bound type is inferred from each field's declared Lazy type, and the lookup uses the
        // container returned by getKoin below.
        lynxServiceLazy = inject()
        downloadManagerLazy = inject()
    }

    val storyViewModel: StoryViewModel
        get() = storyViewModelLazy.value

    val feedViewModel: StoryFeedViewModel
        get() = feedViewModelLazy.value

    val lynxService: IInspirationLynxCommunicationService
        get() = lynxServiceLazy.value

    /**
     * Keeps the default KoinComponent container, which the inject calls in init use.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    val downloadManager: IDownloadManager
        get() = downloadManagerLazy.value

    /**
     * Another entry point with the same meaning; null toggles the like state and a Boolean sets
     * it.
     */
    fun performLike(like: Boolean?) = like(like)

    // 点赞
    fun like(like: Boolean?) {
        // An item marked deleted accepts no interaction; the toast is shown and nothing else runs.
        if (feedViewModel.getCurrentState().markDelete) {
            SimpleTextToast.showResourceText(host.requireActivity(), R.string.canceled_rn_toast)
            return
        }
        HardwareUtils.applyHardwareConfig()
        if (!NetworkUtils.isNetworkAvailable()) {
            storyViewModel.sendStoryEvent(StoryEvent.NetworkUnavailableEvent)
            return
        }
        // The like state is read inside the login callback, so the toggle uses the state at the
        // moment login finishes, not when the button was tapped.
        requireActivity().doWithLogin("challenge") {
            val curLikeState = feedViewModel.getCurrentState().hasFavorited
            BLog.info(TAG, "[like] target:${like}, currentState:${curLikeState}")
            // With like = null and hasFavorited = true this sends UpdateLikeState(false); with
            // like = true it sends true whatever the current state is.
            feedViewModel.handleIntent(StoryFeedIntent.UpdateLikeState(like ?: !curLikeState))
        }
    }

    // 展示评论
    fun showComments(inputString: String, placeholder: String) {
        if (feedViewModel.getCurrentState().markDelete) {
            SimpleTextToast.showResourceText(host.requireActivity(), R.string.canceled_rn_toast)
            return
        }
        BLog.debug(TAG, "[showComments]")
        HardwareUtils.applyHardwareConfig()
        // Without a loaded item the call returns silently; otherwise the story view model is asked
        // to navigate with the whole item.
        val inspiration = feedViewModel.getCurrentState().inspirationItem ?: return
        storyViewModel.sendStoryEvent(StoryEvent.GotoChallenge(inspiration))
    }

    // 展示分享弹窗
    fun share(onPanelShow: () -> Unit, onPanelClose: () -> Unit) {
        if (feedViewModel.getCurrentState().markDelete) {
            SimpleTextToast.showResourceText(host.requireActivity(), R.string.canceled_rn_toast)
            return
        }
        HardwareUtils.applyHardwareConfig()
        // Both the host activity and the item must exist, or no share panel is built.
        val act = hostActivity ?: return
        val inspiration = feedViewModel.getCurrentState().inspirationItem ?: return
        // The share panel action is built now but runs only after login succeeds. It carries the
        // panel callbacks and the report params from the story's init params.
        requireActivity().doWithLogin(
            "challenge",
            action = BaseRightOperationDelegateShare3(
            inspiration,
            this,
            act,
            onPanelShow,
            storyViewModel.getCurrentState().initParams.reportParams,
            onPanelClose
        ))
    }

    /**
     * A share result that arrives after the host activity is gone is dropped and not turned into
     * an intent.
     */
    fun showShareToast(shareChannel: String, success: Boolean) {
        if (hostActivity == null) {
            return
        }
        BLog.info(TAG, "[showShareToast] channel:$shareChannel, success:$success")
        feedViewModel.handleIntent(StoryFeedIntent.UpdateShareState(shareChannel, success))
    }

    /**
     * Asks for confirmation before deleting. The dialog cannot be dismissed by the back key or an
     * outside touch, so it closes only through one of its two buttons.
     */
    open fun handleDeleteInspiration(item: InspirationItem) {
        val act = hostActivity ?: return
        DreaminaDialog.Builder()
            .withDimAmount(0f)
            .setTitleText("确定删除该作品？")
            .setMessageText("删除后，该作品将从「我发布的作品」中移除，且不再公开展示")
            .setMaxWidth2(231.toPx)
            .setPositiveButton("确认") {
                // Deletion starts only from the positive button.
                deleteMyPublishInspiration(item)
                true
            }
            .setNegativeButton("取消") { true }
            .setOnDismissAction { }
            .setGravity2(Gravity.CENTER)
            .withCanceledOnTouchOutside(false)
            .withCancelable(false)
            .showIn(act).show()

    }

    fun deleteMyPublishInspiration(inspirationItem: InspirationItem) {
        // The work runs on the IO dispatcher in GlobalScope, so it is not cancelled when the
        // fragment or its view models are destroyed.
        GlobalScope.launch(Dispatchers.IO) {
            deleteMyPublishInspirationAction(inspirationItem)
        }
    }

    /**
     * Checks keys in the given order and returns the first non-null value, so snake_case keys win
     * over camelCase ones; returns null when no key matches.
     */
    private fun Map<String, Any?>.findRawValue(vararg keys: String): Any? {
        keys.forEach { key ->
            this[key]?.let { return it }
        }
        return null
    }

    /**
     * Returns the first value whose string form is not empty. For {"generate_id": "",
     * "generateId": "42"} this gives "42"; it gives "" when nothing is found.
     */
    private fun Map<String, Any?>.findStringValue(vararg keys: String): String {
        keys.forEach { key ->
            this[key]?.toString()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        return ""
    }

    /**
     * Prefers an explicit item_info, turning a JSONObject or Map into JSON text and any other
     * value into its string. An empty result falls back to {"render_task_id": <generateItemId>},
     * and the result is null when neither source has a value.
     */
    private fun buildItemInfo(itemMap: Map<String, Any?>, templateMap: Map<String, Any?>): String? {
        val rawItemInfo = itemMap.findRawValue("item_info", "itemInfo")
        val itemInfoString = when (rawItemInfo) {
            is JSONObject -> rawItemInfo.toString()
            is Map<*, *> -> JSONObject(rawItemInfo).toString()
            null -> null
            else -> rawItemInfo.toString()
        }?.takeIf { it.isNotEmpty() }
        if (itemInfoString != null) {
            return itemInfoString
        }
        val generateItemId = templateMap.findStringValue("generate_item_id", "generateItemId")
        if (generateItemId.isEmpty()) {
            return null
        }
        return JSONObject().apply {
            put("render_task_id", generateItemId)
        }.toString()
    }

    fun buildReportParams(
        item: InspirationItem,
        params: Map<String, Any?>
    ): HashMap<String, String> {
        // Every value in the returned map is a String.
        val result = hashMapOf<String, String>()
        val editType = if (item.isNestDrama()) "drama" else "remix"
        // Fallback order for generate_id: the caller's params, then the source task's non-empty
        // generateID, then its threadID as text, then "".
        val generateId = params.findStringValue("generate_id", "generateId").ifEmpty {
            item.sourceTaskInfo?.generateID?.nullIfEmpty()
                ?: (item.sourceTaskInfo?.threadID?.toString() ?: "")
        }
        val itemType = params.findStringValue("item_type", "itemType").ifEmpty {
            InspirationReporter.mapContentTypeToShareType(item.contentInfo?.contentType).type
        }
        val entranceFrom = params.findStringValue("entrance_from", "entranceFrom")
            .takeIf { it.isNotEmpty() }
        // Fallback order for generate_item_id: the caller's params, then a non-empty threadID,
        // then resultID, then "".
        val generateItemId = params.findStringValue("generate_item_id", "generateItemId")
            .ifEmpty { item.sourceTaskInfo?.let { it.threadID?.nullIfEmpty() ?: it.resultID ?: "" } ?: "" }
        val itemInfo = buildItemInfo(
            itemMap = params,
            templateMap = mapOf(
                "generate_item_id" to generateItemId,
                "generateItemId" to generateItemId
            )
        )
        // The caller's non-null entries are copied first, so the fixed keys written below replace
        // any caller values for the same keys.
        result.putAllStrings(params.filterValues { it != null } as Map<String, Any>)
        result["share_type"] = if (item.isNestDrama()) "template_share" else "generate_item_share"
        result["edit_type"] = editType
        result["template_id"] = item.inspirationID.toString()
        result["generate_id"] = generateId
        result["generate_item_id"] = generateItemId
        result["item_type"] = itemType
        // entrance_from is written here only when it is not empty.
        entranceFrom?.let { result["entrance_from"] = it }
        itemInfo?.let { result["item_info"] = it }
        result["category"] = "feed"
        return result
    }

    fun buildFeedShareMetadata(
        item: InspirationItem,
        extraAnchorInfoList: List<AnchorInfoItem> = emptyList()
    ): JSONObject? {
        val shareRichTextExtraInfo = arrayListOf<AnchorInfoItem>()
        // The anchor item built with all-null arguments is added first when it is not null;
        // caller-supplied anchors follow it in order.
        val countersAnchorInfoItem = UGShareHelper.buildAnchorInfoItem(null, null, null)
        countersAnchorInfoItem?.let(shareRichTextExtraInfo::add)
        shareRichTextExtraInfo += extraAnchorInfoList
        return UGShareAPI.getRecommendMetaData(
            generateId = item.sourceTaskInfo?.threadID?.nullIfEmpty(),
            templateId = item.inspirationID,
            anchorInfoItems = shareRichTextExtraInfo.ifEmpty { null }
        )
    }
}
