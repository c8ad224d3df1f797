/*
 * Exposes the story feature to other modules: it opens the story screen, short-drama creation and
 * drama publishing, builds the story fragment, and runs the flow that turns a story-outline JSON
 * into a conversation. The outline flow parses the JSON, optionally shows a detail sheet, makes
 * sure the user is logged in on the main thread, submits the outline on the IO dispatcher, and
 * then opens the returned schema on the main thread. Every outcome is mapped to a result type
 * rather than thrown, except cancellation and failures while opening the publish screen. The
 * preview path shares a BooleanRef between the sheet's start button and the submission coroutine
 * so only one submission runs at a time.
 */
package com.bytedance.dreamina.storyimpl.spi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyapi.model.StoryOutlineConversationResult
import com.bytedance.dreamina.storyapi.model.StoryOutlinePreviewCallbacks
import com.bytedance.dreamina.storyapi.model.StoryOutlinePreviewResult
import com.bytedance.dreamina.storyimpl.StoryActivity
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationActivity
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaInputSubmitCoordinator
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitResult
import com.bytedance.dreamina.storyimpl.shortdrama.createReportContext
import com.bytedance.dreamina.storyimpl.shortdrama.openSchema
import com.bytedance.dreamina.storyimpl.shortdrama.toStoryOutlineContext
import com.bytedance.dreamina.storyimpl.shortdrama.data.ShortDramaCreationDataParser
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.publish.DramaPublishActivity
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.storyimpl.shortdrama.widget.StoryOutlineDetailSheet
import com.bytedance.dreamina.storyimpl.shortdrama.widget.StoryOutlineDetailSheetConfig
import com.bytedance.dreamina.storyimpl.util.StoryCommercialTextResolver
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.ext.setExtra
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.core.utils.string
import com.mimenix.log.BLog
import com.mimenix.util.showToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Stateless apart from the shared log tag, so each call works only with the context and parameters
 * it is given.
 */
class StoryImpl : StoryApi {

    /**
     * 启动Story Activity
     *
     * @param caller 来源业务侧（便于日志定位）
     * @param context 用于启动Activity的Context
     * @param params 初始化参数
     * @param bundle 附加到Intent的Bundle，可为null
     * @param intentHandler 启动前对Intent的处理
     */
    override fun startStoryActivity(
        caller: String,
        context: Context,
        params: StoryInitParams,
        bundle: Bundle?,
        intentHandler: Function1<Intent, kotlin.Unit>,
    ) {
        BLog.info(logTag, "[startStoryActivity] caller:$caller")
        val intent = Intent(context, StoryActivity::class.java)
        // Extras are written before intentHandler runs, so the handler sees them and can overwrite
        // or add to them before launch.
        intent.setExtra("EXTRA_PARAMS", params)
        intent.putExtra("EXTRA_BUNDLE", bundle)
        intentHandler(intent)
        launchIntent(context, intent)
    }

    /**
     * 打开当前前台Story页面的评论
     *
     * @param caller 来源业务侧（便于日志定位）
     */
    override fun checkStoryPermission(caller: String, sceneName: String): Boolean {
        BLog.info(logTag, "[openCurrentStoryComment] caller:$caller")
        // Only a StoryActivity that is neither finishing nor destroyed counts; with none found the
        // method returns false without dispatching anything.
        val activity = AppActivityRecorder.findActivity {
            it is StoryActivity && !it.isFinishing && !it.isDestroyed
        } as? StoryActivity ?: return false
        // The result is whatever the activity's back-press dispatch for sceneName reports.
        return activity.dispatchBackPressed(sceneName)
    }

    override fun startShortDramaCreation(
        caller: String,
        context: Context,
        params: ShortDramaInitParams,
        intentHandler: Function1<Intent, kotlin.Unit>,
    ) {
        BLog.info(logTag, "[startShortDramaCreation] caller:$caller")
        ShortDramaCreationActivity.start(context, params, intentHandler)
    }

