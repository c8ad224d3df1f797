/*
 * Shows one image inspiration on a detail page. It finds the item whose id matches the fragment
 * arguments in the shared inspirations data, sets up the image and like view models, and loads the
 * image through Fresco, with an optional low-resolution preview. A successful request enables the
 * page and clears the network error, and a failed full-image request sets that error. When an
 * intermediate or final image arrives, the drawee's height is sized to the image's aspect ratio.
 * Layout listeners on the root and content views keep the blurred background's bottom guideline
 * just below where the content starts; initBaseView adds them once per root, and onDestroyView
 * removes them.
 */
package com.bytedance.ralmedor.inspiration

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.delegate.InspirationImageDelegate
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.entity.VideoStatus
import com.bytedance.ralmedor.inspiration.entity.trackingContent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationImageIntent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationImageViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeIntent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeViewModel
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.ui.widget.BlurredCoverBackgroundView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ForwardingControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.image.FrescoUtils
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.log.BLog
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspirationImageFragment : BaseInspirationFragment() {
    private var rootView: View? = null
    private var contentView: View? = null
    /**
     * Both view models are resolved lazily through Koin and scoped to this fragment, so every
     * initView call sends its intents to the same instances.
     */
    private val imageViewModel by viewModel<InspirationImageViewModel>()
    private val likeViewModel by viewModel<InspirationLikeViewModel>()

    /**
     * A layout pass of either the root or the content view recomputes the blurred background
     * guideline. The bounds passed to the callback are ignored because updateGuidelines reads the
     * current sizes itself.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        updateGuidelines()
    }

    /**
     * The delegate is created and registered at construction, so it already exists when onCreate
     * gives it the detail item.
     */
    private val imageDelegate = InspirationImageDelegate(this)

    init {
        addDelegate(imageDelegate)
    }

    override fun getLayoutResId() = R.layout.inspiration_image_fragment

    override fun enter() {
        super.enter()
    }

    override fun leave() {
        super.leave()
    }

    /**
     * Rebuilds the whole page on the current view. initBaseView skips re-registering because the
     * root is unchanged, and it does nothing once the view is gone.
     */
    override fun onRetry() {
        val root = view ?: return
        initView(root)
    }

    override fun onShareClick() {
        showSharePanel("image", ShareItemInfoType.IMAGE.type)
    }

    override fun onMoreOptionsClick() {
        showMorePanel("image", ShareItemInfoType.IMAGE.type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDelegateItem()
    }

    /**
     * If detailItem is null, the delegate keeps the item it already had.
     */
    private fun initDelegateItem() {
        detailItem?.let {
            imageDelegate.item = it
        }
    }

    /**
     * The listeners are detached and the references dropped while the views still exist, so no
     * destroyed view keeps a callback into this fragment.
     */
    override fun onDestroyView() {
        clearLayoutListeners()
        super.onDestroyView()
    }

    /**
     * Removal uses the same listener instance that initBaseView added, so it detaches exactly
     * those registrations.
     */
    private fun clearLayoutListeners() {
        rootView?.removeOnLayoutChangeListener(layoutChangeListener)
        contentView?.removeOnLayoutChangeListener(layoutChangeListener)
        rootView = null
        contentView = null
    }

    private fun initBaseView(rootView: View) {
        // initView and onViewSizeChanged both call this, so the same root must not get a second
        // copy of the listener.
        if (this.rootView == rootView) return

        // When a different root arrives, the listeners on the old root and content view are
        // removed first. Only the current pair can then trigger updateGuidelines.
        clearLayoutListeners()

        rootView.addOnLayoutChangeListener(layoutChangeListener)
        this.rootView = rootView
        this.contentView = rootView.findViewById<View>(R.id.content).also {
            it.addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    private fun isOwnInspiration(item: InspirationDetailItem): Boolean {
        // A null originItem compares null with the user id string, so it counts as not owned.
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService
        return item.originItem?.uid == accountService.userId.toString()
    }

    override fun initView(rootView: View) {
        initBaseView(rootView)
        // The page stays disabled until markOpened runs after an image request succeeds.
        updateEnabled(false)
        val inspirationId = requireArguments().getString("extra_inspiration_id") ?: ""
        // If no loaded item carries this id, initialisation stops here and the page stays
        // disabled.
        val initItem = viewModel.inspirationsData.value?.items?.find {
            it.inspirationId == inspirationId
        } ?: return

        // Both view models are initialised before the disabled check, so like state is set up even
        // for an item that will be invalidated.
        imageViewModel.sendIntent(InspirationImageIntent.Init(initItem))
        likeViewModel.sendIntent(
            InspirationLikeIntent.InitLike(
                pageToken,
                initItem.inspirationId,
                initItem.interactInfo.likeCount,
                initItem.interactInfo.isLiked,
                initItem.inspirationType.trackingContent()
            )
        )

        // A disabled image invalidates the page and skips the top buttons and all image loading.
        if (initItem.imageItem?.status == VideoStatus.DISABLE) {
            invalidate(true)
            return
        }

        updateTopButtons(rootView, isOwnInspiration(initItem))

        val container = rootView.findViewById<ViewGroup>(R.id.container)
        val blurredBackgroundView = rootView.findViewById<BlurredCoverBackgroundView>(R.id.image_container)
        // Without an image item, the top buttons are set but no background or image is loaded.
        val item = initItem.imageItem ?: return
        val coverImageUri = initItem.originItem?.coverInfo?.compressedCoverImageURL
        // The sharp background URL falls back to the item's own image URL when the origin cover
        // URL is missing. The compressed URI has no fallback and may be null.
        val coverImageUrl = initItem.originItem?.coverInfo?.coverImageURL
            ?: item.imageUrl

        blurredBackgroundView.setImage(coverImageUri, coverImageUrl)
        val imageView = rootView.findViewById<SimpleDraweeView>(R.id.draw_view)
        FrescoUtils.setScaleType(imageView, ScalingUtils.ScaleType.FIT_CENTER)
        // Both callbacks resize the view, so a low-res preview already gives it the right height
        // before the full image lands.
        val listener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                super.onFinalImageSet(id, imageInfo, animatable)
                imageInfo?.let {
                    updateImageLayout(imageView, it.width, it.height)
                }
            }

            override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                super.onIntermediateImageSet(id, imageInfo)
                imageInfo?.let {
                    updateImageLayout(imageView, it.width, it.height)
                }
            }
        }

        var lowImageRequest: ImageRequest? = null
        // Request listeners call these from Fresco's callbacks, so the UI changes are handed to
        // postOrRunOnMainThread.
        fun markOpened() {
            postOrRunOnMainThread {
                updateEnabled(true)
                netError(false)
            }
        }

        fun markFailed() {
            postOrRunOnMainThread {
                netError(true)
            }
        }

        // A preview is built only when this fragment shows the inspiration the lynx model opened
        // with. The first publish item id is then loaded as the low-res source. Its success also
        // enables the page, but its failure does nothing, so only a failed full image shows the
        // network error.
        lynxModel?.publishItemIds?.firstOrNull()?.let { prepareInspirationId ->
            if (inspirationId == lynxModel?.initInspirationId) {
                lowImageRequest = ImageRequestBuilder.newBuilderWithSource(
                    FrescoUtils.toUri(prepareInspirationId)
                ).setRequestListener(object : BaseRequestListener() {
                    override fun onRequestSuccess(request: ImageRequest, requestId: String, isPrefetch: Boolean) {
                        markOpened()
                        super.onRequestSuccess(request, requestId, isPrefetch)
                    }

                    override fun onRequestFailure(
                        request: ImageRequest,
                        requestId: String,
                        throwable: Throwable,
                        isPrefetch: Boolean
                    ) {
                        super.onRequestFailure(request, requestId, throwable, isPrefetch)
                    }
                }).build()
            }
        }

        val imageRequest = ImageRequestBuilder.newBuilderWithSource(
            FrescoUtils.toUri(item.imageUrl)
        ).setRequestListener(object : BaseRequestListener() {
            override fun onRequestSuccess(request: ImageRequest, requestId: String, isPrefetch: Boolean) {
                markOpened()
                super.onRequestSuccess(request, requestId, isPrefetch)
            }

            override fun onRequestFailure(
                request: ImageRequest,
                requestId: String,
                throwable: Throwable,
                isPrefetch: Boolean
            ) {
                super.onRequestFailure(request, requestId, throwable, isPrefetch)
                markFailed()
            }
        }).build()

        // Animated images start playing as soon as they are set.
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(true)

        lowImageRequest?.let {
            controller.setLowResImageRequest(it)
            BLog.info("InspirationImageFragment", "use low image, id: ${inspirationId}, prepare url: ${lynxModel?.publishItemIds}, origin url: ${item.imageUrl}")
        }

        // Passing the view's current controller lets a retry reuse it. The forwarding listener
        // keeps any listener already on the builder and adds the sizing listener after it.
        val finalController = controller
            .setOldController(imageView.controller)
            .setControllerListener(
                ForwardingControllerListener<ImageInfo>().apply {
                    controller.controllerListener?.let { addListener(it) }
                    addListener(listener)
                }
            )
            .build()
        BLog.info("InspirationImageFragment", "image, id: ${inspirationId}, origin url: ${item.imageUrl}")
        imageView.controller = finalController
    }

    override fun onViewSizeChanged(rootView: View, topMargin: Int, bottomMargin: Int) {
        // The top guideline sits 52dp below the top inset. For example, a 24px inset with 52dp at
        // 3x density (156px) gives a guideline at 180px.
        rootView.findViewById<Guideline>(R.id.guide_inspiration_safe_top).setGuidelineBegin(topMargin + DisplayUtils.dpToPx(52))
        rootView.findViewById<Guideline>(R.id.guide_inspiration_safe_bottom).setGuidelineEnd(bottomMargin)
        // Registering here as well covers size changes that arrive before initView. The guideline
        // is recomputed at once instead of waiting for the next layout pass.
        initBaseView(rootView)
        updateGuidelines()
    }

    // Sizes the image view's height to the image's aspect ratio once the view has a width.
    fun updateImageLayout(view: SimpleDraweeView, width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        // Before the first layout, or while a layout is pending, the width is not reliable. A
        // one-shot listener waits for the next layout and removes itself on its first call.
        if (!view.isLaidOut || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    if (view.width <= 0) return
                    // Height follows the image ratio. For example, a 1080px-wide view showing an
                    // 800x600 image gets 1080*600/800 = 810px.
                    val newHeight = (view.width.toFloat() * height / width).roundToInt()
                    val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
                    // An unchanged height is left alone to avoid requesting another layout.
                    if (params.height == newHeight) return
                    params.height = newHeight
                    view.layoutParams = params
                }
            })
        } else if (view.width > 0) {
            // The same ratio calculation is applied immediately when the view already has a
            // settled, non-zero width.
            val newHeight = (view.width.toFloat() * height / width).roundToInt()
            val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
            if (params.height == newHeight) return
            params.height = newHeight
            view.layoutParams = params
        }
    }

    private fun updateGuidelines() {
        val root = this.rootView ?: return
        val content = this.contentView ?: return
        // A zero height means the views have not been measured yet, so nothing is changed.
        if (root.height <= 0 || content.height <= 0) return
        // This is the distance from the content's top to the root's bottom. For example, a 2000px
        // root with content at 1400 gives 600, and the margin becomes 600 plus 104dp (312px at 3x)
        // = 912.
        val height = root.height - content.top
        if (height <= 0) {
            return
        }
        val guide = root.findViewById<Guideline>(R.id.guide_blurred_background_bottom)
        val margin = (height + DisplayUtils.dpToPx(104))
        val params = (guide.layoutParams as? ConstraintLayout.LayoutParams) ?: return
        // Setting the guideline only on change avoids a layout pass that would fire the same
        // listener again.
        if (params.guideEnd != margin) {
            guide.setGuidelineEnd(margin)
        }
    }

    override fun handleDeleteInspiration(item: InspirationDetailItem) {
        super.handleDeleteInspiration(item)
    }

    companion object {
        /**
         * The inspiration id is stored under the key that initView reads back. The lynx model is
         * stored as a Gson JSON string.
         */
        fun newInstance(
            inspirationId: String,
            pageToken: String,
            lynxModel: InspirationLynxModel,
        ) = InspirationImageFragment().apply {
            val args = Bundle()
            args.putString("extra_inspiration_id", inspirationId)
            args.putString("extra_page_token", pageToken)
            args.putString("extra_inspiration_lynx_model", Gson().toJson(lynxModel))
            arguments = args
        }
    }
}
