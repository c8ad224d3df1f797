/*
 * Plays a one-time left-to-right scan reveal over an image. The image is loaded with Fresco into a
 * child drawee. Once the image has arrived and a caller has registered a start callback, an
 * ObjectAnimator drives scanProgress from 0 to 1 over one second. On every frame, drawChild reads
 * scanProgress: it clips away the image left of the moving edge and, in the empty effect child's
 * turn, paints a gradient trail and a thin white line over the rows the fitted image fills.
 * setUltraHdData and setOnStartListener may come in either order, and the later of the two starts
 * the scan; touches are swallowed while it runs, and the view hides itself at the end.
 */
package com.bytedance.ralmedor.imageviewer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.image.FrescoUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils

class UltraHdScanLightView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Animation progress Property
    private var scanProgress: Float = 0f

    // Scan animation related properties
    private var scanAnimator: ObjectAnimator? = null

    /**
     * Set by the Fresco callback once the final image is in; startScanAnimation does nothing until
     * this is true.
     */
    private var imageLoaded = false
    /**
     * Cached fitted area of the image in view pixels, cleared for each new image; drawScanLight
     * draws nothing while it is null.
     */
    private var imageDisplayRect: RectF? = null

     // Callback interface
     interface OnAnimationListener {
         /**
          * Called once every check in startScanAnimation has passed, just before the animator is
          * created.
          */
         fun onScanStart()
         /**
          * Called from onAnimationEnd, so it also fires when cancelScanAnimation or detaching
          * stops a running scan.
          */
         fun onScanEnd()
     }

     var onAnimationListener: OnAnimationListener? = null

    // Internal views
    private val imageView: SimpleDraweeView by lazy {
        SimpleDraweeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_CENTER matches the centred-fit math in calculateDisplayRect, which keeps the
            // light on the rows the image really covers.
            FrescoUtils.setScaleType(this, ScalingUtils.ScaleType.FIT_CENTER)
        }
    }

    /**
     * Has nothing of its own to draw; drawChild uses its draw turn to paint the scan light.
     */
    private val scanEffectView: View by lazy {
        View(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Set by setOnStartListener; together with imageLoaded it gates the start, so the two calls
     * may come in either order.
     */
    private var startRequested = false
    private var onStartCallback: (() -> Unit)? = null
    private var ultraHdImageUrl: String? = null

    init {
        addView(imageView)
        // Added second, so its draw turn, and with it the scan light, comes after the image.
        addView(scanEffectView)
        
        // 使用硬件层绘制
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * 取消扫描动画
     */
    fun cancelScanAnimation() {
        // Cancelling also triggers onAnimationEnd, so the listener hears onScanEnd and the view is
        // set to gone.
        scanAnimator?.cancel()
        scanAnimator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelScanAnimation()
    }

    /**
     * 启动扫描动画
     */
    fun startScanAnimation() {
        // Returns quietly until both conditions hold; whichever of setOnStartListener or the image
        // load comes later calls this again.
        if (!startRequested) return
        if (!imageLoaded) return
        // The start callback runs as soon as both gates pass, even if the scan then stops below
        // because it is already running or has no URL.
        onStartCallback?.invoke()
        if (scanAnimator?.isRunning == true) {
            BLog.warn(TAG, "Scan animation is already running")
            return
        }
        val ultraHdInfoUrl = ultraHdImageUrl
        if (ultraHdInfoUrl == null) {
            BLog.warn(TAG, "No pre ultra hd image info available for scan animation")
            return
        }
        BLog.info(TAG, "Starting ultra hd scan animation")
        onAnimationListener?.onScanStart()
        // Reset to start state
        scanProgress = 0f
        // Create scan animation
        scanAnimator = ObjectAnimator.ofFloat(this, "scanProgress", 0f, 1f).apply {
            // The animator calls setScanProgress by property name, and each call's invalidate
            // makes drawChild redraw with the new value.
            duration = 1000 // 1秒扫描
            interpolator = PathInterpolator(0.22f, 0.61f, 0.36f, 1f)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    BLog.info(TAG, "Scan animation ended")
                    onAnimationListener?.onScanEnd()
                    this@UltraHdScanLightView.invalidate()
                    // At progress 1, drawChild draws no children; gone also takes the view out of
                    // layout and touch handling.
                    this@UltraHdScanLightView.gone()
                }
            })
        }

        scanAnimator?.start()
    }

    /**
     * If the image has not arrived yet, this attempt returns early and the Fresco callback retries
     * later.
     */
    fun setOnStartListener(onStart: () -> Unit) {
        startRequested = true
        this.onStartCallback = onStart
        startScanAnimation()
    }

    // Animator target for "scanProgress"
    fun setScanProgress(progress: Float) {
        // Clamping keeps both clip edges inside the scan range, whatever value arrives.
        scanProgress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    // Block touch events while the scan animation runs
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // During scan animation, completely intercept all touch events
        return scanAnimator?.isRunning == true || super.onInterceptTouchEvent(ev)
    }

    /**
     * While running, this consumes the gesture after the intercept above has taken it from the
     * children.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // During scan animation, completely consume all touch events without any processing
        return scanAnimator?.isRunning == true || super.onTouchEvent(event)
    }

    fun setUltraHdData(preUltraHdImage: String) {
        // The URL is kept even when empty, and the cached rect is cleared so the next image is
        // fitted afresh.
        ultraHdImageUrl = preUltraHdImage
        imageDisplayRect = null
        // An empty URL stops here without a request, so this call never sets imageLoaded.
        val url = preUltraHdImage.takeIf { it.isNotEmpty() } ?: return // avoid loading invalid image
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(FrescoUtils.parseUri(url))
            .setRequestPriority(Priority.HIGH)
            .build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // Uses the view's size at this moment; a null info leaves the rect null, so no
                    // light is drawn.
                    imageDisplayRect = imageInfo?.let { calculateDisplayRect(it) }
                    imageLoaded = true
                    // Posting runs the start check and the redraw on the main thread after this
                    // callback returns.
                    postOnMainThread {
                        startScanAnimation()
                        invalidate()
                    }
                }
            })
            .setImageRequest(imageRequest)
            .setOldController(imageView.controller)
            .build()
        imageView.controller = controller
    }

    /**
     * 绘制扫描效果
     */
    private fun drawScanLight(canvas: Canvas) {
        val viewWidth = width.toFloat()
        // The line travels 74dp past the right edge. With a width of 1000px at 3x density, the
        // range is 1000+222=1222, so progress 0.5 puts the line at 611px, the same x where
        // drawChild cuts the image.
        val scanX = (viewWidth + DisplayUtils.dpToPxRounded(74)) * scanProgress

        val imageRect = imageDisplayRect ?: return

        // Gradient trail behind the scan line, clipped by the view width and the image rows
        val gradientLeft = (scanX - DisplayUtils.dpToPxRounded(SCAN_GRADIENT_WIDTH)).coerceAtLeast(0f)
        val gradientRight = (scanX).coerceAtMost(viewWidth) // Clipped by view width
        
        // At progress 1, gradientLeft is width+6px with the numbers above, which is past
        // gradientRight, so the trail is skipped; near the start its left edge is held at 0.
        if (gradientRight > gradientLeft) {
            // Runs from transparent at the trailing edge to the end colour at the line, so the
            // trail brightens toward the light.
            val shader = LinearGradient(
                gradientLeft,
                0f,
                gradientRight,
                0f,
                intArrayOf(Color.TRANSPARENT, SCAN_GRADIENT_END_COLOR),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
            val gradientPaint = Paint().apply {
                this.shader = shader
            }

            canvas.save()
            canvas.clipRect(gradientLeft, imageRect.top, gradientRight, imageRect.bottom)
            canvas.drawRect(gradientLeft, imageRect.top, gradientRight, imageRect.bottom, gradientPaint)
            canvas.restore()
        }


        // Bright linear light - Limited to the image rows, clipped by the view width
        val lightLeft = (scanX - DisplayUtils.dpToPxRounded(2) / 2f).coerceAtLeast(0f)
        // A 2dp line centred on scanX and trimmed at the view edges; it disappears once scanX
        // passes width plus 1dp.
        val lightRight = (scanX + DisplayUtils.dpToPxRounded(2) / 2f).coerceAtMost(viewWidth)
        if (lightRight > lightLeft) {
            val lightPaint = Paint().apply {
                color = Color.WHITE
                alpha = (255).toInt()
            }
            canvas.save()
            canvas.clipRect(lightLeft, imageRect.top, lightRight, imageRect.bottom)
            canvas.drawRect(lightLeft, imageRect.top, lightRight, imageRect.bottom, lightPaint)
            canvas.restore()
        }
    }

    // 计算图片的显示矩形
    fun calculateDisplayRect(info: ImageInfo): RectF{
        // Returns the cached rect; setUltraHdData clears it, so each new image is measured once.
        imageDisplayRect?.let { return it }

        // 计算图片在ImageView中的实际显示区域
        val viewWidth = this.width.toFloat()
        val viewHeight = this.height.toFloat()
        val imageWidth = info.width.toFloat()
        val imageHeight = info.height.toFloat()

        BLog.info(TAG, "calculateImageDisplayRect, viewWidth: $viewWidth, viewHeight: $viewHeight, " +
                "imageWidth: $imageWidth, imageHeight: $imageHeight")

        // 如果图片尺寸无效，返回整个View区域
        if (imageWidth <= 0 || imageHeight <= 0) {
            // With unusable image sizes, the light spans the whole view height instead.
            return RectF(0f, 0f, viewWidth, viewHeight)
        }

        val aspectRatio = imageWidth / imageHeight

        // A wider image takes the full width and is centred vertically. For a 1000x2000 view and a
        // 4000x3000 image, 1.33 > 0.5, so the height is 750, the top is 625, and the rect is (0,
        // 625, 1000, 1375).
        val rect = if (aspectRatio > viewWidth / viewHeight) {
            val displayWidth = viewWidth
            val displayHeight = viewWidth / aspectRatio
            val top = (viewHeight - displayHeight) / 2f
            RectF(0f, top, displayWidth, top + displayHeight)
        } else {
            // Otherwise the image takes the full height and is centred horizontally.
            val displayHeight = viewHeight
            val displayWidth = viewHeight * aspectRatio
            val left = (viewWidth - displayWidth) / 2f
            RectF(left, 0f, left + displayWidth, displayHeight)
        }
        imageDisplayRect = rect
        return rect
    }


    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // At full progress neither child is drawn.
        if (scanProgress >= 1f) return false

        return when (child) {
            imageView -> {
                // With no URL set, the image is not drawn at all.
                val ultraHd = ultraHdImageUrl?: return false
                if (scanProgress < 1f) {
                    val x = width + DisplayUtils.dpToPxRounded(74)
                    val y = height

                    // 计算要显示的区域（从左往右擦除的动画表现）
                    val visibleProgress = scanProgress
                    // clipLeft equals drawScanLight's scanX, so the erase edge sits under the
                    // light; at progress 0 the whole image shows.
                    val clipLeft = x * visibleProgress  // 从0到x的范围
                    val clipRight = x.toFloat()

                    canvas.save()
                    // 只显示从clipLeft到clipRight的区域，左侧被擦除
                    canvas.clipRect(clipLeft, 0f, clipRight, y.toFloat())
                    // Draw image
                    imageView.draw(canvas)
                    canvas.restore()
                }
                // Returns true without the default child draw, so both children are drawn only
                // through this override.
                true
            }
            scanEffectView -> {
                // At progress 0 nothing is drawn, so a view waiting to start shows only the image.
                if (scanProgress > 0f && scanProgress <= 1f) {
                    drawScanLight(canvas)
                }
                true
            }
            else -> super.drawChild(canvas, child, drawingTime)
        }
    }

    companion object {
        private val TAG = "UltraHdScanLightView"
        
        // 扫描效果常量
        private const val SCAN_GRADIENT_WIDTH = 72 // dp
        /**
         * The trail spans SCAN_GRADIENT_WIDTH dp behind the line, going from transparent to this
         * colour at the line.
         */
        private const val SCAN_GRADIENT_END_COLOR = 0x66FFFFFF.toInt() // 渐变右侧颜色
    }
}