    override fun startDramaPublish(
        caller: String,
        context: Context,
        params: DramaPublishLaunchParams,
        intentHandler: Function1<Intent, kotlin.Unit>,
    ) {
        var publishParams = params
        // For this caller the report map is copied and page_from is set, replacing any existing
        // value. For example {"a":"1"} becomes {"a":"1","page_from":"generate_item_preview"}, and
        // the caller's params stay unchanged.
        if (caller == "ProducerFragment") {
            publishParams = params.copy(
                reportParams = params.reportParams.toMutableMap().apply {
                    put("page_from", "generate_item_preview")
                }
            )
        }
        BLog.info(
            logTag,
            "[startDramaPublish] caller=$caller, isFirstPublish=${publishParams.isFirstPublish}, episodes=${publishParams.episodes.size}"
        )
        val startAt = SystemClock.elapsedRealtime()
        // The start event always reports a cost of 0; the success or fail event reports the time
        // elapsed since startAt, e.g. 1045 − 1000 = 45 ms.
        ShortDramaTechReportHelper.reportPublishHandoffStage(
            stage = "native_publish_open",
            status = "start",
            costMs = 0L,
            caller = caller,
            params = publishParams
        )
        runCatching {
            DramaPublishActivity.start(context, publishParams, caller, intentHandler)
        }.onSuccess {
            ShortDramaTechReportHelper.reportPublishHandoffStage(
                stage = "native_publish_open",
                status = "success",
                costMs = SystemClock.elapsedRealtime() - startAt,
                caller = caller,
                params = publishParams
            )
        }.onFailure { throwable ->
            ShortDramaTechReportHelper.reportPublishHandoffStage(
                stage = "native_publish_open",
                status = "fail",
                costMs = SystemClock.elapsedRealtime() - startAt,
                caller = caller,
                params = publishParams,
                errorCode = 32001,
                errorMsg = ShortDramaTechReportHelper.toErrorMessage(throwable)
            )
            // The failure is reported first and then rethrown, so the caller still sees the
            // exception from opening the publish screen.
            throw throwable
        }
    }

    override fun getStoryPath(caller: String): String {
        BLog.info(logTag, "[resolveShortDramaPreviewPublishTip] caller:$caller")
        // A null tip text becomes an empty string, so callers never receive null.
        return StoryCommercialTextResolver.getTipText().orEmpty()
    }

    override suspend fun requestOutlineConversation(
        caller: String,
        context: Context,
        storyOutlineJson: String,
    ): StoryOutlineConversationResult {
        // Callers get a Failure result instead of an exception when the context cannot host
        // fragments or the activity is already going away.
        val activity = context as? FragmentActivity
            ?: return StoryOutlineConversationResult.Failure(
                errorCode = "unsupported_context",
                errorMessage = "context is not FragmentActivity"
            )
        if (activity.isFinishing || activity.isDestroyed) {
            return StoryOutlineConversationResult.Failure(
                errorCode = "unsupported_context",
                errorMessage = "activity is unavailable"
            )
        }

        val outline = runCatching {
            // The early return inside getOrElse leaves the whole function, so any parse exception
            // becomes an invalid_params Failure that carries the exception message.
            ShortDramaCreationDataParser().parseStoryOutline(storyOutlineJson)
        }.getOrElse { throwable ->
            return StoryOutlineConversationResult.Failure(
                errorCode = "invalid_params",
                errorMessage = throwable.message ?: "storyOutline is invalid"
            )
        }

        return submitStoryOutlineConversation(activity, caller, outline)
    }

