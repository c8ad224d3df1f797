/*
 * Hosts a media picking screen driven by an MVI view model, and returns the selection either to a
 * listener registered under an id from the launching intent or as an activity result. onCreate
 * reads the intent extras, and initView wires the slide-to-dismiss container, the event
 * subscriptions, the state bindings and the window insets. A CommitMedias event runs
 * commitSelection, which filters the selection and passes it through the asset-picker
 * confirmation. Inside that step, with a loading dialog shown, it saves recently used media and
 * runs the media processors, then hands the outcome to deliverResult. Back presses and slide
 * dismissals send a cancel to the same listener id, and onDestroy removes it.
 */
package com.bytedance.dreamina.albumimpl.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.albumapi.AlbumListenerManager
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessorManager
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.DreaminaAlbumResult
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.library.AgentAssetPickerConfirmation
import com.bytedance.dreamina.albumimpl.ui.preview.MediaPreviewFragment
import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyData
import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyDataManager
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.bytedance.dreamina.ui.popup.builder.loading.DreaminaLoading
import com.bytedance.dreamina.ui.utils.DisplayUtils
import com.bytedance.dreamina.ui.widget.slideback.ISlideListener
import com.bytedance.dreamina.ui.widget.slideback.VerticalSlideBackViewContainer
import com.bytedance.dreamina.ui.widget.slideback.VerticalSlideTransformHelper
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.widget.RoundFrameLayout
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import kotlin.math.max

/**
 * Acts as an MviView: it reacts to view-model events and state through subscribeEvent and
 * bindStates, and talks back to the view model only through sendIntent.
 */
