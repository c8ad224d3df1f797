/*
 * Shows a story feed page's cover image and keeps it laid out around the input area below it.
 * `onViewCreated` binds the views and wires the retry button, then `initObserver` subscribes to
 * the feed, story and horizontal view models. When the feed state gets an inspiration item,
 * `loadImage2` sends an optional low-resolution and a high-resolution Fresco request through one
 * drawee controller and sizes the view from the item's cover size. Decoded bitmaps are copied and
 * passed on as `LoadCoverImageDoneEvent`, and request outcomes are reported to the fragment on the
 * main thread. Input-area height events drive `adjustImagePosition`, which moves and shrinks the
 * drawee.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.custom.ResolutionLevel
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalEvent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseStoryDelegate
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.bytedance.dreamina.storyimpl.util.coverSize
import com.bytedance.dreamina.storyimpl.util.getCoverUrl
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.image.FrescoUtils
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.ui.activity.getStatusBarHeight
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils

class ImageDelegate(private val fragment: BaseStoryFeedFragment) : BaseStoryDelegate(fragment), MviView {
    /**
     * Bound in `onViewCreated`; reading it earlier throws because it is `lateinit`.
     */
    public lateinit var draweeView: SimpleDraweeView
    public lateinit var loadingView: DreaminaLoadingView
    /**
     * Scoped to the page fragment, so each feed page has its own feed state.
     */
    private val feedViewModel: StoryFeedViewModel by fragment.viewModels()
    /**
     * Shared across the whole activity; used to forward taps and network and input-area events.
     */
    private val storyViewModel: StoryViewModel by fragment.activityViewModels()
    // 使用父Fragment的ViewModelStore
    private val horizontalViewModel: StoryHorizontalViewModel by fragment.createViewModelLazy(
        StoryHorizontalViewModel::class,
        { fragment.requireParentFragment().viewModelStore }
    )
    private lateinit var imageContainer: ConstraintLayout
    /**
     * Reset to false on destroy, on view creation and at the start of every `loadImage2` call.
     */
    var imageLoaded: Boolean = false

    /** Operations on the page wait until the image has loaded. */
    fun isOperationReady(): Boolean = imageLoaded

    /**
     * Clears the flag before the base teardown runs.
     */
    override fun onDelegateDestroy() {
        imageLoaded = false
        super.onDelegateDestroy()
    }

    /**
     * Must run after the views are bound, because several handlers read `draweeView` or
     * `imageContainer` directly.
     */
    private fun initObserver() {
        // 订阅inspiration数据，当数据来临时绘制图片
        subscribe2(
            feedViewModel,
            StoryFeedState::inspirationItem,
        ) { item ->
            if (null == item) return@subscribe2
            // A null item is ignored above, so the image stays as it was until a real item
            // arrives.
            loadImage2(item)
        }

        // 收到SingleTapEvent，但键盘打开情况下
        subscribe3(feedViewModel, StoryFeedEvent.SingleTapEvent::class.java) {
            // Without the keyboard open, the tap is left to this page's other handlers and is not
            // forwarded.
            if ((feedViewModel.currentState() as StoryFeedState).keyboardVisible) {
                // 此时将事件转发给StoryViewModel
                storyViewModel.sendEvent(StoryEvent.SingleTapEvent)
                BLog.debug("ImageDelegate", "[intercepted]SingleTapEvent:$it ${draweeView.translationY}")
            }
        }

        subscribe2(feedViewModel, StoryFeedState::contentVisible) { visible ->
            draweeView.isVisible = visible
        }

        subscribe3(storyViewModel, StoryEvent.ChallengeHeightChangeEvent::class.java) {
            // The event is shared across the activity, so pages other than the one whose item id
            // matches ignore it.
            if (it.inspirationId != (feedViewModel.currentState() as StoryFeedState).inspirationItem?.inspirationId) {
                return@subscribe3
            }

            // A hidden page skips the repositioning and keeps its last translation and scale.
            if (!(feedViewModel.currentState() as StoryFeedState).contentVisible) {
                return@subscribe3
            }
            adjustImagePosition(it.height)
        }

        // This view model lives in the parent fragment's store, so every page under that parent
        // sees the same row-change events.
        subscribe3(horizontalViewModel, StoryHorizontalEvent.ActualVideoChangedEvent::class.java) {
            val itemId = feedViewModel.itemId
            // A page with no item id cannot match either id, so it neither selects nor deselects
            // itself.
            if (itemId.isNullOrEmpty()) return@subscribe3

            // The selected row marks the page showing the current id as selected; otherwise the
            // page that held the last id is deselected.
            if (it.isSelectRow && itemId == it.currentInspirationId) {
                feedViewModel.sendIntent(StoryFeedIntent.SetPageSelected(true))
            } else if (!it.isSelectRow && itemId == it.lastInspirationId) {
                feedViewModel.sendIntent(StoryFeedIntent.SetPageSelected(false))
            }
        }
    }



    // 订阅解码结果，提取Bitmap并捕获异常
    private fun ImageRequest.subscribeBitmapLoadEvent(): ImageRequest {
        // Decodes through the pipeline separately from the drawee controller that later uses this
        // same request.
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(this, null)
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            // Fresco only guarantees this bitmap while the callback runs, so an ARGB_8888 copy is
            // what gets sent on and kept.
            override fun onNewResultImpl(bitmap: Bitmap?) {
                runCatching {
                val realBitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, false)
                if (realBitmap != null) {
                    feedViewModel.sendEvent(StoryFeedEvent.LoadCoverImageDoneEvent(realBitmap))
                    // The copy goes both to the view model as an event and to `onBitmapLoaded`.
                    launchInLifecycle {
                        onBitmapLoaded(bitmap = realBitmap)
                    }
                }
            }.exceptionOrNull()?.let {
                // Any failure in copying or dispatching is logged here and not thrown to the
                // pipeline.
                BLog.logThrowableWithMessage("ImageDelegate","load image bitmap failed",it)
            }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {}
        }, CallerThreadExecutor.getInstance())
        // Returns the same request so it can be chained after `build()`.
        return this
    }

    /**
     * Makes room for an input area of `challengeHeight` px below the image by moving it up first
     * and shrinking it only when moving is not enough.
     */
    fun adjustImagePosition(challengeHeight: Int) {
        // --- 1. 获取所有关键尺寸 ---
        val container = imageContainer
        val containerHeight = container.height

        val drawee = draweeView
        val image = drawee.drawable
        // The laid-out size is used when there is one; otherwise the drawable's intrinsic size is
        // used, and zero if there is no drawable.
        val actualImageHeight = if (drawee.height > 0) {
            drawee.height
        } else {
            image?.intrinsicHeight ?: 0
        }
        val actualImageWidth = if (drawee.width > 0) {
            drawee.width
        } else {
            image?.intrinsicWidth ?: 0
        }


        // Without a usable size the ratios below would be meaningless, so the current transform is
        // left unchanged.
        if (actualImageHeight <= 0 || actualImageWidth <= 0) {
            BLog.warn("ImageDelegate", "图片实际尺寸无效，跳过过渡动画")
            return
        }

        // --- 2. 计算图片原始位置和尺寸范围 ---
        // 2.1 图片顶部位置（初始）
        val imageTopInitial = (containerHeight - actualImageHeight) / 2
        // 2.2 图片底部位置（初始）
        val imageBottomInitial = imageTopInitial + actualImageHeight
        // 2.3 顶部预留空间（状态栏高度）
        val topReserve = hostActivity?.getStatusBarHeight() ?: 0
        // 2.4 允许上移的最大空间（核心限制）
        val maxMoveUp = (imageTopInitial - topReserve).coerceAtLeast(0)
        // 2.5 图片底部空闲空间（初始）
        val bottomFreeSpaceInitial = containerHeight - imageBottomInitial

        // --- 3. 计算目标位置 (Target State) ---

        // 3.1 计算目标移动距离（根据底部空闲空间调整）
        // 需要上移的距离
        val moveOffset = challengeHeight - bottomFreeSpaceInitial
        // 实际上移距离，不小于0
        val actualMoveUp = moveOffset.coerceAtLeast(0)

        // 3.2 情况1：底部空间充足，无需调整
        if (actualMoveUp <= 0) {
            // Resets any earlier translation and scale so a shrinking input area restores the
            // image.
            draweeView.translationY = 0f
            StoryAnimUtils.applyScale(drawee, 1.0f, drawee.width / 2f, 0f)
            BLog.debug("ImageDelegate", "情况1: 底部空间充足，无需调整")
        }
        // 3.3 情况2：仅需上移，无需缩放
        else if (actualMoveUp <= maxMoveUp) {
            // For the 600 px example, the view is moved up 200 px at full scale.
            val moveOffset = -actualMoveUp.toFloat()
            draweeView.translationY = moveOffset
            StoryAnimUtils.applyScale(drawee, 1.0f, drawee.width / 2f, 0f)
            BLog.debug("ImageDelegate", "优先上移: 上移 $moveOffset, 缩放比例 1f")
        }
        // 3.4 情况3：上移到顶后仍需缩放
        else {
            // 先上移到最大允许位置
            val maxMoveOffset = -maxMoveUp.toFloat()
            // For the 900 px example, the view is moved up the full 300 px.
            draweeView.translationY = maxMoveOffset

            // 计算剩余缩放空间
            val remainingOffset = challengeHeight - (maxMoveUp + bottomFreeSpaceInitial)
            if (remainingOffset > 0) {
                // 计算缩放比例
                val shrinkScale = (actualImageHeight - remainingOffset).toFloat() / actualImageHeight

                // 应用缩放，最小为0.1
                StoryAnimUtils.applyScale(drawee, shrinkScale.coerceAtLeast(0.1f), drawee.width / 2f, 0f)
                BLog.debug("ImageDelegate", "情况3: 上移到顶，仍需缩放，缩放比例 $shrinkScale")
            } else {
                StoryAnimUtils.applyScale(drawee, 1.0f, drawee.width / 2f, 0f)
                BLog.debug("ImageDelegate", "情况3: 上移到顶，无需缩放")
            }
        }

        // 4. 根据输入区高度调整圆角
        applyCornerRadius(if (challengeHeight > DisplayUtils.dpToPxRounded(10)) DisplayUtils.dpToPxFloatValue(32) else 0f)
    }

    // 设置圆角，仅在是否需要圆角发生变化时更新
    private fun applyCornerRadius(cornerRadiusPx: Float) {
        // Only compares whether corners are on or off, so a call with a different non-zero radius
        // while corners are already on keeps the old radius.
        if ((cornerRadiusPx > 0) != (draweeView.hierarchy.roundingParams != null)) {
            draweeView.hierarchy.roundingParams =
                if (cornerRadiusPx > 0) RoundingParams.fromCornersRadius(cornerRadiusPx) else null
        }
    }

    /**
     * Can be called again for retry; `setOldController` lets Fresco reuse the existing controller
     * for the new requests.
     */
    fun loadImage2(item: InspirationItem) {
        imageLoaded = false
        val id = item.inspirationId

        // low image
        var lowRequest: ImageRequest? = item.getCoverUrl(ResolutionLevel.LOW)?.nullIfEmpty()?.let { url ->
            ImageRequestBuilder.newBuilderWithSource(FrescoUtils.toUri(url))
                .setRequestListener(object : BaseRequestListener() {
                    override fun onRequestSuccess(request: ImageRequest, requestId: String, isPrefetch: Boolean) {
                        // Request listeners may be called off the main thread, so fragment
                        // callbacks are posted to it.
                        postOrRunOnMainThread {
                            fragment.onLowRequestSucceeded(this@ImageDelegate)
                        }
                        super.onRequestSuccess(request, requestId, isPrefetch)
                    }
                })
                .build()
                .subscribeBitmapLoadEvent()
        }

        // origin image
        val originUrl = item.getCoverUrl(ResolutionLevel.HIGH)
        val request = ImageRequestBuilder.newBuilderWithSource(FrescoUtils.toUri(originUrl))
            .setRequestListener(object : BaseRequestListener() {
                override fun onRequestSuccess(request: ImageRequest, requestId: String, isPrefetch: Boolean) {
                    postOrRunOnMainThread {
                        fragment.onHighRequestSucceeded(this@ImageDelegate)
                    }
                    super.onRequestSuccess(request, requestId, isPrefetch)
                }

                override fun onRequestFailure(
                    request: ImageRequest,
                    requestId: String,
                    throwable: Throwable,
                    isPrefetch: Boolean
                ) {
                    super.onRequestFailure(request, requestId, throwable, isPrefetch)
                    // The base failure handling runs first, then the fragment is told on the main
                    // thread.
                    postOrRunOnMainThread {
                        fragment.onHighRequestFailed(this@ImageDelegate)
                    }
                }
            })
            .build()
            .subscribeBitmapLoadEvent()

        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setAutoPlayAnimations(true)
            .apply {
                // When present, the low-resolution request is the placeholder shown until the
                // high-resolution one arrives.
                if (lowRequest != null) {
                    setLowResImageRequest(lowRequest)
                    BLog.info("ImageDelegate", "use low image, id: $id, origin url: ${request.sourceUri}")
                }
            }
            .setOldController(draweeView.controller)
            .apply {
                // Attaches the inherited controller listener only when one has been set.
                if (controllerListener != null) {
                    setControllerListener(controllerListener)
                }
            }
            .build()
        BLog.info("ImageDelegate", "image, id: $id, origin url: $originUrl")
        draweeView.controller = controller

        // 图片自适应布局
        var imageSize: Pair<Int, Int>? = item.coverSize
        // A missing or non-positive cover size leaves the view's current layout params as they
        // are.
        if (imageSize == null || imageSize.first <= 0 || imageSize.second <= 0) {
            imageSize = null
        }
        // 应用图片尺寸自适应
        if (imageSize != null) {
            updateAspectRatio(
                width = imageSize.first,
                height = imageSize.second
            )
        }
    }


    /**
     * Sets a ConstraintLayout dimension ratio of 1 : (height/width) on the drawee and keeps one
     * side at MATCH_PARENT.
     */
    fun updateAspectRatio(width: Int, height: Int) {
        if (width <= 0 || height <= 0) {
            BLog.warn("ImageDelegate", "图片尺寸无效: width=$width, height=$height")
            return
        }
        var imgRatio = height.toFloat() / width.toFloat()
        BLog.debug("ImageDelegate", "图片高宽比: $imgRatio (高度:宽度 = $height:$width)")
        var layoutParams = draweeView.layoutParams as ConstraintLayout.LayoutParams
        // 下面这个范围越大兼容的图片越多
        if (imgRatio in 1.6f..2.128f) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // A 0 size means match-constraint, so this side is computed from `dimensionRatio`.
            layoutParams.width = 0
            layoutParams.dimensionRatio = "1:$imgRatio"
        } else {
            BLog.debug("ImageDelegate", "使用宽填满、高自适应策略")
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = 0
            layoutParams.dimensionRatio = "1:$imgRatio"
        }
        // Reassigning the params makes the view take the changes when it is next laid out.
        draweeView.layoutParams = layoutParams
    }


    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageLoaded = false
        draweeView = view.findViewById(R.id.story_feed_image_view)
        FrescoUtils.setScaleType(draweeView, ScalingUtils.ScaleType.FIT_CENTER)
        val loadingSimpleView = view.findViewById<DreaminaLoadingView>(R.id.kll_story_loading)
        loadingSimpleView.state = DreaminaLoadingView.State.LOADING
        // The loading view's action sends an offline event when there is no network; when it is
        // online and the state is FAILED, it hides the loading view and reloads the current item.
        loadingSimpleView.setAction {
            if (!NetworkUtils.isNetworkAvailable()) {
                storyViewModel.sendEvent(StoryEvent.NetworkUnavailableEvent)
            } else if (loadingView.state == DreaminaLoadingView.State.FAILED) {
                loadingView.state = DreaminaLoadingView.State.GONE
                (feedViewModel.currentState() as StoryFeedState).inspirationItem?.let {
                    loadImage2(it)
                }
            }
        }

        loadingSimpleView.actionView.apply {
            // Styles the loading view's action button.
            setButtonBackgroundColor(0xFF7C5EE5.toInt(),true)
            setTextColor(Color.WHITE)
        }
        loadingView = loadingSimpleView
        imageContainer = view.findViewById(R.id.ctn_story_cover_image)
        // Called last, once every `lateinit` view it uses has been assigned.
        initObserver()
    }

    companion object {
    }
}