    /**
     * isInputStillValid is checked on the main thread after login and before submitting. The
     * preview sheet uses it to abort if the sheet was closed in the meantime; direct callers
     * default to always valid.
     */
    suspend fun submitStoryOutlineConversation(
        activity: FragmentActivity,
        caller: String,
        outline: ShortDramaStoryOutline,
        isInputStillValid: () -> Boolean = { true },
    ): StoryOutlineConversationResult {
        val baseReportContext = createReportContext("use_inspiration")
        // Every report field is tied to the outline id. hidesInspirationSource is true only for
        // the caller "inspiration_feed_hidden_source".
        val storyOutlineReportContext = baseReportContext.copy(
            pageFrom = "inspiration",
            dramaCreateType = "sample",
            sampleDramaScriptId = outline.id,
            templateContentType = "sample_drama_script",
            templateInfo = ShortDramaTrackingHelper.buildTemplateParams(outline.id),
            dramaScriptId = outline.id,
            hidesInspirationSource = caller == "inspiration_feed_hidden_source"
        )
        val attempt = ShortDramaSubmitAttempt(storyOutlineReportContext.toStoryOutlineContext()).also {
            // The submit click is reported before any precheck, so cancelled logins and closed
            // pages still count as clicks.
            it.reportSubmitClick()
        }
        val accountService =
            Broker.get().createAgent(IAccountService::class.java).first() as IAccountService
        // Login can take user interaction, which is why the activity and input are checked again
        // afterwards.
        val isLoggedIn = requireStoryOutlineLogin(activity, accountService)
        if (!isLoggedIn) {
            attempt.reportPrecheck("fail", "login_cancel")
            return StoryOutlineConversationResult.UserActionHandled
        }
        // This check runs on Main because it reads activity state and may touch the fragment
        // manager through isInputStillValid.
        val canContinue = withContext(Dispatchers.Main) {
            !activity.isFinishing && !activity.isDestroyed && isInputStillValid()
        }
        if (!canContinue) {
            attempt.reportPrecheck("fail", "page_unavailable")
            return StoryOutlineConversationResult.UserActionHandled
        }

        // 仅提交过程的异常转为失败结果，取消需继续抛出
        val result = try {
            withContext(Dispatchers.IO) {
                ShortDramaInputSubmitCoordinator().submitOutline(
                    outline = outline,
                    enterFrom = "use_inspiration",
                    reportContext = attempt.reportContext,
                    attempt = attempt
                )
            }
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops normally instead of showing
            // a submit_failed message.
            throw throwable
        } catch (throwable: Throwable) {
            return StoryOutlineConversationResult.Failure(
                errorCode = "submit_failed",
                errorMessage = throwable.message ?: "submit story outline failed"
            )
        }

        // A mobile-bind requirement counts as handled by the user flow, so it produces no error
        // message.
        return when (result) {
            is ShortDramaSubmitResult.Success -> openStoryOutlineConversation(activity, result)
            is ShortDramaSubmitResult.Failed -> StoryOutlineConversationResult.Failure(
                errorCode = "submit_failed",
                errorMessage = result.message
            )
            is ShortDramaSubmitResult.MobileBindRequired -> StoryOutlineConversationResult.UserActionHandled
        }
    }

    suspend fun openStoryOutlineConversation(
        activity: FragmentActivity,
        result: ShortDramaSubmitResult.Success
    ): StoryOutlineConversationResult {
        // The whole open step runs on Main because openSchema starts UI from the activity.
        return withContext(Dispatchers.Main) {
            val dialogOpenStartAt = SystemClock.elapsedRealtime()
            val opened = openSchema(activity, result.schema)
            ShortDramaTechReportHelper.reportDialogFlowOpen(
                schema = result.schema,
                monitor = result.monitor,
                costMs = SystemClock.elapsedRealtime() - dialogOpenStartAt,
                openSuccess = opened.toString()
            )
            if (opened) {
                StoryOutlineConversationResult.ConversationOpened
            } else {
                StoryOutlineConversationResult.Failure(
                    errorCode = "open_failed",
                    errorMessage = 2130906149.string
                )
            }
        }
    }

    suspend fun requireStoryOutlineLogin(
        activity: FragmentActivity,
        accountService: IAccountService
    ): Boolean {
        return withContext(Dispatchers.Main) {
            // An already logged-in user skips the login UI entirely.
            if (accountService.isLoggedIn) {
                return@withContext true
            }
            // The coroutine suspends until the login callback fires. If the callback never fires,
            // it stays suspended until cancelled.
            suspendCancellableCoroutine { continuation ->
                accountService.requireLogin(activity, "use_inspiration") { success ->
                    if (continuation.isActive) {
                        continuation.resume(success)
                    }
                }
            }
        }
    }

    override fun previewOutline(
        caller: String,
        context: Context,
        storyOutlineJson: String,
        fullScreen: Boolean
    ): StoryOutlinePreviewResult {
        // Delegates with a default StoryOutlinePreviewCallbacks, so the preview behaves the same
        // but without caller hooks.
        return previewOutlineWithCallbacks(
            caller,
            context,
            storyOutlineJson,
            fullScreen,
            StoryOutlinePreviewCallbacks()
        )
    }

