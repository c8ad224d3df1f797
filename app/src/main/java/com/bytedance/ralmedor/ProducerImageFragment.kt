package com.bytedance.ralmedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.delegate.ProducerImageReporter
import com.bytedance.ralmedor.ui.ProducerImageBottomLayout
import com.bytedance.ralmedor.ui.ProducerImageThumbTabLayout
import com.bytedance.ralmedor.viewmodel.ProducerImageGenerateState
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.ProducerImageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentModel
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.mimenix.ug_share.model.SharePlatform

/**
 * One page of the producer image preview. Its arguments say which producer item it shows and how
 * the page is framed (transition, close button, navigation bar, small chat entrance).
 */
class ProducerImageFragment : Fragment() {

    val producerPosition: Int
        get() = requireArguments().getInt(ARG_POSITION)

    val enableTransition: Boolean
        get() = requireArguments().getBoolean(ARG_DEFERRED_PLAYBACK)

    val showCloseButton: Boolean
        get() = requireArguments().getBoolean(ARG_SHOW_CLOSE_BUTTON)

    val shouldPlayer: Boolean
        get() = requireArguments().getBoolean(ARG_SHOULD_PLAYER)

    val hasSmallChatEntrance: Boolean
        get() = requireArguments().getBoolean(ARG_SMALL_CHAT_ENTRANCE)

    val hasNavigateBar: Boolean
        get() = requireArguments().getBoolean(ARG_HAS_NAVIGATE_BAR)

    val srcMediaType: String
        get() = requireArguments().getString(ARG_SRC_MEDIA_TYPE).orEmpty()

    /** PreviewRecreation when the page was opened with an accessory session key, else Legacy. */
    val compositionDescriptor: ImageViewerLayoutDescriptor
        get() = requireArguments().getString(ARG_ACCESSORY_SESSION_KEY)
            ?.takeIf { it.isNotBlank() }
            ?.let { ImageViewerLayoutDescriptor.PreviewRecreation(it) }
            ?: ImageViewerLayoutDescriptor.Legacy

    /** The preview recreation this page was opened for; its pages save and publish through the share panel. */
    val recreationOwner: ImageViewerLayoutDescriptor.PreviewRecreation?
        get() = compositionDescriptor as? ImageViewerLayoutDescriptor.PreviewRecreation

    fun bottomBarModeFor(info: ProducerImageInfo?): ProducerImagePreviewBottomBarMode =
        resolveBottomBarMode(recreationOwner != null, info)

    /** The producer images, shared by all pages of the activity. */
    val imageModel: ProducerImageModel by activityViewModels()

    /** This page's own model; the bottom layout sends its click events through it. */
    val fragmentModel: ProducerImageFragmentModel by viewModel()

    val downloadManager: ProducerDownloadManager by inject()

    var viewPager: ViewPager2? = null
    var thumbTabLayout: ProducerImageThumbTabLayout? = null
    var bottomLayout: ProducerImageBottomLayout? = null
    var topBarView: View? = null
    var tipView: View? = null

    var isMultiSelect = false
    var isTransitioning = false

    /** Placeholder ids of images still being generated. */
    val pendingGenerateIds = mutableSetOf<String>()

    /** Last download state of the Douyin / Xiaohongshu keys, whose bottom layout is not updated. */
    val downloadStates = mutableMapOf<String, ProducerDownloadState>()

    val downloadActionOwner = ProducerImagePreviewDownloadActionOwner(DirectDouyinPreparationBottomLayoutProvider(this))

    /** Prepares a direct Douyin share of the shown image; its progress goes to the bottom layout. */
    val directDouyinOwner by lazy {
        createImageDirectDouyinPreparationOwner(this, lifecycleScope, DirectDouyinPreparationBottomLayoutProvider(this))
    }

    val imagePagerAdapter by lazy { ImagePagerAdapter(this, currentItem?.images.orEmpty()) }

    val imageReporter by lazy {
        ProducerImageReporter(
            { imageModel.getProducerImage() },
            { currentInfo },
            { currentIndex },
            { producerPosition },
            { isCurrentProducerPage() },
        )
    }

    /** This page's producer item, null until the model holds it. */
    val currentItem: ProducerImageItem?
        get() = imageModel.getItem(producerPosition)

    /** The image index shown in this page's pager. */
    val currentIndex: Int
        get() = viewPager?.currentItem ?: currentItem?.currentIndex ?: 0

    val currentInfo: ProducerImageInfo?
        get() = currentItem?.images?.getOrNull(currentIndex)

    /** The legacy page layout: the image pager and the bottom bar of the shown image. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.producer_image_layout_fragment, container, false)

    /** Binds the pager and the bottom bar, then follows the producer images and the downloads while the view lives. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById<ViewPager2>(R.id.producer_image_preview).apply { adapter = imagePagerAdapter }
        bottomLayout = ProducerImageBottomLayout(view, fragmentModel, imageReporter, recreationOwner == null)
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { collectProducerImageUpdates() }
        scope.launch { downloadManager.getStatesFlow().collect(DownloadStateFlowCollector(this@ProducerImageFragment)) }
        scope.launch { downloadManager.getProgressFlow().collect(DownloadProgressFlowCollector(this@ProducerImageFragment)) }
    }

    /** The download manager keys an image's state and progress by its download URL. */
    fun buildDownloadKey(info: ProducerImageInfo, index: Int): String = info.downloadUrl