class DreaminaAlbumActivityV2 : DreaminaActivity(), MviView {
    companion object {

        // Runs onStop, then dispatches a pre-draw pass while the enter-transition optimizer is active.
        @JvmStatic
        fun dispatchPreDrawAndStop(activity: DreaminaAlbumActivityV2) {
            activity.onStopInternal()
            // The pre-draw pass is skipped when the optimizer has no context, and any throwable
            // from it is swallowed so nothing escapes onStop.
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        (activity as Activity).window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    private lateinit var fragmentContainer: FragmentContainerView
    private lateinit var albumContentLayout: View
    lateinit var albumRoot: VerticalSlideBackViewContainer
    lateinit var albumConfig: AlbumConfig

    /**
     * Base paddings read from the layout before any insets arrive; applyPadding adds each new
     * inset to these bases rather than to the current padding.
     */
    private var rootPaddingTop: Int = 0
    private var contentPaddingBottom: Int = 0

    /**
     * finish and closeAlbum check isInitialized before closing it, so neither throws if initView
     * never assigned it.
     */
    private lateinit var productConfirmation: AgentAssetPickerConfirmation

    /**
     * Built on the first showLoadingDialog call and reused for every later show and dismiss.
     */
    private var loadingDialog: DreaminaLoading? = null

    private val viewModelLazy: Lazy<DreaminaAlbumViewModel> = viewModel()
    private fun getViewModel() = viewModelLazy.value

    /**
     * Key into AlbumListenerManager; when it is null, no listener is notified and deliverResult
     * falls back to setResult.
     */
    private var listenerId: String? = null

    private var logId: String = ""

    private var openTime: Long = 0L

    private val slideTransformHelper = VerticalSlideTransformHelper()

    private fun setupWindowInsets() {
        val root = this
        // Every insets dispatch recomputes the padding and sends the status and navigation bar
        // heights to the view model.
        ViewCompat.setOnApplyWindowInsetsListener(albumRoot) { _, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // Top inset covers both the system bars and a display cutout.
            val topInset = max(
                systemBarInsets.top,
                insets.displayCutout?.safeInsetTop ?: 0
            )
            // Example: with a base top padding of 8 px and a top inset of 24 px, the root gets 32
            // px, and a repeated dispatch still gives 32, not 56.
            root.applyPadding(topInset, navBarInsets.bottom)
            getViewModel().sendIntent(
                DreaminaAlbumIntent.UpdateSystemBarStatus(
                    statusBarHeight = topInset,
                    navigateBarHeight = navBarInsets.bottom
                )
            )

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Asks for an initial dispatch so padding is applied without waiting for a later layout
        // change.
        ViewCompat.requestApplyInsets(albumRoot)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before initView, which looks up views by id.
        setContentView(2131558476)
        // Missing extras leave the listener id null and the open time 0; logId and openTime go
        // with every cancel and result callback.
        listenerId = intent?.getStringExtra("key_album_listener_id")
        logId = intent?.getStringExtra("key_album_log_id") ?: ""
        openTime = intent?.getLongExtra("key_album_open_time", 0L) ?: 0L
        initView()
        overridePendingTransition(
            2130771995,
            2130772002
        )
    }

    private fun initView() {
        fragmentContainer = findViewById(R.id.album_fragment_container)
        albumContentLayout = findViewById(R.id.album_content_layout)
        albumRoot = findViewById(R.id.album_root)
        // Read before setupWindowInsets installs its listener, so the stored bases never include
        // an inset.
        rootPaddingTop = albumRoot.paddingTop
        contentPaddingBottom = albumContentLayout.paddingBottom

        slideTransformHelper.attachToActivity(albumRoot)
        albumRoot.addSlideListener(object : ISlideListener {
            override fun onContainerCreated(
                container: RoundFrameLayout
            ) {
                // Rounds the slide container's corners to 20 dp.
                container.setCornerRadii(
                    DisplayUtils.dp2px(20), DisplayUtils.dp2px(20)
                )
            }

            override fun onSlideStart() {
            }

            override fun onSlideProgress(progress: Float) {
            }

            // When isOpen is false, the slide counts as a dismissal: the selection is cleared, the
            // album closes and the listener gets a cancel.
            override fun onSlideStateChanged(isOpen: Boolean) {
                if (isOpen) {
                    return
                }
                clearSelectedMedia()
                closeAlbum()
                listenerId?.let {
                    AlbumListenerManager.getListener(it)?.onSelectCancel(logId = logId, openTime = openTime)
                }
                // Zero animation ids replace the close transition, so no exit animation plays
                // after the slide.
                overridePendingTransition(0, 0)
            }

        })

        // A missing extra, or one of another type, falls back to a default AlbumConfig.
        val config = intent.getSerializableExtra("key_album_config") as? AlbumConfig
        albumConfig = config ?: AlbumConfig()
        val processors =
            (intent.getSerializableExtra("key_album_media_processors") as? List<*>)
                ?: emptyList<Any>()
        val processorManager = MediaProcessorManager(
            albumConfig,
            processors.filterIsInstance<MediaProcessor>()
        )
        // isActive lets the confirmation check whether the activity is still finishing or
        // destroyed before it acts.
        productConfirmation = AgentAssetPickerConfirmation(
            album = getViewModel(),
            fragments = supportFragmentManager,
            isActive = { !isFinishing && !isDestroyed }
        )

        subscribeEvent(getViewModel(), DreaminaAlbumEvent.CommitMedias::class.java) {
            // With the agent asset picker enabled, the commit runs in its own coroutine in
            // lifecycleScope, which is cancelled with the activity.
            if (albumConfig.enableAgentAssetPicker) {
                lifecycleScope.launch {
                    commitSelection(processorManager)
                }
            } else {
                commitSelection(processorManager)
            }
        }

        subscribeEvent(getViewModel(), DreaminaAlbumEvent.NavigateToPreview::class.java) {
            // The preview fragment is added over the whole content view and put on the back stack,
            // so Back pops it before reaching onBackPressed's album logic.
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, MediaPreviewFragment())
                .addToBackStack(null)
                .commit()
        }

        // Sliding is enabled only when the state allows it, the category panel is hidden and the
        // config turns slide-back on.
        bindStates(
            getViewModel(),
            DreaminaAlbumState::canSliding,
            DreaminaAlbumState::recyclerViewY,
            DreaminaAlbumState::categoryVisible
        ) { canSliding, _, categoryVisible ->
            albumRoot.enableSlide = canSliding && !categoryVisible && albumConfig.enableSlideBack
        }

        // Runs last, after the base paddings above have been captured.
        setupWindowInsets()
    }

    /**
     * Reads the current view-model state once, so media selected later is not part of this commit.
     */
    private suspend fun commitSelection(processorManager: MediaProcessorManager) {
        val state = getViewModel().uiState
        // Example: three selected items, two from the current page type, commit only those two.
        val selectedForCommit = if (state.albumConfig.onlySelectCurSourceType) {
            state.selectedMedia.filter { it.source == state.currentPageType }
        } else {
            state.selectedMedia
        }
        val commitResult = productConfirmation.confirmSelection(
            selectedForCommit,
            { it.isSuccess }
        ) { _ ->
            showLoadingDialog()
            try {
                handleSaveLatestUseMedias()
                processorManager.openAlbum(
                    logId,
                    selectedForCommit
                )
            } finally {
                hideLoadingDialog()
            }
        }

        // A null confirmation result delivers nothing, and the activity stays open.
        commitResult?.let {
            deliverResult(
                it.first.copy(productTokens = it.second)
            )
        }
    }

    /**
     * A listener's onSelectDown callback takes priority; the activity does not finish itself on
     * that path, while with no callback it returns RESULT_OK and finishes.
     */
    private fun deliverResult(result: DreaminaAlbumResult) {
        val listener = listenerId?.let { AlbumListenerManager.getListener(it) }
        var hasResult = false
        listener?.onSelectDown?.let {
            hasResult = true
            it.invoke(this, result, logId, openTime)
        }
        if (!hasResult) {
            val data = Intent().apply {
                putExtra("result_key_album_result", result as Serializable)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun finish() {
        // Closes the confirmation before the activity finishes.
        if (::productConfirmation.isInitialized) {
            productConfirmation.close()
        }
        super.finish()
        // The slide transform is reset after the base finish.
        slideTransformHelper.onSlideReset()
    }

    /**
     * Saves all selected images and videos, not only the committed subset, and returns at once
     * when the config hides recently used media.
     */
    suspend fun handleSaveLatestUseMedias() {
        val finalState = getViewModel().uiState
        if (!finalState.albumConfig.showLatestUsedMedia) {
            return
        }
        val selectedMedias = finalState.selectedMedia
            .filter { it.isImage || it.isVideo }
            .map {
                // Type code 1 marks an image and 2 a video; items that are neither are filtered
                // out above.
                val type = if (it.isImage) 1 else 2
                RecentlyData(
                    it.id,
                    it.source,
                    it.type,
                    System.currentTimeMillis(),
                    it.assetId,
                    type,
                    (Broker.getInstance()
                        .createAgent(
                            IAccountService::class.java
                        ).getService() as IAccountService)
                        .updateTime
                        .toString()
                )
            }
        RecentlyDataManager.saveRecentlyUsedData(selectedMedias)
    }

    /**
     * Calls the base finish directly, so unlike this class's finish it does not reset the slide
     * transform.
     */
    fun closeAlbum() {
        if (::productConfirmation.isInitialized) {
            productConfirmation.close()
        }
        super.finish()
    }

    fun showLoadingDialog() {
        // Runs inside launchInLifecycle; the dialog is cancelable, so the user can close it while
        // processing continues.
        launchInLifecycle {
            if (loadingDialog == null) {
                loadingDialog = DreaminaPopup.createLoadingBuilder()
                    .cancelable(true)
                    .createDialog(this@DreaminaAlbumActivityV2)
            }
            loadingDialog?.show()
        }
    }

    fun hideLoadingDialog() {
        launchInLifecycle {
            // Dismissal is skipped once the activity is finishing or destroyed.
            if (!isFinishing && !isDestroyed) {
                loadingDialog?.dismiss()
            }
        }
    }

    fun clearSelectedMedia() {
        getViewModel().sendIntent(DreaminaAlbumIntent.ClearSelectedMedia)
    }

    /**
     * Gives the companion's static helper access to the base onStop.
     */
    fun onStopInternal() {
        super.onStop()
    }

    override fun onStop() {
        // Routes onStop through the companion so the base onStop runs before the optional pre-draw
        // pass.
        dispatchPreDrawAndStop(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.close()
        // Removes the listener so its entry in AlbumListenerManager is dropped once the screen is
        // gone.
        listenerId?.let {
            AlbumListenerManager.removeListener(it)
        }
        slideTransformHelper.cancelAnimation()
    }

    override fun onBackPressed() {
        // A first Back press only hides the category panel; the album stays open and the selection
        // is kept.
        if (getViewModel().uiState.categoryVisible) {
            getViewModel().sendIntent(DreaminaAlbumIntent.SetCategoryVisible(false))
            return
        }
        clearSelectedMedia()
        // The selection is cleared before the default back handling, and the listener gets its
        // cancel afterwards.
        super.onBackPressed()
        listenerId?.let {
            AlbumListenerManager.getListener(it)?.onSelectCancel(logId = logId, openTime = openTime)
        }
    }

    private fun applyPadding(topInset: Int, bottomInset: Int) {
        val rootPadding = rootPaddingTop + topInset
        // setPadding is called only when a value changes, which avoids redundant layout requests
        // on repeated insets dispatches.
        if (albumRoot.paddingTop != rootPadding) {
            albumRoot.setPadding(
                albumRoot.paddingLeft,
                rootPadding,
                albumRoot.paddingRight,
                albumRoot.paddingBottom
            )
        }

        val contentPadding = contentPaddingBottom + bottomInset
        if (albumContentLayout.paddingBottom != contentPadding) {
            albumContentLayout.setPadding(
                albumContentLayout.paddingLeft,
                albumContentLayout.paddingTop,
                albumContentLayout.paddingRight,
                contentPadding
            )
        }
    }

}
