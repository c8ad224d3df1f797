/*
 * Shows a bitmap under a dimmed mask with a circular hole as wide as the view, pans it with one
 * finger, pinch-zooms it with two, and reports the crop square as image fractions. onMeasure fits
 * the image so its shorter side equals the circle diameter. Touch handling only changes offsetX,
 * offsetY and scale. onDraw turns these into the image rectangle, clamps it so no image edge
 * enters the circle's bounding square, then draws. getBitmapParams reads the same offset and scale
 * state.
 */
package com.bytedance.dreamina.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlin.math.pow

/**
 * 头像裁剪控件，支持拖动和双指缩放，圆形区域为裁切框。
 */
class AvatarCropView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Translation of the unscaled image's top-left corner in view pixels; zoom grows the image
     * around its centre, so onDraw subtracts half of the growth.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Zoom factor on top of the fitted size, kept between 1 and 4 by onTouchEvent and reset to 1
     * on every measure.
     */
    private var scale = 1f
    private var lastTouchX = 0f // 记录上一次触摸点的 X 坐标
    private var lastTouchY = 0f // 记录上一次触摸点的 Y 坐标
    private var previousDistance = 1f // 记录上一次双点触控之间的距离
    private var isDragging = false // 标记是否正在拖拽

    // 核心属性
    private var bitmap: Bitmap? = null
    private var bitmapWidth = 0f
    private var bitmapHeight = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var halfWidth = 0f
    /**
     * Image size at scale 1, set in onMeasure: the shorter bitmap side becomes viewWidth, the
     * circle diameter, and the other side keeps the aspect ratio.
     */
    private var scaledWidth = 0f
    private var scaledHeight = 0f

    // 绘制相关属性
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskColor = Color.parseColor("#99000000")
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val srcRect = Rect()
    private val dstRect = Rect()


    /** 比例 */
    private var veTranslateLUX = 0f
    private var veTranslateLUY = 0f
    private var veTranslateRDX = 0f
    private var veTranslateRDY = 0f

    /**
     * Displayed image rectangle in view coordinates, recomputed from offsets and scale at the
     * start of each onDraw and then clamped.
     */
    private var left = 0f
    private var right = 0f
    private var top = 0f
    private var bottom = 0f

    init {
        updateMaskPaint()
    }

    private fun updateMaskPaint() {
        maskPaint.color = maskColor
        maskPaint.style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * 比例
     */
    fun getBitmapParams(): AvatarCropData {

        // Since top = offsetY - (scale - 1) * scaledHeight / 2, this equals (viewHeight -
        // viewWidth) / 2 - top, the distance from the image's top edge to the crop square's top;
        // the X terms give 0 - left, and the right/bottom values add viewWidth for the square's
        // far edge.
        val adjustedCropLeftOffsetY = -offsetY + ((scale - 1) * scaledHeight + viewHeight - viewWidth) / 2
        val adjustedCropRightOffsetY = -offsetY + ((scale - 1) * scaledHeight + viewHeight + viewWidth) / 2
        val adjustedCropLeftOffsetX = -offsetX + ((scale - 1) * scaledWidth / 2)
        val adjustedCropRightOffsetX = -offsetX + ((scale - 1) * scaledWidth / 2) + viewWidth

        // Dividing by the displayed size gives fractions of the image: a 1000x2000 bitmap in a
        // 500x1000 view at scale 1 with no offset has scaledHeight 1000, so Y spans 0.25 to 0.75
        // and X spans 0 to 1.
        veTranslateLUY = adjustedCropLeftOffsetY / (scaledHeight * scale)
        veTranslateRDY = adjustedCropRightOffsetY / (scaledHeight * scale)
        veTranslateLUX = adjustedCropLeftOffsetX / (scaledWidth * scale)
        veTranslateRDX = adjustedCropRightOffsetX / (scaledWidth * scale)

        // Width and height are both viewWidth because the crop square matches the circle diameter;
        // path keeps its default.
        return AvatarCropData(
            viewWidth.toInt(),
            viewWidth.toInt(),
            veTranslateLUX,
            veTranslateLUY,
            veTranslateRDX,
            veTranslateRDY
        )
    }

    /**
     * Shifts the rectangle so it covers x from 0 to viewWidth and y from (viewHeight - viewWidth)
     * / 2 to (viewHeight + viewWidth) / 2, and rewrites offsetX or offsetY so later frames and
     * getBitmapParams start from the clamped position.
     */
    private fun clampBounds() {
        // 图片左边缘不能进入裁切框
        if (left > 0) {
            right -= left
            offsetX = (scaledWidth * (scale - 1) / 2)
            left = 0f
        }
        // 图片右边缘不能进入裁切框
        if (right < 2 * halfWidth) {
            left -= (right - 2 * halfWidth)
            // Makes the next onDraw give right == viewWidth: left becomes scaledWidth * (1 -
            // scale) and right becomes scaledWidth, which is viewWidth for a portrait image; for a
            // landscape image scaledHeight is viewWidth, so adding scaledHeight - scaledWidth
            // lands right there.
            offsetX = (1 - scale) * scaledWidth / 2
            if (bitmapHeight < bitmapWidth) {
                offsetX += scaledHeight - scaledWidth
            }
            right = 2 * halfWidth
        }
        // 图片上边缘不能进入裁切框
        if (top > (viewHeight - viewWidth) / 2) {
            bottom -= (top - (viewHeight - viewWidth) / 2)
            offsetY = (scaledHeight * (scale - 1) + viewHeight - viewWidth) / 2
            top = (viewHeight - viewWidth) / 2
        }
        // 图片下边缘不能进入裁切框
        if (bottom < viewHeight / 2 + viewWidth / 2) {
            top -= (bottom - (viewHeight + viewWidth) / 2)
            // With this offset the next top is (viewWidth + viewHeight) / 2 - scaledHeight *
            // scale, which puts bottom on the square's lower edge.
            offsetY = (viewWidth + viewHeight - scaledHeight * (scale + 1)) / 2
            bottom = (viewHeight + viewWidth) / 2
        }
    }

    fun setImageBitmap(bm: Bitmap) {
        bitmap = bm
        // Re-measuring reloads the bitmap size, refits the scaled size and resets scale to 1;
        // offsets are kept and get clamped on the next draw.
        requestLayout()
    }

    /**
     * Straight-line distance between pointers 0 and 1; it is only called while at least two
     * pointers are down.
     */
    private fun getPinchDistance(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return (kotlin.math.sqrt(x * x + y.toDouble() * y)).toFloat()
    }

    private fun drawContent(canvas: Canvas) {
        // 绘制图片
        srcRect.set(0, 0, bitmapWidth.toInt(), bitmapHeight.toInt())
        dstRect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

        bitmap?.let { canvas.drawBitmap(it, srcRect, dstRect, bitmapPaint) }

        // Schedules another frame on every draw; onTouchEvent changes offsets and scale without
        // invalidating, so this repeated draw is what shows them.
        invalidate()

        // 绘制半透明遮罩，并挖出圆形裁切区域
        canvas.saveLayer(0f, 0f, viewWidth, viewHeight, null)

        // Inside the saveLayer layer, CLEAR clears the circle from the mask only. Drawn directly
        // to the canvas, it would also clear the bitmap beneath.
        canvas.drawRect(0f, 0f, viewWidth, viewHeight, maskPaint)
        maskPaint.xfermode = xfermode
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, maskPaint)
        maskPaint.xfermode = null
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        left = offsetX + (scaledWidth - scaledWidth * scale) / 2
        right = left + scaledWidth * scale
        top = offsetY + (scaledHeight - scaledHeight * scale) / 2
        bottom = top + scaledHeight * scale

        clampBounds()
        drawContent(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.info("AvatarCropView", "event == null")
            }
            return super.onTouchEvent(event)
        }
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Only a fresh first finger enables panning; after a pinch, isDragging stays false
                // until the next ACTION_DOWN, so the remaining finger does not move the image.
                isDragging = true
                lastTouchX = event.x
                lastTouchY = event.y
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                isDragging = false
                previousDistance = getPinchDistance(event)
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount == 2) {
                    val currentDistance = getPinchDistance(event)
                    // previousDistance is updated on each move, so scale follows the fourth root
                    // of the overall pinch ratio. At double distance that is about 1.19 in total.
                    val rawScale = currentDistance * 1.0 / previousDistance
                    previousDistance = currentDistance
                    val scaleFactor = rawScale.pow(0.25).toFloat() // 衰减幂次
                    // Pinching changes only scale, so zoom centres on the image rather than on the
                    // fingers, and onDraw's clamp then corrects any uncovered edge.
                    scale *= scaleFactor
                    if (scale > 4f) {
                        scale = 4f
                    }
                    if (scale < 1f) {
                        scale = 1f
                    }
                } else if (event.pointerCount == 1 && isDragging) {
                    val x = event.x
                    val y = event.y
                    val dx = x - lastTouchX
                    val dy = y - lastTouchY

                    offsetX += dx
                    offsetY += dy

                    lastTouchX = x
                    lastTouchY = y
                }
            }
        }
        // Returning true keeps this view receiving the rest of the gesture, including the MOVE
        // events handled above.
        super.onTouchEvent(event)
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 获取控件尺寸，裁切框直径为控件宽度
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        halfWidth = viewWidth / 2
        scale = 1f

        bitmap?.let {
            bitmapWidth = it.width.toFloat()
            bitmapHeight = it.height.toFloat()
        }

        // A 1000x2000 bitmap in a 500-wide view becomes 500x1000, and a 2000x1000 one becomes
        // 1000x500, so the shorter side fills the circle.
        if (bitmapHeight > bitmapWidth) {
            scaledWidth = halfWidth * 2
            scaledHeight = scaledWidth / bitmapWidth * bitmapHeight
        } else {
            scaledHeight = halfWidth * 2
            scaledWidth = scaledHeight * bitmapWidth / bitmapHeight
        }
    }

    companion object
}
