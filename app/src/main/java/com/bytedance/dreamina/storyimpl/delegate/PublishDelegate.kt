/*
 * Shows the progress of a story publish and puts the published item into the story feed.
 * UgcPublishTaskManager callbacks drive a PublishStateController. A lazily built ComposeView draws
 * that state as a SimpleStick bar that can expand into a PublishWindow. The publish button and the
 * RequestStartPublish event both check login and then open short-drama creation. An account
 * listener cancels the pending production and reports the cancel once the user is no longer logged
 * in. Listeners are added in onPreload and onViewCreated and removed in onDestroy and
 * onDelegateDestroy.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.AuthorInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ChallengeInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ContentInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CoverInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.publishapi.PublishApi
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyimpl.InsertMode
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.util.UgcPublishListener
import com.bytedance.dreamina.storyimpl.util.UgcPublishTask
import com.bytedance.dreamina.storyimpl.util.UgcPublishTaskManager
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.storyimpl.widget.publish.SimpleStick
import com.bytedance.dreamina.storyimpl.widget.publish.SimpleStickState
import com.bytedance.dreamina.storyimpl.widget.publish.PublishWindow
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.ToastUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.core.api.LoginService
import com.mimenix.core.ext.toJson7
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.util.DisplayUtils
import org.json.JSONObject
import org.koin.core.component.KoinComponent

/**
 * Links the fragment's portrait publish button, its back image and the upload ComposeView to
 * publish-task callbacks and the story view model.
 */
class PublishDelegate(val fragment: Fragment): StoryDelegate(fragment), KoinComponent {

    lateinit var backImageView: ImageView
    lateinit var publishComposeView: ComposeView
    private lateinit var btnPublish: View

    /**
     * Holds the visibility, progress and cover path that the compose content reads, and runs the
     * mock progress until stopMockProgress in onDestroy.
     */
    val stateController = PublishStateController(fragment.lifecycleScope)

    /**
     * Compose state, so assigning it from onStateChange recomposes SimpleStick with the new state.
     */
    var stickState by mutableStateOf(SimpleStickState.IDLE)

    /**
     * A local copy of the controller's progress that expanding can reset to 0 on its own.
     * PublishWindow counts anything below 100 as still publishing.
     */
    var progress by mutableStateOf(0f)

    /**
     * Built on first access, which is the first onPublishStarted, not at view creation. The back
     * image height is read once at that point and reused for the offset and the bar height. Later
     * layout changes do not update them.
     */
    private val publishWindow by lazy {
        publishComposeView.visibility = View.VISIBLE
        val backImageViewHeight = backImageView.measuredHeight
        // Shifts the view left by half the back image height and adds 10dp. For example, a 100px
        // image at density 2 gives 20 - 50 = -30px.
        publishComposeView.translationX = DisplayUtils.dpToPxFloatValue(10).plus(backImageViewHeight.times(-0.5f))
        publishComposeView.setContent {
            RalmedorTheme {
                // Keyed on the controller's progress, so each change of that value is copied into
                // this delegate's progress state.
                LaunchedEffect(stateController.getState().progress) {
                    this@PublishDelegate.progress = stateController.getState().progress
                }
                val density = LocalDensity.current
                val backImageViewHeightDp = with(density) {
                    backImageViewHeight.toDp()
                }

                // The whole stick is dropped from composition while the controller reports not
                // visible, for example after reset().
                if (stateController.getState().isVisible) {
                    SimpleStick(
                        barHeight = backImageViewHeightDp,
                        state = stickState,
                        onStateChange = { newState ->
                            stickState = newState
                            if (newState == SimpleStickState.EXPANDING) {
                                // Expanding restarts the shown progress at 0 until the next
                                // controller change arrives through the LaunchedEffect. The back
                                // image is hidden so the expanded window takes its place.
                                progress = 0f
                                backImageView.visibility = View.GONE
                            }
                        },
                        thumbContent = {},
                        expandedContent = {
                            PublishWindow(
                                state = PublishState(
                                    isVisible = true,
                                    isPublishing = progress < 100f,
                                    progress = progress,
                                    coverPath = stateController.getState().coverPath
                                ),
                                onRetry = {
                                    stateController.retryPublishTask()
                                },
                                onClose = {
                                    // 处理返回 Story 的点击
                                    stateController.reset()
                                    backImageView.visibility = View.VISIBLE
                                }
                            )
                        }
                    )
                }
            }
        }
        publishComposeView
    }

