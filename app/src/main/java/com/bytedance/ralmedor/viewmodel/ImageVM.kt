/*
 * Loads images into a Fresco DraweeView and keeps a small MVI state of image URL, page index and
 * visibility. loadImage builds an ImageRequest through createImageRequest, which applies
 * animated-decode options only for GIF configs. It then wraps the request in a controller that
 * reuses the view's old controller, can add a low-resolution request at LOW priority, and sets
 * placeholder, failure and fade on the view's hierarchy. handleIntent changes state only through
 * setState copies. reportEvent and prefetchImage are separate entry points that do not touch that
 * state.
 */
package com.bytedance.ralmedor.viewmodel

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.GenericDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.core.image.FrescoUtils
import com.mimenix.core.utils.ImageUtils
import com.mimenix.performance.experience.ExperienceOptimizer
import com.mimenix.ui.mvi.BaseMviViewModel

class ImageVM : BaseMviViewModel<ImageProducerState, ImageProducerIntent, ImageProducerEvent>() {

    /**
     * 加载图片，支持低清晰度图片配合
     * 
     * @param draweeView 目标DraweeView
     * @param imageUrl 图片URL
     * @param lowRequestUrl 低清晰度图片URL
     * @param config 加载配置
     * @param controllerListener 控制器监听器
     * @return Fresco未初始化或无法创建控制器时返回false，否则返回true
     */
    fun loadImage(
        draweeView: GenericDraweeView,
        imageUrl: String,
        lowRequestUrl: String? = null,
        config: ImageLoadConfig = ImageLoadConfig(),
        controllerListener: BaseControllerListener<ImageInfo>? = null
    ): Boolean {
        // The request is built before the initialization check, so a false return still pays for
        // parsing the URL and building the request.
        val imageRequest = createImageRequest(imageUrl, config)
        
        // 检查Fresco是否已初始化
        if (!Fresco.hasBeenInitialized()) {
            // Returning here leaves the view's current controller and hierarchy untouched.
            return false
        }

        // Any exception thrown while creating the builder becomes a false return instead of
        // propagating.
        val draweeControllerBuilder = runCatching { 
            Fresco.newDraweeControllerBuilder() 
        }.getOrNull() ?: return false

        // Animations autoplay only when both enableAnimation and isGif are true. Passing the old
        // controller lets Fresco reuse it for this view.
        draweeControllerBuilder
            .setImageRequest(imageRequest)
            .setAutoPlayAnimations(config.enableAnimation && config.isGif)
            .setOldController(draweeView.controller)

        controllerListener?.let { draweeControllerBuilder.setControllerListener(it) }

        // 设置低清晰度图片
        if (lowRequestUrl != null) {
            // The copy keeps every other config field, so a GIF config also gives the low-res
            // request animated decode options. For example, a HIGH config yields a low-res request
            // at LOW.
            val lowImageRequest = createImageRequest(lowRequestUrl, config.copy(priority = Priority.LOW))
            draweeControllerBuilder.setLowResImageRequest(lowImageRequest)
        }

        val controller = draweeControllerBuilder.build()
        
        // 设置占位图
        config.placeholderRes?.let { resId ->
            draweeView.hierarchy.setPlaceholderImage(resId, ScalingUtils.ScaleType.FIT_XY)
        }
        
        // 设置失败图
        config.failureRes?.let { resId ->
            draweeView.hierarchy.setFailureImage(resId, ScalingUtils.ScaleType.FIT_XY)
        }
        
        // 设置淡入时长
        draweeView.hierarchy.setFadeDuration(300)
        // The controller is assigned last, after the placeholder, failure image and 300 ms fade
        // are already on the hierarchy.
        draweeView.controller = controller
        
        return true
    }

    /**
     * 检测是否为GIF图片
     */
    fun isAnimatedImage(url: String, lowRequestUrl: String?): Boolean {
        // Matching is case-insensitive and counts "gif" anywhere in either string. For example,
        // "a.GIF" returns true without calling ImageUtils. A null lowRequestUrl makes its term
        // false through the == true comparison.
        return lowRequestUrl?.contains("gif", ignoreCase = true) == true ||
            url.contains("gif", ignoreCase = true) || 
            ImageUtils.isGif(url)
    }

    // ===== Producer State =====
    override fun createInitialState(): ImageProducerState = ImageProducerState()

    // ===== 事件层 =====
    fun reportEvent(event: ImageProducerEvent.ReportEvent) {
        // Passes the event to the base class unchanged.
        sendEvent(event)
    }

    override fun handleIntent(uiIntent: ImageProducerIntent) {
        // Each intent replaces exactly one field and keeps the rest of the current state.
        when (uiIntent) {
            is ImageProducerIntent.UpdateImageUrl -> {
                setState {
                    copy(
                        imageUrl = uiIntent.imageUrl
                    )
                }
            }

            is ImageProducerIntent.UpdatePageSelected -> {
                setState {
                    copy(
                        pageIndex = uiIntent.pageIndex
                    )
                }
            }

            is ImageProducerIntent.ImageShow -> {
                setState {
                    copy(
                        isShow = uiIntent.show
                    )
                }
            }
        }
    }

    // ===== 工具方法 =====

    /**
     * 构建ImageRequest
     */
    private fun createImageRequest(
        requestUrl: String,
        config: ImageLoadConfig
    ): ImageRequest {
        val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(FrescoUtils.parseUri(requestUrl))

        // Only GIF configs change decode settings. Static images keep the builder defaults.
        applyDecodeOptions(imageRequestBuilder, config.isGif)

        imageRequestBuilder.setRequestPriority(config.priority)

        // 设置请求监听器
        imageRequestBuilder.setRequestListener(object : BaseRequestListener() {
            override fun onRequestSuccess(
                request: ImageRequest,
                requestId: String,
                isPrefetch: Boolean
            ) {
                super.onRequestSuccess(request, requestId, isPrefetch)
            }

            override fun onProducerFinishWithFailure(
                requestId: String,
                producerName: String,
                t: Throwable,
                extraMap: Map<String, String>?
            ) {
                super.onProducerFinishWithFailure(requestId, producerName, t, extraMap)
            }
        })

        return imageRequestBuilder.build()
    }

    /**
     * 应用解码选项优化
     */
    private fun applyDecodeOptions(imageRequestBuilder: ImageRequestBuilder, isGif: Boolean) {
        // When isGif is false, the builder is left as it was.
        if (isGif) {
            // 预解码帧数
            val preDecodeFrameCount = if (ExperienceOptimizer.isDeviceSupported) {
                2
            } else {
                3
            }
            
            // Progressive rendering is enabled. Decode options keep the image animated and ask for
            // a preview frame.
            imageRequestBuilder
                .setProgressiveRenderingEnabled(true)
                .setImageDecodeOptions(
                    ImageDecodeOptions.newBuilder()
                        .setForceStaticImage(false)
                        .setDecodePreviewFrame(true)
                        .build()
                )
        }
    }

    /**
     * 预加载图片
     */
    fun prefetchImage(imageUrl: String, priority: Priority = Priority.LOW) {
        // Unlike loadImage, this request gets no decode options or listener.
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(FrescoUtils.parseUri(imageUrl))
            .setRequestPriority(priority)
            .build()
        
        // Fresco initialization is not checked here. The null argument passes no caller context.
        Fresco.getImagePipeline().prefetchToBitmapCache(imageRequest, null)
    }
}