    /**
     * 提交所选大纲，提交过程中忽略重复触发
     */
    private fun submitOutlineCreation(
        submitted: Ref.BooleanRef,
        activity: FragmentActivity,
        caller: String,
        outline: ShortDramaStoryOutline
    ) {
        // The flag is set synchronously on the calling thread before launching, so a second tap
        // that arrives before the coroutine starts is already rejected.
        if (submitted.element) return
        submitted.element = true
        activity.lifecycleScope.launch {
            try {
                // The input counts as valid only while a fragment tagged StoryOutlineDetailSheet
                // is still attached. If the user closed the sheet during login, the submit stops
                // with page_unavailable.
                val result = submitStoryOutlineConversation(activity, caller, outline) {
                    activity.supportFragmentManager.findFragmentByTag("StoryOutlineDetailSheet") != null
                }
                when (result) {
                    StoryOutlineConversationResult.ConversationOpened -> {
                        (activity.supportFragmentManager.findFragmentByTag("StoryOutlineDetailSheet") as? StoryOutlineDetailSheet)
                            ?.dismissAllowingStateLoss()
                    }
                    StoryOutlineConversationResult.UserActionHandled -> Unit
                    is StoryOutlineConversationResult.Failure -> {
                        showToast(result.errorMessage)
                    }
                }
            } finally {
                // Resetting in finally re-enables the start button after any outcome, including
                // cancellation when the activity's lifecycle scope ends.
                submitted.element = false
            }
        }
    }

    override fun previewOutlineWithCallbacks(
        caller: String,
        context: Context,
        storyOutlineJson: String,
        fullScreen: Boolean,
        callbacks: StoryOutlinePreviewCallbacks
    ): StoryOutlinePreviewResult {
        BLog.info(logTag, "[openStoryOutlinePreview] caller:$caller, fullScreen:$fullScreen")
        val activity = context as? FragmentActivity
            ?: return StoryOutlinePreviewResult.Failure(
                code = "unsupported_context",
                message = "context is not FragmentActivity"
            )
        if (activity.isFinishing || activity.isDestroyed) {
            return StoryOutlinePreviewResult.Failure(
                code = "unsupported_context",
                message = "activity is unavailable"
            )
        }

        // Parse failures are logged here, unlike in requestOutlineConversation, and mapped to the
        // same invalid_params result.
        val outline = runCatching {
            ShortDramaCreationDataParser().parseStoryOutline(storyOutlineJson)
        }.getOrElse { throwable ->
            BLog.info(logTag, "[openStoryOutlinePreview] invalid params", throwable)
            return StoryOutlinePreviewResult.Failure(
                code = "invalid_params",
                message = throwable.message ?: "storyOutline is invalid"
            )
        }

        // One flag per opened sheet, shared by the start-click lambda and submitOutlineCreation.
        val submitted = Ref.BooleanRef()
        runCatching {
            // An existing sheet with the same tag is dismissed first, so the tag lookups used
            // during submission find the new sheet.
            val manager = activity.supportFragmentManager
            (manager.findFragmentByTag("StoryOutlineDetailSheet") as? StoryOutlineDetailSheet)
                ?.dismissAllowingStateLoss()
            val sheet = StoryOutlineDetailSheet.newInstance(
                outline = outline,
                config = StoryOutlineDetailSheetConfig(
                    isFullScreen = fullScreen
                ),
                onStartClick = { previewOutline ->
                    if (!submitted.element) {
                        callbacks.onUse.invoke()
                        submitOutlineCreation(submitted, activity, caller, previewOutline)
                    }
                },
                onShow = callbacks.onShow,
                onDismissRequest = callbacks.onBack
            )
            // Any exception from creating or adding the sheet is logged and returned as
            // open_failed.
            with(FragmentUtils) { sheet.addFragment(manager, "StoryOutlineDetailSheet") }
        }.onFailure { throwable ->
            BLog.error(logTag, "[openStoryOutlinePreview] open failed", throwable)
            return StoryOutlinePreviewResult.Failure(
                code = "open_failed",
                message = throwable.message ?: "open story outline preview failed"
            )
        }
        // Success only means the sheet was added; the user's later actions are reported through
        // the callbacks and toasts.
        return StoryOutlinePreviewResult.Success
    }

    /**
     * 获取Story页面的fragment
     *
     * @param caller 来源业务侧（便于日志定位）
     * @param params 初始化参数，为null时使用默认参数
     */
    override fun createStoryFragment(
        caller: String,
        params: StoryInitParams,
        bundle: Bundle
    ): DelegateFragment {
        BLog.info(logTag, "[getStoryFragment] caller:$caller")
        // The params and bundle are passed through unchanged to the fragment factory.
        return StoryFragment.newInstance(params, bundle)
    }

    private fun launchIntent(context: Context, intent: Intent) {
        // The hook is given the same Intent object just before it is started.
        StartMainActivityHook.beforeStartActivity(intent)
        context.startActivity(intent)
    }

    companion object {
        /**
         * Built once per process and shared by every log call in this class.
         */
        private val logTag = "StoryImpl".withChgPrefix()
    }
}
