/*
 * Shows one image page inside a pager: a full-size drawee view with a looping Lottie spinner
 * centred on top, plus an optional ultra-HD scan overlay. On each bind it picks the item's image
 * source, which is the previewUrl or else the local asset file of an AgentImageInfo. It registers
 * a session with the fragment under a fresh key, prepares the scan overlay, and starts the load
 * through ImageVM. The load listener toggles the spinner, feeds results to
 * ProducerImageController, updates or fails the session, and wires the overlay once an image is
 * shown. Payload binds either fall back to a full bind or only adjust the request priority tag and
 * playback state. recycle undoes the session and overlay work.
 */
package com.bytedance.ralmedor.adapter

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bytedance.ralmedor.ProducerImageFragment
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.imageviewer.UltraHdScanLightCache
import com.bytedance.ralmedor.imageviewer.UltraHdScanLightView
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ImageLoadConfig
import com.bytedance.ralmedor.viewmodel.ImageVM
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentModel
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.assetPath
import com.bytedance.photodraweeview.PhotoDraweeView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.GenericDraweeView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import java.util.concurrent.atomic.AtomicLong
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * getItem maps an adapter position to its item. preloadJob is invoked only when an item has
 * neither a preview URL nor a local asset file to load.
 */
class ImageViewHolder(
    view: View,
    val fragment: ProducerImageFragment,
    private val imageVM: ImageVM,
    private val getItem: (position: Int) -> ProducerImageInfo,
    private val preloadJob: () -> Unit
) : ImagePagerAdapter.BaseImageViewHolder(view) {

    companion object {
        /**
         * Shared by every holder, so session keys never repeat within the process; the first keyed
         * bind produces "image_1", the next "image_2".
         */
        private val imageIdCounter = AtomicLong(0)

        /**
         * The child ids must match the findViewById calls in init. isPhoto chooses a
         * PhotoDraweeView, which init then configures for scaling, or a plain SimpleDraweeView.
         */
        fun createLayout(context: Context, isPhoto: Boolean): FrameLayout =
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                addView(
                    (if (isPhoto) PhotoDraweeView(context) else SimpleDraweeView(context)).apply {
                        id = R.id.drawee_view
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        // The scale type is set on both the View and the drawee hierarchy, so the
                        // drawee draws the actual image FIT_CENTER as well.
                        hierarchy?.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
                    }
                )
                addView(
                    LottieAnimationView(context).apply {
                        id = R.id.image_loading
                        // Fixed 60dp square, centred over the image.
                        val size = DisplayUtils.dpToPxRounded(60)
                        layoutParams = FrameLayout.LayoutParams(
                            size,
                            size
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        setAnimation("pippit_loading_white.json")
                        repeatCount = LottieDrawable.INFINITE
                        // The spinner plays from creation; later code only changes its visibility.
                        playAnimation()
                    }

                )
            }
    }

    // 对于 PhotoDraweeView，使用父类类型声明 imageView，方便兼容
    private lateinit var imageView: GenericDraweeView
    private lateinit var loadingView: LottieAnimationView
    lateinit var controller: ProducerImageController

    private val fragmentModel: ProducerImageFragmentModel by fragment.viewModel()

    fun getImageView(): GenericDraweeView = imageView
    fun getLoadingView(): LottieAnimationView = loadingView
    /**
     * Reset to false on each bind and set to true by the first intermediate or final image. While
     * it is false, bindUltraHdScan does not wire the overlay or mark the URL done.
     */
    private var imageLoaded = false
    
    // 当前绑定的图片标识（用于 session 管理）
    private var currentImageKey: String? = null
    /**
     * Non-null only while the bound item qualifies for the scan effect. It is created by
     * startUltraHdScan and removed again on rebind and on recycle.
     */
    private var ultraHdScanView: UltraHdScanLightView? = null
    /**
     * Without an overlay it just hides the spinner. With an overlay on an unselected page it does
     * nothing, so the spinner stays. For a loaded AgentImageInfo it defers showing the image and
     * hiding the spinner until the overlay starts, and it records the URL in
     * UltraHdScanLightCache.
     */
    private fun bindUltraHdScan(holder: ImageViewHolder, position: Int) {
        val imageInfo = getItem.invoke(position)
        ultraHdScanView?.let { ultraHdScanView ->
            if (!isSelected()) {
                return
            }
            if (imageInfo is AgentImageInfo && imageLoaded) {
                ultraHdScanView.mOnStartListener = {
                    holder.getImageView().visible()
                    holder.getLoadingView().gone()
                }
                imageInfo.url?.let { url ->
                    UltraHdScanLightCache.markDone(url)
                }
            }
        } ?: run {
            holder.loadingView.gone()
        }
    }

    init {
        imageView = view.findViewById(R.id.drawee_view)
        loadingView = view.findViewById(R.id.image_loading)
        // One controller per holder; recycle resets it instead of replacing it.
        controller = ProducerImageController()
        // Only the zoomable variant gets nested horizontal scrolling, no double-tap zoom and a 3x
        // scale ceiling.
        if (imageView is PhotoDraweeView) {
            (imageView as PhotoDraweeView).run {
                setHorizontalNestedScrollEnabled(true)
                setDoubleClickScaleEnabled(false)
                setMaxScaleFactor(3f)
            }
        }
    }

    /**
     * 确保超分扫光视图已创建并添加到 View 层级
     */
    private fun ensureUltraHdView() {
        // Built lazily. It reuses the drawee's layout params and goes in at child index 1, above
        // the drawee at index 0 and below the spinner.
        if (ultraHdScanView == null) {
            ultraHdScanView = UltraHdScanLightView(itemView.context).apply {
                layoutParams = imageView.layoutParams
            }
            (imageView.parent as? ViewGroup)?.addView(ultraHdScanView, 1)
            BLog.debug("ImageViewHolder", "UltraHdScanLightView created and added to parent")
        }
    }

    /**
     * Releases the session so the fragment can drop it, detaches the drawee controller, clears the
     * image controller, and cancels and detaches the overlay so the reused holder starts clean.
     */
    override fun recycle() {
        // 释放当前 session 资源
        currentImageKey?.let { key ->
            fragment.releaseSession(key)
        }
        currentImageKey = null
        
        imageView.controller = null
        controller.reset()
        ultraHdScanView?.let {
            it.cancelScanAnimation()
            // 从图片视图的父布局移除
            (imageView.parent as? ViewGroup)?.removeView(it)
        }
        // 清理引用
        ultraHdScanView = null
    }

    /**
     * The previous session is released before a new key is made, so each holder owns at most one
     * live session, the one stored in currentImageKey.
     */
    override fun bind(position: Int) {
        val imageInfo = getItem(position)
        // 从 ImageInfo 中获取封面图（优先使用 previewUrl，对于 AgentImageInfo 则使用 assetId 对应的图片路径）
        val previewUrl = imageInfo.previewUrl.nonEmptyOrNull() ?: run {
            val assetId = (imageInfo as? AgentImageInfo)?.assetId
            val assetPath = assetId?.assetPath()?.absolutePath
            assetPath ?: ""
        }
        val pictureId = imageInfo.pictureId
        
        // 释放之前的 session
        currentImageKey?.let { key ->
            fragment.releaseSession(key)
        }
        
        // 创建新的 session key
        val sessionKey = if (previewUrl.isNotEmpty()) {
            "image_${imageIdCounter.incrementAndGet()}"
        } else null
        currentImageKey = sessionKey
        
        // 注册 session
        sessionKey?.let { key ->
            fragment.registerSession(key, previewUrl, pictureId)
        }

        // Must run before the load starts, because the listener's bindUltraHdScan calls only act
        // if the overlay already exists.
        startUltraHdScan(position)
        imageLoaded = false
        // The tag is written by the request-level payloads. Any value other than HIGH, including
        // no tag at all, loads at LOW.
        val requestLevel =  if (imageView.getTag(R.id.tagImageRequestLevel) ==  Priority.HIGH)  Priority.HIGH else Priority.LOW
        if (!loadImage(this, position, requestLevel, object : BaseControllerListener<ImageInfo>() {
                override fun onControllerStart(imageRequest: ImageRequest?, startTime: Long) {
                    super.onControllerStart(imageRequest, startTime)
                    BLog.info(
                        "ImageViewHolder",
                        "onControllerStart id: ${fragment.id}, imageRequest: ${imageRequest}, startTime: $startTime"
                    )
                    // Once the request starts, the session for this bind is cancelled through the
                    // fragment only if the holder has since been bound to another image.
                    sessionKey?.takeIf { it != currentImageKey }?.let { fragment.cancelSession(it) }
                    // Keeps the actual request URI so the controller knows which image it is
                    // handling.
                    controller.gifUri = imageRequest?.sourceUri
                    loadingView.visible()
                }

                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // Passes whether this position is the selected page along with the decoded
                    // image and any animatable.
                    controller.onImageLoaded(position, fragment.isPageSelected(position), imageInfo, animatable)
                    BLog.debug(
                        "ImageViewHolder",
                        "onFinalImageSet id: $id, imageInfo: $imageInfo, animatable: $animatable"
                    )
                    // Marks the holder loaded before the overlay hook runs, so that hook can
                    // proceed.
                    imageLoaded = true
                    bindUltraHdScan(this@ImageViewHolder, position)
                    // 记录图片尺寸到 session
                    sessionKey?.let { key ->
                        fragment.updateSessionProgress(key,
                            imageInfo?.width ?: -1, 
                            imageInfo?.height ?: -1)
                    }
                }

                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onIntermediateImageSet(id, imageInfo, animatable)
                    BLog.debug(
                        "ImageViewHolder",
                        "onIntermediateImageSet id: $id, imageInfo: $imageInfo, animatable: $animatable"
                    )
                    // An intermediate image, such as the thumbnail, also counts as loaded, so the
                    // overlay can be wired before the full image arrives.
                    imageLoaded = true
                    bindUltraHdScan(this@ImageViewHolder, position)
                }

                override fun onFailure(id: String?, imageRequest: ImageRequest?, throwable: Throwable?) {
                    super.onFailure(id, imageRequest, throwable)
                    loadingView.gone()
                    BLog.info(
                        "ImageViewHolder",
                        "bindViewHolder id: $id, imageRequest: ${imageRequest?.sourceUri}"
                    )
                    throwable?.let {
                        BLog.error(
                            "ImageViewHolder",
                            "onFailure id: $id, imageRequest: ${imageRequest?.sourceUri}",
                            it
                        )
                    }
                    // 标记 session 为失败状态
                    sessionKey?.let { fragment.failSession(it) }
                }
            })) {
            // loadImage 返回 false 表示加载失败，更新 session 状态
            sessionKey?.let { fragment.failSession(it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindPayloads(position: Int, payloads: List<Any>) {
        // An empty payload list means a plain rebind.
        if (payloads.isNullOrEmpty()) {
            bind(position)
            return
        }
        BLog.debug(
            "ImageViewHolder",
            "onBindViewHolder position: $position, payloads size: ${payloads.size}, first payload: ${payloads.first()}"
        )

        // 将payloads展开处理 例如：（Tag,(TagP,TagQ),TagR),
        payloads.flatMap { payload ->
            if (payload is List<*>) payload.toList()
            else listOf(payload)
        }.let {
            // A status or URL change invalidates everything, so the holder does a full bind and
            // the remaining payloads are skipped by returning from bindPayloads.
            if (it.any { payload ->
                    payload is ProducerImageStatusChangePayload || payload is ProducerImageUrlChangePayload
                }) {
                bind(position)
                return
            }
            it
        }.forEach { payload ->
            handlePayload(payload)
        }

    }

    private fun handlePayload(payload: Any?) {
        // Selection and in-page payloads need no work here.
        when (payload) {
            is ProducerImageSelectedPayload,
            is ProducerImageUnSelectedPayload,
            is ProducerImageInPagePayload,-> {

            }

            is ProducerImageRequestLowPayload -> {
                // This only sets the tag. The running request keeps its priority; the tag is read
                // at the next full bind.
                imageView.setTag(R.id.tagImageRequestLevel, Priority.LOW)
            }

            is ProducerImageRequestHighPayload -> {
                imageView.setTag(R.id.tagImageRequestLevel, Priority.HIGH)
            }

            is ProducerPlayPayload -> {
                controller.isPlaying = payload.isPlaying
            }

            is ProducerUltraHdScanLightPayload -> {
                // Uses the holder's current position rather than a bound one, so the hook reads
                // the item shown now.
                bindUltraHdScan(this@ImageViewHolder, getPosition())
            }
        }
    }

    /**
     * Returns the result of loadImageRequest when a source exists. With no preview URL and no
     * non-empty asset path it triggers preloadJob and returns false, and bind then fails the
     * session.
     */
    private fun loadImage(holder: ImageViewHolder, position: Int,priority: Priority, listener: BaseControllerListener<ImageInfo>): Boolean {
        val imageInfo = getItem(position)
        val url = imageInfo.previewUrl.takeIf { it.isNotEmpty() }
        return if (url != null) {
            loadImageRequest(holder, imageInfo, url, position, priority, listener)
        } else {
            // 若 previewUrl 为空，对于 AgentImageInfo 尝试使用 assetId 对应的本地图片
            val assetPath = (imageInfo as? AgentImageInfo)?.let {
                it.assetId?.assetPath()
            }
            val localPath = assetPath?.absolutePath?.takeIf { it.isNotEmpty() }
            if (localPath != null) {
                loadImageRequest(holder, imageInfo, localPath, position, priority, listener)
            } else {
                // 当预览图 URL 与本地图片均为空时，触发 preloadJob
                preloadJob.invoke()
                return false
            }
        }
    }

    private fun loadImageRequest(
        holder: ImageViewHolder,
        imageInfo: ProducerImageInfo,
        uri: String,
        position: Int,
        priority: Priority,
        listener: BaseControllerListener<ImageInfo>
    ): Boolean {
        // ImageVM decides from the URI and, for agent items only, the MIME type whether the image
        // animates; the result goes into both animation flags of the config.
        val animateGif =  imageVM.isAnimatedImage(uri, (imageInfo as? AgentImageInfo)?.mime)

        val thumbUri = getItem(position).thumbUrl
        val config = ImageLoadConfig(
            priority,
            animateGif,
            animateGif,
            R.drawable.caption_pic_placeholder,
            R.drawable.caption_pic_placeholder_square
        )
        // The thumbnail is passed as a low-res source only when the item has no super-resolution
        // tool and a thumbUrl exists. Items with the tool show their thumbnail through the scan
        // overlay instead.
        return ((imageInfo as? AgentImageInfo)?.hasSuperResolutionTool() != true && thumbUri.isNotEmpty()).let {
            imageVM.loadImage(holder.getImageView(), uri, if (it) thumbUri else null, config, listener)
        }
    }
    
    /**
     * 准备超分扫光视图
     */
    private fun startUltraHdScan(position: Int): Boolean {
        val imageInfo = getItem(position)
        
        // 移除旧视图
        ultraHdScanView?.let {
            it.cancelScanAnimation()
            (imageView.parent as? ViewGroup)?.removeView(it)
        }
        ultraHdScanView = null
        
        // 检查是否需要显示超分扫光
        if (imageInfo is AgentImageInfo) {
            val imageId = imageInfo.url
            // All four must hold: super-resolution tool present, thumbnail non-empty, a URL to key
            // on, and that URL still pending in the cache.
            if (imageInfo.hasSuperResolutionTool() && imageInfo.thumbUrl.isNotEmpty() && imageId != null && UltraHdScanLightCache.isPendingScan(imageId)) {
                BLog.info("ImageViewHolder", "Starting ultra hd scan animation for position: $position thumbUrl:${imageInfo.thumbUrl}")
                
                // 动态创建视图
                ensureUltraHdView()
                
                // 设置数据
                ultraHdScanView?.setUltraHdData(imageInfo.thumbUrl)

                return true
            }
        }

        return false
    }
}
