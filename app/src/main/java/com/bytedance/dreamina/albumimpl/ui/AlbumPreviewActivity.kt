/*
 * Shows a full-screen black container that previews a list of media items and returns the user's
 * selection to the caller. A caller builds the launch intent with createIntent. onCreate reads
 * those extras and quits at once if no preview media arrived. Otherwise it seeds the view model
 * with an InitPreview intent and places one of three preview fragments, chosen by the preview
 * type. Commit and close events from the view model both end in finish, which writes the view
 * model's current selected media as the result. System bar heights are measured after the first
 * layout pass and sent to the view model.
 */
package com.bytedance.dreamina.albumimpl.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.ui.preview.ImagePreviewFragment
import com.bytedance.dreamina.albumimpl.ui.preview.MediaPreviewFragment
import com.bytedance.dreamina.albumimpl.ui.preview.VideoPreviewFragment
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.infrastructure.extensions.showSystemUi
import com.mimenix.ui.activity.applyNavigationBarFlag
import com.mimenix.ui.activity.applyStatusBarFlag
import com.mimenix.ui.activity.applySystemBarFlag
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlbumPreviewActivity : DreaminaActivity(), MviView {

    private val viewModel: DreaminaAlbumViewModel by viewModel()

    /**
     * Guards setSelectedMediaResult so the result is set at most once per instance, even if finish
     * is reached more than once, for example by an event and then another exit.
     */
    private var resultSent = false

    /**
     * Set by createRootLayout, so the root layout must be built before the fragment transaction in
     * onCreate uses this id.
     */
    private var containerId: Int = View.NO_ID

    override fun finish() {
        // The result is written here, not in the event handlers, so every path that calls finish
        // reports the selection. That includes the empty-media exit in onCreate, which runs before
        // InitPreview.
        setSelectedMediaResult()
        super.finish()
    }

    private fun createRootLayout(): FrameLayout = FrameLayout(this).apply {
        containerId = View.generateViewId()
        id = containerId
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
    }

    private fun setupSystemBars(rootView: View) {
        enableEdgeToEdge()
        showSystemUi()
        applySystemBarFlag(isTransparent = false)
        applyNavigationBarFlag(isTransparent = true)
        applyStatusBarFlag(isTransparent = true)
        // navigation bar color resource
        window.navigationBarColor = ContextCompat.getColor(this, 2131233398)
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        // Insets are read in a posted task so the root view has been laid out by the time they are
        // measured.
        rootView.post { postSystemBarStatus() }
    }

    private fun postSystemBarStatus() {
        // getRootWindowInsets can give null, and then no height update is sent and nothing
        // retries.
        ViewCompat.getRootWindowInsets(window.decorView)?.let { insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            viewModel.handleIntent(
                DreaminaAlbumIntent.UpdateSystemBarStatus(
                    statusBarHeight = statusBarHeight,
                    navigateBarHeight = navigationBarHeight,
                )
            )
        }
    }

    private fun setupEventHandlers() {
        // Both events only call finish; the result itself is set inside finish.
        subscribeEvent(viewModel, DreaminaAlbumEvent.CommitMedias::class.java) {
            finish()
        }
        subscribeEvent(viewModel, DreaminaAlbumEvent.Close::class.java) {
            finish()
        }
    }

    private fun createPreviewFragment(): Fragment {
        // A missing or unknown type falls back to the mixed media preview, so a value of 5 gives
        // MediaPreviewFragment.
        return when (intent.getIntExtra(KEY_ALBUM_PREVIEW_TYPE, PREVIEW_TYPE_MEDIA)) {
            PREVIEW_TYPE_IMAGE -> ImagePreviewFragment()
            PREVIEW_TYPE_VIDEO -> VideoPreviewFragment()
            else -> MediaPreviewFragment()
        }
    }

    private fun setSelectedMediaResult() {
        if (resultSent) {
            return
        }
        resultSent = true
        // RESULT_OK is set even when the selection is empty. The selection is copied into an
        // ArrayList so it can be stored as a Serializable extra.
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(
                    RESULT_KEY_ALBUM_PREVIEW_SELECTED_MEDIA,
                    ArrayList((viewModel.currentState.selectedMedia)),
                )
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = createRootLayout()
        setContentView(rootView)
        setupSystemBars(rootView)
        val medias = intent.getListExtra<MediaResource>(KEY_ALBUM_PREVIEW_MEDIAS)
        // With no media there is nothing to preview. Returning here skips view model setup, event
        // subscription and the fragment commit.
        if (medias.isEmpty()) {
            finish()
            return
        }
        initPreview(medias)
        setupEventHandlers()

        // savedInstanceState is not checked, so every onCreate commits a new preview fragment into
        // the container.
        supportFragmentManager.commit {
            replace(containerId, createPreviewFragment())
        }
    }

    private fun initPreview(medias: List<MediaResource>) {
        val albumConfig: AlbumConfig =
            if (intent.getSerializableExtra("key_album_config") is AlbumConfig) {
                intent.getSerializableExtra("key_album_config") as AlbumConfig
            } else {
                AlbumConfig()
            }
        val selectedMedia = intent.getListExtra<MediaResource>(KEY_ALBUM_PREVIEW_SELECTED_MEDIA)
        // Defaults to 0 when absent and is not range-checked here; the index is passed as given.
        val selectedMediaIndex = intent.getIntExtra(KEY_ALBUM_PREVIEW_INITIAL_INDEX, 0)
        val currentPageType: AlbumDataSource =
            if (intent.getSerializableExtra(KEY_ALBUM_PREVIEW_CURRENT_PAGE_TYPE) is AlbumDataSource) {
                intent.getSerializableExtra(KEY_ALBUM_PREVIEW_CURRENT_PAGE_TYPE) as AlbumDataSource
            } else {
                // Falls back to the source of the initially shown item, else ASSET. For example,
                // index 3 with two medias gives ASSET.
                medias.getOrNull(selectedMediaIndex)?.source ?: AlbumDataSource.ASSET
            }
        viewModel.handleIntent(
            DreaminaAlbumIntent.InitPreview(
                albumConfig = albumConfig,
                selectedMedia = selectedMedia,
                previewMedias = medias,
                previewInitialIndex = selectedMediaIndex,
                currentPageType = currentPageType,
            ),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Intent.getListExtra(key: String): List<T> {
        val list =
            getSerializableExtra(key) as? List<T>

        return list ?: emptyList()
    }

    companion object {
        private const val KEY_ALBUM_PREVIEW_INITIAL_INDEX = "key_album_preview_initial_index"
        private const val KEY_ALBUM_PREVIEW_TYPE = "key_album_preview_type"
        private const val KEY_ALBUM_PREVIEW_SELECTED_MEDIA = "key_album_preview_selected_media"
        /**
         * Callers read the result with this key; its value is an ArrayList of the selected
         * MediaResource items.
         */
        const val RESULT_KEY_ALBUM_PREVIEW_SELECTED_MEDIA =
            "result_key_album_preview_selected_media"
        private const val KEY_ALBUM_PREVIEW_MEDIAS = "key_album_preview_medias"

        private const val KEY_ALBUM_PREVIEW_CURRENT_PAGE_TYPE = "key_album_preview_current_page_type"

        private const val PREVIEW_TYPE_MEDIA = 0
        private const val PREVIEW_TYPE_IMAGE = 1
        private const val PREVIEW_TYPE_VIDEO = 2

        /**
         * previewType is compared against the private PREVIEW_TYPE values, and any other number
         * gives the mixed preview. Lists are copied into ArrayLists so they can be put as
         * Serializable extras.
         */
        fun createIntent(
            context: Context,
            albumConfig: AlbumConfig,
            currentPageType: AlbumDataSource,
            selectedMedia: List<MediaResource>,
            previewMedias: List<MediaResource>,
            initialIndex: Int,
            previewType: Int,
        ): Intent {
            return Intent(context, AlbumPreviewActivity::class.java).apply {
                putExtra("key_album_config", albumConfig)
                putExtra(KEY_ALBUM_PREVIEW_CURRENT_PAGE_TYPE, currentPageType)
                putExtra(KEY_ALBUM_PREVIEW_SELECTED_MEDIA, ArrayList(selectedMedia))
                putExtra(KEY_ALBUM_PREVIEW_MEDIAS, ArrayList(previewMedias))
                putExtra(KEY_ALBUM_PREVIEW_INITIAL_INDEX, initialIndex)
                putExtra(KEY_ALBUM_PREVIEW_TYPE, previewType)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Flush pending pre-draw work while the transition crash optimizer is active
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