    /** Whether the key is the Douyin or Xiaohongshu share platform's. */
    fun isDouyinOrXiaohongshu(key: String): Boolean =
        downloadManager.sharePlatformMap()[key].let { it == SharePlatform.DOUYIN.type || it == SharePlatform.XIAOHONGSHU.type }

    fun updateGenerateState(state: ProducerImageGenerateState) {
        bottomLayout?.onGenerateStateChanged(state)
    }

    fun getCurrentImage(): ProducerImageInfo = currentInfo!!

    fun isCurrentProducerPage(): Boolean = imageModel.imageState.value.currentPosition == producerPosition

    /** Whether the image at index is the one shown now: this producer's page, at that pager index. */
    fun isPageSelected(index: Int): Boolean = isCurrentProducerPage() && currentIndex == index

    fun isPagerIdle(): Boolean = viewPager?.scrollState ?: ViewPager2.SCROLL_STATE_IDLE == ViewPager2.SCROLL_STATE_IDLE

    /** Shows the image the model marks current for this item, once the pager holds it. */
    fun scrollToPendingItem() {
        val target = currentItem?.currentIndex ?: return
        val pager = viewPager ?: return
        if (target in 0 until imagePagerAdapter.itemCount && pager.currentItem != target) {
            pager.setCurrentItem(target, false)
        }
    }

    /** Tints the top bar with the dominant colour of the shown image; the image loads off the main thread. */
    fun updateCurrentCover() {
        val info = currentInfo ?: return
        val url = info.thumbUrl?.takeIf { it.isNotEmpty() } ?: info.previewUrl
        if (url.isEmpty() || view == null) return
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch(Dispatchers.IO) {
            UpdateCoverJob(requireContext().applicationContext, url, owner, this@ProducerImageFragment).invoke()
        }
    }

    /** A new image list: placeholders that left it are no longer awaited. */
    fun onItemsUpdated(images: List<ProducerImageInfo>) {
        pendingGenerateIds.retainAll(images.map { it.placeholderId }.toSet())
    }

    /** Binds the bottom bar to the shown image: generate-more with single generation, the loading limit, the footer hidden with the download. */
    fun refreshBottomLayout() {
        val producerImage = imageModel.getProducerImage()
        bottomLayout?.bind(
            item = currentItem,
            info = currentInfo,
            moreVisible = producerImage.config.enableGenerateSingle,
            maxLoading = producerImage.config.maxConcurrency,
            hideFooter = producerImage.hideDownload,
            previewBottomBarMode = bottomBarModeFor(currentInfo),
        )
    }

    companion object {
        private const val ARG_POSITION = "producer_position"
        private const val ARG_DEFERRED_PLAYBACK = "deferred_playback"
        private const val ARG_SHOW_CLOSE_BUTTON = "show_close_button"
        private const val ARG_SHOULD_PLAYER = "should_player"
        private const val ARG_SMALL_CHAT_ENTRANCE = "has_small_chat_entrance"
        private const val ARG_HAS_NAVIGATE_BAR = "has_navigate_bar"
        private const val ARG_SRC_MEDIA_TYPE = "src_media_type"
        private const val ARG_ACCESSORY_SESSION_KEY = "accessory_session_key"

        fun newInstance(
            position: Int,
            deferredPlayback: Boolean = false,
            showCloseButton: Boolean = false,
            shouldPlayer: Boolean = false,
            hasSmallChatEntrance: Boolean = false,
            hasNavigateBar: Boolean = false,
            srcMediaType: String = "",
            compositionDescriptor: ImageViewerLayoutDescriptor = ImageViewerLayoutDescriptor.Legacy,
        ): ProducerImageFragment {
            return ProducerImageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putBoolean(ARG_DEFERRED_PLAYBACK, deferredPlayback)
                    putBoolean(ARG_SHOW_CLOSE_BUTTON, showCloseButton)
                    putBoolean(ARG_SHOULD_PLAYER, shouldPlayer)
                    putBoolean(ARG_SMALL_CHAT_ENTRANCE, hasSmallChatEntrance)
                    putBoolean(ARG_HAS_NAVIGATE_BAR, hasNavigateBar)
                    putString(ARG_SRC_MEDIA_TYPE, srcMediaType)
                    (compositionDescriptor as? ImageViewerLayoutDescriptor.PreviewRecreation)
                        ?.let { putString(ARG_ACCESSORY_SESSION_KEY, it.accessorySessionKey) }
                }
            }
        }

        /** The pager's form: its page index, transition and navigation bar flags. */
        fun newInstance(
            pageIndex: Int,
            enableTransition: Boolean,
            needLoadingView: Boolean,
            hasNavigateBar: Boolean,
            showNavigateBar: Boolean,
        ): ProducerImageFragment = newInstance(
            position = pageIndex,
            deferredPlayback = enableTransition,
            showCloseButton = needLoadingView,
            shouldPlayer = showNavigateBar,
            hasNavigateBar = hasNavigateBar,
        )
    }
}