    /**
     * Registered in onViewCreated after initView, so the lateinit views are set before any
     * callback uses them.
     */
    private val publishUgcListener = object : UgcPublishListener {
        override fun onPublishStarted(id: String) {
            logMessage("[发布开始]$id")
            // The start carries only the task id; the cover already shown stays.
            val coverPath = stateController.getState().coverPath
            // Runs in the delegate's lifecycle. The first call here creates publishWindow, which
            // also makes the ComposeView visible and sets its content.
            this@PublishDelegate.launchInLifecycle {
                publishWindow.visibility = View.VISIBLE
                stateController.finishPublish(0f, coverPath)
                // The mock progress keeps running until stopMockProgress in onDestroy, or whatever
                // the controller does on reset.
                stateController.startMockProgress()
            }
        }

        override fun onPublishSucceeded(inspirationId: String, ugcPublishTask: UgcPublishTask) {
            logMessage("[发布成功]${ugcPublishTask.ugcInspirationInfo.title}: $inspirationId")
            // Adds the item to the feed first. The window stays up for 800 ms before it is reset
            // and the back image returns.
            mockAndInsertStoryFeed(inspirationId, ugcPublishTask)
            postOrRunOnMainThread(800L) {
                stateController.reset()
                backImageView.visibility = View.VISIBLE
            }
        }

        override fun onPublishFailed(
            ugcPublishTask: UgcPublishTask,
            code: Int,
            errorMsg: String
        ) {
            // Only hands the failed task to the controller. Unlike the success path, nothing is
            // reset here, so the window stays open where its onRetry calls retryPublishTask.
            stateController.startPublish(ugcPublishTask)
            logMessage("[发布失败]${ugcPublishTask.ugcInspirationInfo.title}：$errorMsg")
        }
    }

    fun logMessage(message: String) {
        BLog.info(TAG, message)
    }

    /**
     * Builds an InspirationItem from the task's first local media and the logged-in user, then
     * inserts it into the feed. If localMediaList is null or empty, nothing is inserted or logged.
     */
    fun mockAndInsertStoryFeed(inspirationId: String, ugcPublishTask: UgcPublishTask) {
        ugcPublishTask.ugcInspirationInfo.localMediaList?.firstOrNull()?.let { firstMedia ->
            val contentType = if (firstMedia.fileType == PPMediaPickerResult.FileType.VIDEO) 1 else 2
            val inspId = inspirationId
            val content = ugcPublishTask.ugcInspirationInfo.title
            val inspirationItem = InspirationItem(
                inspirationID = inspId,
                title = content,
                coverInfo = CoverInfo(
                    coverImageURL = firstMedia.path
                ),
                contentInfo = ContentInfo(
                    contentURL = firstMedia.path,
                    contentType = contentType,
                    durationMs = firstMedia.duration,
                    height = firstMedia.height,
                    width = firstMedia.width
                ),
                authorInfo = (Broker.get().with(LoginService::class.java).first() as LoginService).let { loginService ->
                    AuthorInfo(
                        id = loginService.userId,
                        nickname = loginService.nickname,
                        avatar = loginService.avatarUrl
                    )
                },
                status = 3
            )

            // Inserts the item in NEXT position and scrolls to it, so the user sees the new post
            // right away.
            storyViewModel.sendIntent(
                StoryIntent.InsertInspiration(
                    item = inspirationItem,
                    mode = InsertMode.NEXT,
                    scrollTo = true
                )
            )
            BLog.debug(TAG, "mockAndInsertStoryFeed: ${inspirationItem.toJson7()}")
        }
    }

    /**
     * doWithLogin runs the creation lambda with the view model's enterFrom value. The lambda asks
     * StoryApi to open short-drama creation with enterFrom "story_publish".
     */
    fun checkLoginAndStartPublish() {
        requireHostActivity().doWithLogin(storyViewModel.enterFrom) {
            (Broker.get().with(StoryApi::class.java).first() as StoryApi).startShortDramaCreation(
                TAG,
                requireHostActivity(),
                ShortDramaInitParams(enterFrom = "story_publish")
            )
        }
        // Sent outside the login lambda, so OnPublishClick fires on every call, whatever the login
        // outcome.
        storyViewModel.sendEvent(StoryEvent.OnPublishClick)
    }

