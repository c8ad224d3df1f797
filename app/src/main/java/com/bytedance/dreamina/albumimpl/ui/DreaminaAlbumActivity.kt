/*
 * Hosts the album picker screen: it reads a listener id, log id, open time, album config and media
 * processors from the launching intent, fits the album layout under the system bars, and routes
 * view-model events either to preview fragments or to committing the selection. A commit filters
 * the selected media and hands them to the confirmation helper, which runs a block that shows a
 * loading dialog while recent media are saved and the processor manager runs. The result then goes
 * to the registered listener's onSelectDown, or back through setResult. Slide-to-finish and back
 * both report onSelectCancel to the same listener, and onDestroy unregisters it.
 */
package com.bytedance.dreamina.albumimpl.ui

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.albumapi.AlbumListenerManager
import com.bytedance.dreamina.albumapi.IAlbumListener
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessorManager
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.DreaminaAlbumResult
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.library.AgentAssetPickerConfirmation
import com.bytedance.dreamina.albumimpl.ui.preview.ImagePreviewFragment
import com.bytedance.dreamina.albumimpl.ui.preview.MediaPreviewFragment
import com.bytedance.dreamina.albumimpl.ui.preview.VideoPreviewFragment
import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyData
import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyDataManager
import com.bytedance.dreamina.albumimpl.ui.widget.TopToBottomFinishLayout
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.infrastructure.extensions.showSystemUi
import com.mimenix.ui.activity.applySystemBarFlag
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DreaminaAlbumActivity : DreaminaActivity(), MviView {

    companion object {}

    private lateinit var rootContainer: ViewGroup
    lateinit var albumRoot: TopToBottomFinishLayout
    private lateinit var fragmentContainer: FragmentContainerView
    /**
     * Layout values captured once in initView before any insets arrive; applyInsets always adds
     * the inset to these bases, so repeated insets passes replace the offset instead of stacking
     * it.
     */
    private var baseTopMargin: Int = 0
    private var basePaddingBottom: Int = 0
    lateinit var albumConfig: AlbumConfig
    /**
     * Assigned in initView; finish checks isInitialized before closing it.
     */
    private lateinit var productConfirmation: AgentAssetPickerConfirmation

    private val viewModel: DreaminaAlbumViewModel by viewModel()

    // 唯一ID标识，用于接收选择结果回调
    var albumListenerId: String? = null
    
    // 打开时上报的log_id，select_down/select_cancel回传  
    var albumLogId: String = ""
    
    // select down/select_cancel回传
    var albumOpenTime: Long = 0
    
    /**
     * Created lazily on the first showLoadingDialog and reused for later commits.
     */
    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.album_activity_main)
        // Missing extras leave a null id, an empty log id and an open time of 0; with a null id,
        // cancels are not reported and results go through setResult.
        albumListenerId = intent?.getStringExtra("key_album_listener_id")
        albumLogId = intent?.getStringExtra("key_album_log_id") ?: ""
        albumOpenTime = intent?.getLongExtra("key_album_open_time", 0) ?: 0
        // initView must run first because setupEdgeToEdge uses the lateinit rootContainer it
        // assigns.
        initView()
        setupEdgeToEdge()
    }

    override fun onStop() {
        // Stops through the wrapper, then dispatches one pre-draw pass when the optimizer has a
        // context; any throwable from that dispatch is swallowed, so stopping still completes.
        performStop()
        // 启用转场崩溃优化时，主动分发一次 pre-draw
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }

    fun performStop() {
        super.onStop()
    }

    private fun setupEdgeToEdge() {
        // 启用Edge-to-Edge模式
        enableEdgeToEdge()
        
        // 显示系统UI
        showSystemUi()
        applySystemBarFlag(false)

        // 设置状态栏和导航栏的外观
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.white)
        // API 30 and above use the platform insets controller, older versions the compat
        // controller; both request light status and navigation bar appearance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        }

        // The listener returns the insets unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootContainer) { _, insets ->
            onWindowInsetsApplied(insets)
        }
        
        // Forces an insets pass so the margins are applied even if insets were dispatched before
        // the listener was set.
        ViewCompat.requestApplyInsets(rootContainer)
    }

    private fun onWindowInsetsApplied(insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val cutout = insets.displayCutout
        // Takes the larger of the status bar and the cutout safe area, e.g. a 24px bar with a 32px
        // cutout gives 32.
        val statusHeight = maxOf(systemBars.top, cutout?.safeInsetTop ?: 0)
        applyInsets(statusHeight, navInsets.bottom)
        // The same heights are pushed into view-model state so state-driven UI can size itself
        // against the bars.
        viewModel.sendIntent(DreaminaAlbumIntent.UpdateSystemBarStatus(statusHeight, navInsets.bottom))
        return insets
    }

    private fun initView() {
        rootContainer = findViewById(R.id.root_container)
        fragmentContainer = findViewById(R.id.album_fragment_container)
        albumRoot = findViewById(R.id.album_root)
        // If the layout params are not margin params, the base is 0 and applyInsets leaves the top
        // margin alone.
        baseTopMargin = (albumRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        basePaddingBottom = albumRoot.paddingBottom
        albumRoot.setOnFinishListener {
            finish()
            
            // select_cancel回传
            albumListenerId?.let { listenerId ->
                val albumListener = AlbumListenerManager.getListener(listenerId)
                albumListener?.onSelectCancel(albumLogId, albumOpenTime)
            }
        }

        // A missing extra or one of another type falls back to a default AlbumConfig.
        albumConfig = intent.getSerializableExtra("key_album_config")
            .let { it as? AlbumConfig } ?: AlbumConfig()
        
        // 接受传递过来的Processor
        @Suppress("UNCHECKED_CAST")
        val processors = (intent.getSerializableExtra("key_album_media_processors") as? List<MediaProcessor> ?: emptyList())
        // One manager per activity, captured by the commit observer below.
        val mediaProcessorManager = MediaProcessorManager(albumConfig, processors)
        // The lambda lets the helper check that the activity is neither finishing nor destroyed.
        productConfirmation = AgentAssetPickerConfirmation(
            viewModel,
            supportFragmentManager,
            { !isFinishing && !isDestroyed }
        )

        observeEvent(viewModel, DreaminaAlbumEvent.CommitMedias::class.java) {
            // With the agent asset picker enabled, the suspending commit runs in a new
            // lifecycleScope coroutine so the observer returns at once; otherwise the observer
            // itself suspends until the commit finishes.
            if (albumConfig.enableAgentAssetPicker) {
                lifecycleScope.launch {
                    commitSelection(manager = mediaProcessorManager)
                }
            } else {
                commitSelection(manager = mediaProcessorManager)
            }
        }

        // Each preview is added over the whole content view and pushed on the back stack, so back
        // removes it.
        observeEvent(viewModel, DreaminaAlbumEvent.NavigateToPreview::class.java) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MediaPreviewFragment())
                .addToBackStack(null)
                .commit()
        }

        observeEvent(viewModel, DreaminaAlbumEvent.NavigateToImagePreview::class.java) { _ ->
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ImagePreviewFragment())
                .addToBackStack(null)
                .commit()
        }

        observeEvent(viewModel, DreaminaAlbumEvent.NavigateToVideoPreview::class.java) { _ ->
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, VideoPreviewFragment())
                .addToBackStack(null)
                .commit()
        }

        bindStates(viewModel,
            DreaminaAlbumState::canSliding,
            DreaminaAlbumState::recyclerViewY,
            DreaminaAlbumState::categoryVisible
        ) { canSliding, yRange, categoryVisible ->
            albumRoot.banSliding = categoryVisible || !albumConfig.enableSlideBack
            albumRoot.canSliding = canSliding
            yRange?.let {
                val (top, bottom) = it
                albumRoot.canSlidingTop = top
                albumRoot.canSlidingBottom = bottom
            }
        }
    }

    fun showLoadingDialog() {
        // Runs through launchInLifecycle; the dialog is cancelable and is bound to this activity's
        // lifecycle by DialogUtils.
        launchInLifecycle {
            if (loadingDialog == null) {
                loadingDialog = DreaminaPopup.createLoadingBuilder()
                    .cancelable(true)
                    .createDialog(this@DreaminaAlbumActivity)
                    .let { DialogUtils.bindLifecycle(it, this@DreaminaAlbumActivity) }
            }
            loadingDialog?.show()
        }
    }

    fun hideLoadingDialog() {
        launchInLifecycle {
            // Dismisses only while the activity is still alive.
            if (!isFinishing && !isDestroyed) {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.close()

        // Drops the listener once the screen is gone, so the manager no longer holds it.
        albumListenerId?.let {
            AlbumListenerManager.removeListener(it)
        }
    }

    override fun onBackPressed() {
        val state = viewModel.currentState()
        // The first back press only closes the category panel and keeps the screen open.
        if (state.categoryVisible) {
            viewModel.sendIntent(DreaminaAlbumIntent.SetCategoryVisible(false))
            return
        }
        super.onBackPressed()
        
        // select_cancel回传
        albumListenerId?.let { listenerId ->
            val albumListener: IAlbumListener? = AlbumListenerManager.getListener(listenerId)
            albumListener?.onSelectCancel(albumLogId, albumOpenTime)
        }
    }

    /**
     * Writes only changed values, to avoid needless relayouts. Example: base top margin 8 with a
     * 32px status bar gives 40; base bottom padding 0 with a 48px navigation bar gives 48.
     */
    private fun applyInsets(systemBarTopPx: Int, systemBarBottomPx: Int) {
        (albumRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.let { margin ->
            val targetTopMargin = baseTopMargin + systemBarTopPx
            if (margin.topMargin != targetTopMargin) {
                margin.topMargin = targetTopMargin
                albumRoot.layoutParams = margin
            }
        }
        val targetBottomPadding = basePaddingBottom + systemBarBottomPx
        if (albumRoot.paddingBottom != targetBottomPadding) {
            albumRoot.setPadding(
                albumRoot.paddingLeft,
                albumRoot.paddingTop,
                albumRoot.paddingRight,
                targetBottomPadding
            )
        }
    }

    override fun finish() {
        // Closes the confirmation helper before the activity finishes.
        if (::productConfirmation.isInitialized) {
            productConfirmation.close()
        }
        super.finish()
    }

    suspend fun saveLatestUsedMedias() {
        val state = viewModel.currentState()
        // Reads the flag from view-model state, not from the albumConfig field.
        if (!state.albumConfig.showLatestUsedMedia) {
            return
        }
        
        val mediaList = state.selectedMedia
            .filter { it.isImage || it.isVideo }
        
        val recentlyUseDataList = mediaList
            .map { media ->
                val fileType = if (media.isImage) 1 else 2
                // Each entry takes the current time and the account service's updateTime as a
                // string; the service is looked up through Broker once per item.
                RecentlyData(
                    media.id,
                    media.source,
                    media.type,
                    System.currentTimeMillis(),
                    media.assetId,
                    fileType,
                    (Broker.getInstance().with(IAccountService::class.java).first() as IAccountService)
                        .updateTime.toString()
                )
            }
        
        // Runs inside the commit block, before the processor manager gets the media.
        RecentlyDataManager.saveRecentlyUsedData(recentlyUseDataList)
    }

    private suspend fun commitSelection(manager: MediaProcessorManager) {
        val state = viewModel.currentState()
        // When enabled, keeps only the media whose source matches the current page, e.g. picks
        // from two sources commit only those of the page being shown.
        val commitedMedia = if (state.albumConfig.onlySelectCurSourceType) {
            state.selectedMedia.filter { it.source == state.currentPageType }
        } else {
            state.selectedMedia
        }
        // Gets the media, a success predicate and a block that shows the loading dialog, saves
        // recent media, then runs the processor manager, with the dialog hidden in finally even if
        // either step throws. A null result returns early, so nothing is delivered and the screen
        // stays open.
        val commitResult = productConfirmation.confirmSelection(
            commitedMedia,
            { it.isSuccess },
            { _ ->
                showLoadingDialog()
                try {
                    saveLatestUsedMedias()
                    manager.openAlbum(albumLogId, commitedMedia)
                } finally {
                    hideLoadingDialog()
                }
            }
        ) ?: return
        // The first element is the album result and the second is copied into productTokens.
        val resultMedias = commitResult.first
        returnResult(
            resultMedias.copy(
                productTokens = commitResult.second
            )
        )
    }

    private fun returnResult(result: DreaminaAlbumResult) {
        // When a listener exposes onSelectDown, it receives the result and this method does not
        // finish the activity. Otherwise the result is returned under "result_key_album_result"
        // and the activity finishes.
        val onSelectDown = albumListenerId?.let { AlbumListenerManager.getListener(it)?.onSelectDown }
        if (onSelectDown != null) {
            onSelectDown.invoke(this@DreaminaAlbumActivity, result, albumLogId, albumOpenTime)
        } else {
            setResult(RESULT_OK, Intent().apply {
                putExtra("result_key_album_result", result)
            })
            finish()
        }
    }
}
