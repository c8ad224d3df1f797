/*
 * Draws a horizontal strip of thumbnails for one media file on an editing track, sized so its
 * width stands for the clip duration. updateData works out the time each frame slot covers, the
 * content width and a window of frame indices around the scroll position. loadFrames then fetches
 * either one scaled bitmap for an image or indexed frames from a VideoFrameHelper. Load callbacks
 * call refresh, which invalidates from any thread, and onDraw paints each frame in
 * startFrame..stopFrame at i * frameWidth. updateVisibleRange moves that window when scrolling
 * crosses a threshold and requests the new range.
 */
package com.mimenix.gallery.ui.editframe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.utils.ImageUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.ve.utils.MediaUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemFrameView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {

    private var contentWidth: Int = 0
    private var frameWidth: Int = 0
    private var frameHeight: Int = 0
    private var frameDuration: Int = 0
    private var duration: Long = 0

    private var frameCount: Int = 0

    private var frameBitmap: Bitmap? = null

    private var frameHelper: VideoFrameHelper? = null

    private var startFrame: Int = 0
    private var stopFrame: Int = 0

    private var isImage: Boolean = false

    private var rounded: Boolean = false

    /**
     * Pixels per duration unit, so multiplying a duration by it gives its on-screen width.
     */
    private val frameScale: Float
        get() = frameWidth.toFloat() / frameDuration

    fun getViewWidth(): Int {
        return SizeUtil.getScreenWidth(context) - SizeUtil.dpToPx(124f)
    }

    // Number of frames needed to cover the duration (partial frame rounds up) and the fractional part.
    private fun computeFrameSpan(): Pair<Int, Float> {
        // Example: duration 2500 with frameDuration 1000 gives 2.5, returned as 3 to 0.5.
        val frame = duration / frameDuration.toFloat()
        val int = frame.toInt()
        val float = frame - int
        return (if (float > 0f) int + 1 else int) to float
    }

    /**
     * These defaults last only until the later init block, where readAttributes replaces them with
     * styled values.
     */
    init {
        frameWidth = TrackConfig.getTrackHeight()
        frameHeight = TrackConfig.getThumbWidth()
    }

    var path: String = ""
    private var screenWidth: Int = ModuleCommon.application.applicationContext.let { SizeUtil.getScreenWidth(it) }
    private var leftThreshold: Int = -1  // the threshold make flash start
    private var rightThreshold: Int = -1 // the threshold make flash stop

    private var destRect: Rect = Rect()
    private var clipRect: RectF = RectF()
    private var clipPath: Path = Path()

    fun updateData(data: String, total: Long, duration: Long, scrollX: Int, scale: Float? = null) {
        this.duration = duration
        // The duration one frame slot covers is total spread over the view width (or scale), times
        // frameWidth; for example, total 10000, width 1000 and frameWidth 50 give 500.
        this.frameDuration = (total / (scale ?: getViewWidth().toFloat()) * frameWidth).toInt()
        this.frameCount = computeFrameSpan().first
        this.contentWidth = (this.duration * frameScale).toInt()

        // This needs layout params to exist already, and it sets the view width to the content
        // width.
        this.layoutParams.width = contentWidth

        this.path = data
        this.isImage = MediaUtil.isImage(data)

        // The frame under the scroll position is used only to place the thresholds below.
        val startFrame = scrollX / frameWidth
        // The window spans one screen left and two screens right of scrollX, so scrollX 2000,
        // screenWidth 1000 and frameWidth 50 give 20..80, capped at frameCount - 1; negative left
        // edges truncate toward zero and are clamped to 0.
        this.startFrame = ((scrollX - screenWidth) / frameWidth).coerceAtLeast(0)
        this.stopFrame = ((scrollX + 2 * screenWidth) / frameWidth).coerceAtMost(frameCount - 1)

        // Thresholds sit halfway between the scroll frame and each window edge, which is 30 and 60
        // with the numbers above.
        this.rightThreshold = (stopFrame + startFrame) / 2
        this.leftThreshold = (startFrame + this.startFrame) / 2
        BLog.d(
            "ItemFrameView", """|
            | the start frame number is ${this.startFrame}.
            | the stop frame number is $stopFrame.
            | the right refresh threshold is $rightThreshold.
            | the left refresh threshold is $leftThreshold.
        """.trimMargin()
        )

        // loadFrames reads startFrame and stopFrame, so they must be set before this call.
        loadFrames()
        requestLayout()
        refresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frameHelper?.stopped = true
    }

    private fun loadFrames() {
        // A missing file is reported and nothing is loaded, so the strip draws empty.
        if (!PolarisFileWrapper(path).exists()) {
            EnsureManager.ensureNotReachHere(Throwable("path is not exist"), path)
            return
        }

        BLog.d("ItemFrameView", " add load path to memory cache.")

        if (isImage) {
            // The image is decoded on a background dispatcher, then layout and redraw are switched
            // back to Main.
            CoroutineScope(Dispatchers.Default).launch {
                frameBitmap = ImageUtils.getInsideBitmap(path, frameWidth, frameHeight)
                withContext(Dispatchers.Main) {
                    requestLayout()
                    refresh()
                }
            }
        } else {
            // A new helper is created on each updateData. Its callback may run off the main
            // thread, so layout is posted to the main thread and refresh() handles drawing.
            frameHelper?.stopped = true
            frameHelper = VideoFrameHelper(path, frameWidth, frameDuration) {
                post { requestLayout() }
                refresh()
            }.apply {
                // Only the current window is requested here; updateVisibleRange requests later
                // ranges.
                requestFrames(startFrame, stopFrame)
            }
        }
    }

    fun refresh() {
        // call invalidate() directly if called in Main thread,
        // call postInvalidate() otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }

    // True when the frame has crossed a refresh threshold, i.e. the visible range must be recomputed.
    private fun isFrameInRange(frame: Int): Boolean {
        // When leftThreshold is 0 the left test is skipped, so scrolling at the very start does
        // not recompute the window each time.
        return if (frame >= rightThreshold || (frame <= leftThreshold && leftThreshold != 0)) true else false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawFrames(canvas)
    }

    private fun drawFrames(canvas: Canvas) {
        canvas.save()
        // The clip width equals duration * frameScale, the content width, so the last partial slot
        // is cut off at the clip edge.
        clipRect.set(0f, 0f, ((duration * frameScale) + 0f).toInt().toFloat(), height.toFloat())
        // Rounded mode clips to 5 dp corners instead of a plain rectangle.
        if (rounded) {
            val radius = SizeUtil.dpToPx(5f).toFloat()
            clipPath.reset()
            clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        } else {
            canvas.clipRect(clipRect)
        }
        // Only the window is drawn, and slots with no bitmap yet are skipped until a load callback
        // triggers refresh.
        for (i in startFrame..stopFrame) {
            if (isImage) {
                // An image repeats the same bitmap in every slot.
                frameBitmap?.let { bitmap ->
                    drawFrame(bitmap, i * frameWidth, canvas)
                }
            } else {
                val frame = frameHelper?.findCachedBitmap(i, this@ItemFrameView.path)
                frame?.let { bitmap ->
                    drawFrame(bitmap, i * frameWidth, canvas)
                }
            }
        }
    }

    fun updateVisibleRange(scrollX: Int) {
        // With thresholds 30 and 60, scrollX 3000 gives frame 60, so the window becomes 40..100
        // (capped) and the thresholds become 50 and 80.
        val scrollFrame = scrollX / frameWidth
        if (isFrameInRange(scrollFrame)) {
            this.startFrame = ((scrollX - screenWidth) / frameWidth).coerceAtLeast(0)
            this.stopFrame = ((scrollX + 2 * screenWidth) / frameWidth).coerceAtMost(frameCount - 1)
            this.leftThreshold = (scrollFrame + startFrame) / 2
            this.rightThreshold = (scrollFrame + stopFrame) / 2
            this.frameHelper?.requestFrames(startFrame, stopFrame)
        }
    }

    private fun drawFrame(bitmap: Bitmap, left: Int, canvas: Canvas) {
        // Each slot is frameWidth by frameHeight from the top, and the whole bitmap is scaled to
        // fill it.
        destRect.set(left, 0, left + frameWidth, frameHeight)
        canvas.drawBitmap(bitmap, null, destRect, null)
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (context != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                intArrayOf(R.attr.rounded, R.attr.cropHeight, R.attr.cropWidth)
            )
            // Indices follow the order of the attribute array: 0 rounded, 1 cropHeight, 2
            // cropWidth.
            rounded = typedArray.getBoolean(0, false)
            frameWidth = typedArray.getDimension(2, 0f).toInt()
            frameHeight = typedArray.getDimension(1, 0f).toInt()
            // Missing or zero dimensions fall back to the track defaults.
            if (frameWidth <= 0) {
                frameWidth = TrackConfig.getTrackHeight()
            }
            if (frameHeight <= 0) {
                frameHeight = TrackConfig.getThumbWidth()
            }
            typedArray.recycle()
        }
    }

    init {
        // This runs after the first init and the property initializers, so styled values override
        // the defaults.
        readAttributes(context, attrs)
    }

    companion object
}
