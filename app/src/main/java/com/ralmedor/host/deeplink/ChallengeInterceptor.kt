/*
 * Handles challenge_detail deeplinks by building story launch parameters from the URI query and
 * opening the story screen through StoryApi. doIntercept splits off the skip-tab flags and
 * publishes any template reflow payload. It then resolves the target id; without one it succeeds
 * only by reopening comments on an existing story. With a target it builds feed, load-more and
 * report parameters and may switch a live home activity to the challenge tab. It also prefetches
 * an optional image and marks the stay page when the source is the home activity.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.LoadMoreCategory
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyapi.model.fromParams
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.ralmedor.main.utils.switchTab
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.toJson
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog

/**
 * challenge_detail 详情页拦截器。
 *
 */
class ChallengeInterceptor : HostAndPathInterceptorImpl() {

    override fun getName(): String = "ChallengeInterceptor"

    /**
     * Both paths lead to the same handling in doIntercept.
     */
    override fun getPaths(): List<String> = listOf(
            "//ralmedor/challenge_detail",
            "//main/challenge_detail",
        )

    fun isHomeActivity(activity: Activity): Boolean {
        return (Broker.get().createAgent(MainApi::class.java).get() as MainApi).isHomeActivity(activity)
    }

    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        // Returns true without doing any work; the navigation is all in doIntercept.
        return true
    }

    override suspend fun doIntercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        val isHomeActivity = isHomeActivity(activity)
        // Either spelling turns the skip on. getBooleanQueryParameter treats a present value other
        // than "false" or "0" as true, so "?skipSwitchTab=1" skips the tab switch.
        val skipSwitchTab = data.uri.getBooleanQueryParameter("skip_switch_tab", false) ||
            data.uri.getBooleanQueryParameter("skipSwitchTab", false)
        // The skip flags are removed here so they reach neither the report parameters nor the JSON
        // comment extra.
        val params = data.uri.queryParameterNames
            .filter { it != "skip_switch_tab" && it != "skipSwitchTab" }
            .associateWith { name -> data.uri.getQueryParameter(name) }
        // Published before the target check, so the payload goes out even when this intercept
        // later returns false.
        HomepageTemplateCardReflowPayload.fromUri(data.uri)?.let {
            HomepageTemplateCardReflowNotifier.publish(it)
        }
        val launch = params.fromParams()
        val targetId = launch.inspirationId
        BLog.info(
            "ChallengeInterceptor",
            "[onIntercept] challenge_detail scheme, showComment=${launch.openComment}, targetId=$targetId, itemIds=${params["itemIds"]}, initInspirationId=${params["initInspirationId"]}, inspirationId=${params["inspiration_id"] ?: params["inspirationId"]}, commentId=${params["comment_id"]}, replyId=${params["reply_id"]}, replyReplyId=${params["reply_reply_id"]}, isHomeActivity=$isHomeActivity"
        )
        if (targetId == null) {
            // With no target, the deeplink counts as handled only when comments were requested and
            // StoryApi accepts the initial params JSON, passing an empty string when that JSON is
            // null. Nothing new is started in that case.
            if (launch.openComment && (Broker.get().createAgent(StoryApi::class.java).get() as StoryApi)
                    .checkStoryPermission("ChallengeInterceptor", launch.initialParamsJsonString.orEmpty())
            ) {
                BLog.info(
                    "ChallengeInterceptor",
                    "[onIntercept] open current story comment by existing StoryActivity"
                )
                return true
            }
            BLog.error("ChallengeInterceptor", "comment target id is null")
            return false
        }

        // String.toBoolean ignores case, so "TRUE" gives true. Any other non-empty value, an empty
        // value or a missing key gives false.
        val isFromHost = data.uri.getQueryParameter("isFromHost")
            ?.nullIfEmpty()
            ?.toBoolean()
            ?: false
        val loadMore = LoadMoreParams(
            category = LoadMoreCategory.toCategory(isFromHost),
            preHasMore = false,
            nextHasMore = false
        )
        val feedParams = DefaultFeedParams(
            resId = targetId,
            commentTargetId = targetId,
            showComment = launch.openComment,
            commentExtra = launch.initialParamsJsonString ?: params.toJson(),
            feedItemIndex = 0
        )
        val finalParams = StoryInitParams(
            defaultFeed = feedParams,
            loadMoreParams = loadMore,
            reportParams = params.filterValues { it.isNotEmpty() }
                .mapValues { it.value as Any }
                .toMutableMap().apply {
                    if (!containsKey("page_from")) {
                        if (!containsKey("pageFrom")) {
                            put("page_from", "other")
                        }
                    }
                    if (!containsKey("enter_from")) {
                        if (!containsKey("enterFrom")) {
                            put("enter_from", "share")
                        }
                    }
                },
        )
        if (!skipSwitchTab) {
            // Takes the first alive activity that MainApi reports as home. If none exists, or it
            // is not a ComponentActivity, no tab switch happens.
            val mainActivity = AppActivityRecorder.getAliveActivities()
                .firstOrNull { act ->
                    (Broker.get().createAgent(MainApi::class.java).get() as MainApi).isHomeActivity(act)
                } as? ComponentActivity
            // launchWhenResumed defers the switch until that home activity is resumed, so it runs
            // separately from the story launch below.
            mainActivity?.lifecycleScope?.launchWhenResumed {
                mainActivity.switchTab(
                    "challenge",
                    triggerSource = "challenge_detail"
                )
            }
        }
        BLog.info(
            "ChallengeInterceptor",
            "[onIntercept] startStoryActivity, targetId=$targetId, showComment=${launch.openComment}, commentExtraSize=${params.size}, isFromHost=$isFromHost"
        )
        (Broker.get().createAgent(StoryApi::class.java).get() as StoryApi).startStoryActivity(
            "CommonMethods",
            activity,
            finalParams,
        ) { intent ->
            if (activity is BaseLauncherActivity) {
                // NEW_TASK is added only when the source is a launcher activity; other sources
                // start the story in their existing task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        val prepareUrl = data.uri.getQueryParameter("imagePrepareUrl")
        // Warms the bitmap cache for the given URL without waiting for the result; a null caller
        // context is passed.
        if (prepareUrl.isNotEmpty()) {
            val request = ImageRequest.fromUri(prepareUrl)
            Fresco.getImagePipeline().prefetchToBitmapCache(request, null)
        }

        // Uses the home check made on entry, before the story screen was started.
        if (isHomeActivity) {
            // 从首页进入时上报详情页停留 tab。
            PipStayTabReporter.setCurrentPage("inspiration_detail")
        }
        return true
    }

    companion object
}