    /**
     * Of the three callbacks, only onTokenUpdated adds behaviour. The other two just delegate to
     * super.
     */
    private val accountListener = object : AccountUpdateListener {
        override fun onAccountChanged() {
            super.onAccountChanged()
        }

        override fun onLoginStateChanged(isLogin: Boolean) {
            super.onLoginStateChanged(isLogin)
        }

        override fun onTokenUpdated(fromPage: String) {
            val isLoggedIn = (Broker.get().with(IAccountService::class.java).first() as IAccountService).isLoggedIn
            // Acts only when a token update leaves the user logged out and the view model still
            // holds a publishProduction.
            if (!isLoggedIn) {
                storyViewModel.currentState.publishProduction?.let { production ->
                    val inspirationId = production.videoPath.hashCode().toString()
                    stateController.reset()
                    backImageView.visibility = View.VISIBLE
                    // The error toast is bound to the fragment so it is dismissed automatically
                    // with it.
                    ToastUtils.bindAutoDismiss(
                        SimpleStatusToast.show(
                            requireHostActivity(),
                            getString(R.string.permission_denied),
                            ToastStatus.ERROR
                        ),
                        fragment
                    )
                    // Reports a cancelled post with no template, timed from publishStartTime. The
                    // cancel flag makes the reason "cancel".
                    reportPostStatus(
                        duration = System.currentTimeMillis().minus(publishStartTime),
                        templateId = null,
                        isSuccess = false,
                        isCancel = true
                    )
                    (Broker.get().with(PublishApi::class.java).first() as PublishApi).publish(inspirationId)
                }
            }
        }
    }

    /**
     * The start time that the cancel report's duration is measured from.
     */
    var publishStartTime = 0L

    /**
     * Registers for account updates and turns each RequestStartPublish event into the same
     * login-checked start as the button.
     */
    override fun onPreload() {
        super.onPreload()
        val accountService = (Broker.get().with(IAccountService::class.java).first() as IAccountService)
        accountService.addAccountUpdateListener(accountListener)
        observeEvent(storyViewModel,
            StoryEvent.RequestStartPublish::class.java) {
            checkLoginAndStartPublish()
        }
    }

    /**
     * Stops the mock progress and unregisters the account listener that onPreload added.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stateController.stopMockProgress()
        val accountService = (Broker.get().with(IAccountService::class.java).first() as IAccountService)
        accountService.removeAccountUpdateListener(accountListener)
    }

    /**
     * Removes the publish listener here, pairing with the addListener in onViewCreated.
     */
    override fun onDelegateDestroy() {
        super.onDelegateDestroy()
        UgcPublishTaskManager.removeListener(publishUgcListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Added after initView because the callbacks touch backImageView and publishComposeView.
        UgcPublishTaskManager.addListener(publishUgcListener)
    }

    /**
     * The debounced click listener keeps rapid taps from starting creation more than once.
     */
    private fun initView(view: View) {
        btnPublish = view.findViewById(R.id.story_portrait_publish)
        backImageView = view.findViewById<ImageView>(R.id.story_portrait_back)
        btnPublish
            .setOnDebouncedClickListener {
                checkLoginAndStartPublish()
            }

        publishComposeView = view.findViewById(R.id.story_portrait_upload_layout)
        // Stays hidden until publishWindow is first accessed and sets it visible.
        publishComposeView.visibility = View.GONE
    }

    /**
     * Turns the inputs into a TemplatePostStatusReporter call. Only templateId, isCancel and
     * reason affect the reported values, along with enterFrom as the source id.
     */
    private fun reportPostStatus(
        duration: Long,
        templateId: String? = null,
        isSuccess: Boolean,
        isCancel: Boolean = false,
        failType: Int? = null,
        reason: String? = null,
        requestLogId: String? = null,
        riskInfo: String? = null,
    ) {
        // A template id of " ab " becomes "ab" and the type "remix". A blank id or null becomes
        // null and the type "story", with an empty inspirationSource.
        val trimmedTemplateId = templateId?.trim()?.takeIf { it.isNotEmpty() }
        val inspirationType = if (trimmedTemplateId != null) "remix" else "story"
        // An explicit reason always wins. Only a cancel with no reason reports "cancel", and
        // otherwise a null reason stays null.
        val statusReason = if (isCancel && reason == null) "cancel" else reason
        val sourceId = storyViewModel.enterFrom
        val inspirationSource = trimmedTemplateId?.let {
            JSONObject().put("template_id", it).toString()
        } ?: ""

        // The source page "remix_detail" and the "post_button" position are fixed for every report
        // from this delegate.
        TemplatePostStatusReporter(
            sourceId,
            "remix_detail",
            "post_button",
            inspirationSource,
            0,
            1,
            inspirationType,
            1,
            statusReason
        ).report()
    }

    companion object {
        /**
         * The log tag for every message from this delegate.
         */
        val TAG = "PublishDelegate".withChgPrefix()
    }
}
